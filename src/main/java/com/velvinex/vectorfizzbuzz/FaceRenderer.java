package com.velvinex.vectorfizzbuzz;

import android.opengl.Matrix;

/**
 * Face renderer.
 *
 */
class FaceRenderer extends Renderer {

    /**
     * Constructor for face renderer object.
     *
     * @param context Render context.
     */
    public FaceRenderer(RenderContext context) {
        super(context);
        // useColorUniform is not read by this draw().
        this.useColorUniform = false;
    }

    /**
     * Draws a mesh in black, then its indexed points in a given color.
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
            // All vertices turn black first, so only pointIndices entries carry rgba into the
            // second pass.
            for (int i = 0; i < mesh.vertexCount; i++) {
                mesh.colors[i] = Colors.BLACK;
            }
            // first pass
            this.draw(mesh, 2);
            // switch primitive entry colors
            for (int i = 0; i < mesh.pointIndexCount; i++) {
                // Entries must be below vertexCount. The colors stay as set after the draw.
                mesh.colors[mesh.pointIndices[i]] = rgba;
            }
            // second pass
            this.draw(mesh, 0);
        }
    }
}
