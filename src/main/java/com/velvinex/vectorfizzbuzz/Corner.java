package com.velvinex.vectorfizzbuzz;

class Corner extends Shape {

    int targetColor;

    public Corner() {
        kind = 0;
    }

    /**
     * Copies the Shape fields, then kind and targetColor.
     */
    static void copy(Corner target, Corner source) {
        Shape.copyBase(target, source);
        target.kind = source.kind;
        target.targetColor = source.targetColor;
    }

}
