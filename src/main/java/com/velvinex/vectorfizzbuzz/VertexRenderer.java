package com.velvinex.vectorfizzbuzz;

import android.opengl.Matrix;

/**
 * Vertex renderer.
 *
 */
class VertexRenderer extends Renderer {
    /**
     * Constructor for vertex renderer object.
     *
     * @param context Render context.
     */
    public VertexRenderer(RenderContext context) {
        super(context);
        this.useColorUniform = false;
    }

    /**
     * Draws a mesh with only its indexed points in a given color.
     *
     * @param mesh      Mesh to draw.
     * @param rgba      Color r, g, b, a to draw on.
     * @param transform Model matrix.
     */
    @Override
    void draw(PolyhedronMesh mesh, int rgba, float[] transform) {
        if (!isBlack(rgba)) {
            // apply all transformations
            Matrix.multiplyMM(mesh.matrix, 0, cameraController.viewProjection, 0, transform, 0);
            // first pass: blacken all vertex/fragment indices
            for (int i = 0; i < mesh.vertexCount; i++) {
                // Every vertex is reset on each draw, so colors left by another renderer do not
                // leak in.
                mesh.colors[i] = Colors.BLACK;
            }
            // second pass: apply color to indexed elements
            for (int i = 0; i < mesh.pointIndexCount; i++) {
                // Only indexed points get rgba, and entries must be below vertexCount. One pass,
                // unlike the two-pass renderers.
                mesh.colors[mesh.pointIndices[i]] = rgba;
            }
            // finally, draw
            this.draw(mesh, 0);
        }
    }
}
