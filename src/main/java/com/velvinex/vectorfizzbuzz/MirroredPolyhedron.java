package com.velvinex.vectorfizzbuzz;

/**
 * Both constructors set hasOffset and take the offset from a_offset. They differ only in
 * max_scale_speed.
 */
class MirroredPolyhedron extends Emitter {
    public MirroredPolyhedron(PolyhedronMesh mesh, Renderer a_material, int motion, boolean is_filled, float offset_speed, float max_scale_speed, float[] a_pos, float[] a_vel, float[] a_offset) {
        super(1, mesh, a_material, motion, false, is_filled, offset_speed, max_scale_speed, a_pos, a_vel);

        hasOffset = true;
        VectorMath.copy(offset, a_offset);
    }

    public MirroredPolyhedron(PolyhedronMesh mesh, Renderer a_material, int motion, boolean is_filled, float offset_speed, float[] a_pos, float[] a_vel, float[] a_offset) {
        super(1, mesh, a_material, motion, false, is_filled, offset_speed, a_pos, a_vel);

        hasOffset = true;
        VectorMath.copy(offset, a_offset);
    }

    // Shifts the view before drawing and undoes the shift afterwards.
    @Override
    void draw() {
        // When rightEye is set the shift is +eyeOffset, otherwise −eyeOffset. The block below applies
        // the opposite sign.
        if(timeline.stereo) {
            if(timeline.rightEye) {
                frustum.orbitHorizontal(timeline.eyeOffset);
            } else {
                frustum.orbitHorizontal(-timeline.eyeOffset);
            }
        }

        super.draw();

        // stereo and rightEye must not change inside super.draw(). Otherwise the view stays shifted,
        // for example by 2·eyeOffset.
        if(timeline.stereo) {
            if(timeline.rightEye) {
                frustum.orbitHorizontal(-timeline.eyeOffset);
            } else {
                frustum.orbitHorizontal(timeline.eyeOffset);
            }
        }
    }
}
