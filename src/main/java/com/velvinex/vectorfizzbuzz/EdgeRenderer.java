package com.velvinex.vectorfizzbuzz;

import android.opengl.Matrix;

/**
 * Edge renderer.
 *
 */
class EdgeRenderer extends Renderer {

    /**
     * Constructor for edge renderer object.
     *
     * @param context Render context.
     */
    public EdgeRenderer(RenderContext context) {
        super(context);
    }

    /**
     * Draws a mesh in two passes with a given color.
     *
     * @param mesh      Mesh to draw.
     * @param rgba      Color r, g, b, a to draw on.
     * @param transform Model matrix.
     */
    @Override
    void draw(PolyhedronMesh mesh, int rgba, float[] transform) {
        // Black colors (zero RGB, any alpha) draw nothing and leave the mesh untouched. Otherwise
        // mesh.matrix and mesh.colors are overwritten, and the colors stay at rgba after the draw.
        if (!isBlack(rgba)) {
            // apply all transformations
            Matrix.multiplyMM(mesh.matrix, 0, cameraController.viewProjection, 0, transform, 0);
            // switch color depending on whether we want to draw the first element only,
            // or if we want to draw all of them
            if (useColorUniform) {
                // With useColorUniform, only vertex 0 is recolored. The rest keep whatever colors an
                // earlier draw left.
                mesh.colors[0] = Colors.BLACK;
            } else {
                for (int i = 0; i < mesh.vertexCount; i++) {
                    mesh.colors[i] = Colors.GREY;
                }
            }
            // first pass
            this.draw(mesh, 2);
            // switch color depending on whether we want to draw the first element only,
            // or if we want to draw all of them
            if (useColorUniform) {
                mesh.colors[0] = rgba;
            } else {
                for (int i = 0; i < mesh.vertexCount; i++) {
                    mesh.colors[i] = rgba;
                }
            }
            // second pass
            this.draw(mesh, 0);
        }
    }
}
