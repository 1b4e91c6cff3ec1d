package com.velvinex.vectorfizzbuzz;

import android.opengl.Matrix;

class PolyhedronDrawer extends Renderer {

    public PolyhedronDrawer(RenderContext context) {
        super(context);
    }

    /**
     * Each mesh gets its own model matrix premultiplied by the camera's view-projection. A
     * black colour skips its mesh, and mesh1 is also skipped when it has no vertices.
     */
    @Override
    void drawTransition(PolyhedronMesh mesh0, int color0, float[] modelMatrix0, PolyhedronMesh mesh1, int color1, float[] modelMatrix1, boolean hollow) {
        if (hollow) {
            if (!isBlack(color0)) {
                Matrix.multiplyMM(mesh0.matrix, 0, this.cameraController.viewProjection, 0, modelMatrix0, 0);
                // In useColorUniform mode only colors[0] is written. Otherwise every entry up to
                // vertexCount is written, so colors must hold at least that many.
                if (this.useColorUniform) {
                    mesh0.colors[0] = color0;
                } else {
                    for (int j = 0; j < mesh0.vertexCount; j++) {
                        mesh0.colors[j] = color0;
                    }
                }
                draw(mesh0, 0);
            }
            if (!isBlack(color1) && mesh1.vertexCount > 0) {
                Matrix.multiplyMM(mesh1.matrix, 0, this.cameraController.viewProjection, 0, modelMatrix1, 0);
                if (this.useColorUniform) {
                    mesh1.colors[0] = color1;
                } else {
                    for (int j2 = 0; j2 < mesh1.vertexCount; j2++) {
                        mesh1.colors[j2] = color1;
                    }
                }
                draw(mesh1, 0);
            }
        } else {
            // With hollow false, a mode 2 pass in black is drawn first, even when color0 is black.
            // The colour pass then draws over it.
            Matrix.multiplyMM(mesh0.matrix, 0, this.cameraController.viewProjection, 0, modelMatrix0, 0);
            if (this.useColorUniform) {
                mesh0.colors[0] = Colors.BLACK;
            } else {
                for (int i = 0; i < mesh0.vertexCount; i++) {
                    mesh0.colors[i] = Colors.BLACK;
                }
            }
            draw(mesh0, 2);
            if (!isBlack(color0)) {
                Matrix.multiplyMM(mesh0.matrix, 0, this.cameraController.viewProjection, 0, modelMatrix0, 0);
                if (this.useColorUniform) {
                    mesh0.colors[0] = color0;
                } else {
                    for (int k = 0; k < mesh0.vertexCount; k++) {
                        mesh0.colors[k] = color0;
                    }
                }
                draw(mesh0, 0);
            }
            if (!isBlack(color1) && mesh1.vertexCount > 0) {
                Matrix.multiplyMM(mesh1.matrix, 0, this.cameraController.viewProjection, 0, modelMatrix1, 0);
                if (this.useColorUniform) {
                    mesh1.colors[0] = color1;
                } else {
                    for (int l = 0; l < mesh1.vertexCount; l++) {
                        mesh1.colors[l] = color1;
                    }
                }
                draw(mesh1, 0);
            }
        }
    }
}
