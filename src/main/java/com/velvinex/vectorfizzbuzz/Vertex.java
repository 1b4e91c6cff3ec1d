package com.velvinex.vectorfizzbuzz;

class Vertex extends Shape {

    public Vertex() {
        type = 0;
    }

    /**
     * Copies the Shape fields, then type.
     */
    static void copy(Vertex target, Vertex source) {
        Shape.copy(target, source);
        target.type = source.type;
    }
}
