package com.velvinex.vectorfizzbuzz;

class Corner extends Shape {

    int depth;

    public Corner() {
        type = 0;
    }

    /**
     * Copies the Shape fields, then type and depth.
     */
    static void copy(Corner target, Corner source) {
        Shape.copy(target, source);
        target.type = source.type;
        target.depth = source.depth;
    }

}
