package com.velvinex.vectorfizzbuzz;

/**
 * Both constructors set hasOffset and take the offset from position. They differ only in
 * scaleY.
 */
class MirroredPolyhedron extends Emitter {
    public MirroredPolyhedron(PolyhedronMesh mesh, Renderer renderer, int color, boolean enabled, float scaleX, float scaleY, float[] rotation, float[] translation, float[] position) {
        super(1, mesh, renderer, color, false, enabled, scaleX, scaleY, rotation, translation);

        hasOffset = true;
        VectorMath.copy(offset, position);
    }

    public MirroredPolyhedron(PolyhedronMesh mesh, Renderer renderer, int color, boolean enabled, float scale, float[] rotation, float[] translation, float[] position) {
        super(1, mesh, renderer, color, false, enabled, scale, rotation, translation);

        hasOffset = true;
        VectorMath.copy(offset, position);
    }

    // Shifts the view before drawing and undoes the shift afterwards.
    @Override
    void draw() {
        // When rightEye is set the shift is +eyeOffset, otherwise −eyeOffset. The block below applies
        // the opposite sign.
        if(timeline.stereo) {
            if(timeline.rightEye) {
                cameraController.orbitHorizontal(timeline.eyeOffset);
            } else {
                cameraController.orbitHorizontal(-timeline.eyeOffset);
            }
        }

        super.draw();

        // stereo and rightEye must not change inside super.draw(). Otherwise the view stays shifted,
        // for example by 2·eyeOffset.
        if(timeline.stereo) {
            if(timeline.rightEye) {
                cameraController.orbitHorizontal(-timeline.eyeOffset);
            } else {
                cameraController.orbitHorizontal(timeline.eyeOffset);
            }
        }
    }
}
