/*
 * Draws a mesh in one flat color, skipping colors for which isBlack is true. It writes
 * viewProjection times the model matrix into mesh.matrix and fills the color slots, either the
 * first slot only or one slot per vertex, before calling the inherited draw.
 */
package com.velvinex.vectorfizzbuzz;

import android.opengl.Matrix;

class MatrixTintRenderer extends Renderer {

    public MatrixTintRenderer(RenderContext renderContext) {
        super(renderContext);
    }

    @Override
    void draw(PolyhedronMesh mesh, int color, float[] modelMatrix) {
        if ( ! isBlack(color)) {
            Matrix.multiplyMM(mesh.matrix, 0, cameraController.viewProjection, 0, modelMatrix, 0);
            // In single-color mode only the first color entry is used.
            if(useColorUniform) {
                mesh.colors[0] = color;
            }else{
                for(int i = 0; i < mesh.vertexCount; i++){
                    mesh.colors[i] = color;
                }
            }
            draw(mesh, 0);
        }
    }

}
