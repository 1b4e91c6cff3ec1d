package com.velvinex.vectorfizzbuzz;

import android.opengl.Matrix;

/**
 * Singleton camera controller.
 */
class CameraController {

    // Singleton instance
    private static CameraController instance = null;
    // instance-related data
    private float fovApplied, pixelToAngle, pixelToDistance, fov, orbitRadius;
    /**
     * Slot 0 of rotationTracks is the running track. rotStepIndex walks slots 1 to rotLastIndex,
     * and a negative rotLastIndex means slot 0 runs on its own.
     */
    private int rotStepIndex, rotLastIndex;
    private boolean rotLooping;
    /**
     * Same scheme as the rotation indexes, applied to motionTracks.
     */
    private int motStepIndex, motLastIndex;
    private boolean motLooping;
    private final float defaultFov = 0.7853982f; // 45 degrees
    private float[] view = new float[16]; // view matrix
    private float[] projection = new float[16]; // projection matrix
    public float[] viewProjection = new float[16]; // projection*view matrix
    private float[] orientationQuat = new float[4]; // current rotation quaternion
    public float[] eyePosition = new float[3]; // camera position in model space
    public float[] orientation = new float[16]; // current rotation as matrix
    private float[] upVector = new float[3]; // up direction of camera frame
    private float[] forwardVector = new float[3]; // forward direction of camera frame
    private float[] sideVector = new float[3]; // side direction of camera frame
    private float[] upVectorCopy = new float[3]; // misc copies
    private float[] forwardCopy = new float[3];
    private float[] sideCopy = new float[3];
    private float[] eyeCopy = new float[3];
    private float[] target = new float[3]; // the point the camera looks at
    private float[] targetCopy = new float[3]; // misc copies
    public float[][] frustumPlanes = new float[6][4]; // frustum planes for frustum culling
    private final float defaultSpeed = 1f / 8f; // base speed
    private float speed = defaultSpeed; // current speed
    private float sensitivity = 2;
    private final float smoothing = 1f / 50f;
    private float dragX = 0, dragY = 0, dragZ = 0; // drag portion that actually moves / rotates the camera
    private boolean keepUpright = true; // keep the horizon level
    private boolean frozen = false; // can completely freeze camera
    private int index = 0; // misc index
    private ParticleState rotationState = new ParticleState(); // particle track
    private MotionTrack motionState = new MotionTrack(); // motion track
    private float motionDelta = 0, lastMotionValue = 0;
    private AnimationController timer = AnimationController.getInstance();
    private ParticleState rotationTracks[] = new ParticleState[11];
    private MotionTrack motionTracks[] = new MotionTrack[11];
    private Tween tween, auxTween;
    private float aspectRatio;

    /**
     * The tracks and tweens must exist before reset(), which writes into rotationTracks[0],
     * motionTracks[0] and both tweens.
     */
    private CameraController() {
        for (int i = 0; i < rotationTracks.length; i++) {
            rotationTracks[i] = new ParticleState();
        }
        for (int i = 0; i < motionTracks.length; i++) {
            motionTracks[i] = new MotionTrack();
        }
        tween = new Tween();
        auxTween = new Tween();
        // timer is already set here, since field initializers run before the constructor body.
        updateScales();
        // aspectRatio must be set before reset(), because updatePerspective() passes it to the
        // projection and reset() never sets it.
        aspectRatio = 1f;
        reset();
    }

    /**
     * Simple linear interpolation from a to b on a tween.
     *
     * @param a from.
     * @param b to.
     * @return interpolated.
     */
    private float interpolate(float a, float b) {
        // Value at the tween's current step. E.g. a = 0, b = 10, step 3 of 4 gives 7.5.
        return a + (((float) tween.step * (b - a)) / (float) tween.steps);
    }

    /**
     * Remaps given number from one interval to a different one.
     *
     * @param x       input number.
     * @param oldFrom original interval start.
     * @param oldTo   original interval end.
     * @param start   differnet interval start.
     * @param end     different interval end.
     * @return remapped input.
     */
    private float remap(float x, float oldFrom, float oldTo, float start, float end) {
        // Linear map, so oldFrom and oldTo must differ. E.g. remap(0, 1, -1, 2, 6) gives 4, the
        // midpoint, because 0 lies halfway between 1 and -1.
        return ((x - oldFrom) * (end - start)) / (oldTo - oldFrom) + start;
    }

    /**
     * Retrieves singleton instance.
     *
     * @return singleton.
     */
    public static CameraController getInstance() {
        // Created on the first call and shared from then on.
        if (instance == null) {
            instance = new CameraController();
        }
        return instance;
    }

    /**
     * Interpolates between two numbers so that "b" is reached after rotationTracks[0].duration.
     *
     * @param a from.
     * @param b to.
     * @return interpolated number.
     */
    private float rotationAt(float a, float b) {
        // Value at the running rotation track's current frame. E.g. with duration 4 and elapsed 2
        // it is halfway from a to b.
        return (a + (((float) rotationTracks[0].elapsed * (b - a)) / (float) rotationTracks[0].duration));
    }

    /**
     * Fills distance, elevation and direction, in that order, for mapTouchToDirection().
     */
    private void fillPosition(float[] a) {
        a[0] = getDistance();
        a[1] = getElevation();
        a[2] = getDirection();
    }

    /**
     * Interpolates between two numbers so that "b" is reached after rotationTracks[0].duration.
     *
     * @param a from.
     * @param b to.
     * @return interpolated number.
     */
    private float rotationBefore(float a, float b) {
        // One frame earlier than rotationAt(), so the difference of the two is this frame's
        // increment.
        return (a + ((((float) rotationTracks[0].elapsed - 1) * (b - a)) / (float) rotationTracks[0].duration));
    }

    /**
     * Interpolates between two numbers so that "b" is reached after motionTracks[0].duration.
     *
     * @param a from.
     * @param b to.
     * @return interpolated number.
     */
    private float motionAt(float a, float b) {
        return (a + ((((float) motionTracks[0].elapsed) * (b - a)) / (float) motionTracks[0].duration));
    }

    /**
     * Interpolates between two numbers so that "b" is reached after motionTracks[0].duration.
     *
     * @param a from.
     * @param b to.
     * @return interpolated number.
     */
    private float motionBefore(float a, float b) {
        // One frame earlier than motionAt(), paired with it to get this frame's increment.
        return (a + ((((float) motionTracks[0].elapsed - 1) * (b - a)) / (float) motionTracks[0].duration));
    }

    /**
     * Stores copies of the current camera vectors and field of view.
     */
    private void syncCopies() {
        // Snapshot of the camera frame and field of view, all taken together so they match.
        VectorMath.copy(eyeCopy, eyePosition);
        VectorMath.copy(targetCopy, target);
        VectorMath.copy(upVectorCopy, upVector);
        VectorMath.copy(forwardCopy, forwardVector);
        VectorMath.copy(sideCopy, sideVector);
        fovApplied = fov;
    }

    /**
     * Returns the elevation of the current NDC.
     *
     * @return elevation of current NDC.
     */
    private float getElevation() {
        // Constant 5/12, about 0.4167.
        return 0.5f * (5f / 6f);
    }

    /**
     * Returns the direction of the current NDC.
     *
     * @return always -1.
     */
    private float getDirection() {
        return -1f;
    }

    /**
     * Convenience method to enable NDC scaling by the aspect ratio.
     *
     * @return scaled elevation of the current NDC.
     */
    private float getDistance() {
        // Scales with the aspect ratio. At aspect ratio 2 it is about 0.833.
        return this.getElevation() * aspectRatio;
    }

    /**
     * The projection must be rebuilt before the product, and the planes after it, since each step
     * reads the previous one's result.
     */
    private void updatePerspective() {
        // update the perspective matrix
        VectorMath.perspective(projection, fov, aspectRatio, 1f, 1000f);
        // here, we apply the projection matrix upon the view matrix
        Matrix.multiplyMM(viewProjection, 0, projection, 0, view, 0);
        // update frustum planes for culling
        updateFrustumPlanes();
    }

    private void updateOrthographic() {
        // update the ortho matrix
        VectorMath.orthographic(projection, fov, aspectRatio, 1f, 1000f);
        // here we apply the the ortho matrix upon the view matrix
        Matrix.multiplyMM(viewProjection, 0, projection, 0, view, 0);
        // update frustum planes for culling
        updateFrustumPlanes();
    }

    /**
     * Updates the view matrix from current eye position and target coords.
     */
    private void updateView() {
        // The target is always rebuilt one unit along forward from the eye, so any earlier target
        // value is overwritten.
        VectorMath.add(target, eyePosition, forwardVector);
        Matrix.setLookAtM(view, 0,
                eyePosition[0], eyePosition[1], eyePosition[2],
                target[0], target[1], target[2],
                upVector[0], upVector[1], upVector[2]);

        // here, we apply the new view matrix upon the projection matrix
        Matrix.multiplyMM(viewProjection, 0, projection, 0, view, 0);
        // update frustum planes for culling
        updateFrustumPlanes();
    }

    /**
     * Planes come from the column-major view-projection. t[3], t[7], t[11] and t[15] form its
     * fourth row, and each plane is that row plus or minus one of the first three. Index order is
     * right, left, bottom, top, far, near.
     */
    private void updateFrustumPlanes() {
        float[] t = new float[16];
        VectorMath.copyMatrix(t, viewProjection);
        float norm;

        // Extract the numbers for the RIGHT plane
        frustumPlanes[0][0] = t[3] - t[0];
        frustumPlanes[0][1] = t[7] - t[4];
        frustumPlanes[0][2] = t[11] - t[8];
        frustumPlanes[0][3] = t[15] - t[12];

        // Normalize the result
        norm = (float) Math.sqrt(frustumPlanes[0][0] * frustumPlanes[0][0] +
                frustumPlanes[0][1] * frustumPlanes[0][1] +
                frustumPlanes[0][2] * frustumPlanes[0][2]);
        // Dividing all four terms by the normal's length makes the plane equation yield distances
        // in world units.
        frustumPlanes[0][0] /= norm;
        frustumPlanes[0][1] /= norm;
        frustumPlanes[0][2] /= norm;
        frustumPlanes[0][3] /= norm;

        // Extract the numbers for the LEFT plane
        frustumPlanes[1][0] = t[3] + t[0];
        frustumPlanes[1][1] = t[7] + t[4];
        frustumPlanes[1][2] = t[11] + t[8];
        frustumPlanes[1][3] = t[15] + t[12];

        // Normalize the result
        norm = (float) Math.sqrt(frustumPlanes[1][0] * frustumPlanes[1][0] +
                frustumPlanes[1][1] * frustumPlanes[1][1] +
                frustumPlanes[1][2] * frustumPlanes[1][2]);
        frustumPlanes[1][0] /= norm;
        frustumPlanes[1][1] /= norm;
        frustumPlanes[1][2] /= norm;
        frustumPlanes[1][3] /= norm;

        // Extract the BOTTOM plane
        frustumPlanes[2][0] = t[3] + t[1];
        frustumPlanes[2][1] = t[7] + t[5];
        frustumPlanes[2][2] = t[11] + t[9];
        frustumPlanes[2][3] = t[15] + t[13];

        // Normalize the result
        norm = (float) Math.sqrt(frustumPlanes[2][0] * frustumPlanes[2][0] +
                frustumPlanes[2][1] * frustumPlanes[2][1] +
                frustumPlanes[2][2] * frustumPlanes[2][2]);
        frustumPlanes[2][0] /= norm;
        frustumPlanes[2][1] /= norm;
        frustumPlanes[2][2] /= norm;
        frustumPlanes[2][3] /= norm;

        // Extract the TOP plane
        frustumPlanes[3][0] = t[3] - t[1];
        frustumPlanes[3][1] = t[7] - t[5];
        frustumPlanes[3][2] = t[11] - t[9];
        frustumPlanes[3][3] = t[15] - t[13];

        // Normalize the result
        norm = (float) Math.sqrt(frustumPlanes[3][0] * frustumPlanes[3][0] +
                frustumPlanes[3][1] * frustumPlanes[3][1] +
                frustumPlanes[3][2] * frustumPlanes[3][2]);
        frustumPlanes[3][0] /= norm;
        frustumPlanes[3][1] /= norm;
        frustumPlanes[3][2] /= norm;
        frustumPlanes[3][3] /= norm;

        // Extract the FAR plane
        frustumPlanes[4][0] = t[3] - t[2];
        frustumPlanes[4][1] = t[7] - t[6];
        frustumPlanes[4][2] = t[11] - t[10];
        frustumPlanes[4][3] = t[15] - t[14];

        // Normalize the result
        norm = (float) Math.sqrt(frustumPlanes[4][0] * frustumPlanes[4][0] +
                frustumPlanes[4][1] * frustumPlanes[4][1] +
                frustumPlanes[4][2] * frustumPlanes[4][2]);
        frustumPlanes[4][0] /= norm;
        frustumPlanes[4][1] /= norm;
        frustumPlanes[4][2] /= norm;
        frustumPlanes[4][3] /= norm;

        // Extract the NEAR plane
        frustumPlanes[5][0] = t[3] + t[2];
        frustumPlanes[5][1] = t[7] + t[6];
        frustumPlanes[5][2] = t[11] + t[10];
        frustumPlanes[5][3] = t[15] + t[14];

        // Normalize the result
        norm = (float) Math.sqrt(frustumPlanes[5][0] * frustumPlanes[5][0] +
                frustumPlanes[5][1] * frustumPlanes[5][1] +
                frustumPlanes[5][2] * frustumPlanes[5][2]);
        frustumPlanes[5][0] /= norm;
        frustumPlanes[5][1] /= norm;
        frustumPlanes[5][2] /= norm;
        frustumPlanes[5][3] /= norm;
    }

    /**
     * Checks whether the camera's eye position has reached the end of the "cube" and wraps it over
     * to its counterpart.
     */
    private void wrapEyePosition() {
        // Each axis wraps into [0, 0x07D0), that is [0, 2000). E.g. -5 becomes 1995 and 2003
        // becomes 3. Only one correction is made per axis, so a single step must stay under 2000
        // units to land inside.
        if (eyePosition[0] < 0x0000) {
            eyePosition[0] += 0x07D0;
        }
        if (eyePosition[0] >= 0x07D0) {
            eyePosition[0] -= 0x07D0;
        }
        if (eyePosition[1] < 0x0000) {
            eyePosition[1] += 0x07D0;
        }
        if (eyePosition[1] >= 0x07D0) {
            eyePosition[1] -= 0x07D0;
        }
        if (eyePosition[2] < 0x0000) {
            eyePosition[2] += 0x07D0;
        }
        if (eyePosition[2] >= 0x07D0) {
            eyePosition[2] -= 0x07D0;
        }
    }

    /**
     * Levels the camera horizon so that it's always horizontal.
     */
    private void levelHorizon() {
        // let's see if levelling the horizon is appropriate
        if (Math.abs(forwardVector[1]) > 0.966f || Math.abs(sideVector[1]) < 0.002f) {
            // No correction while the camera looks almost straight up or down, or while the side
            // vector is already nearly level.
            return;
        }

        // project the right vector onto the global horizon and normalize it
        float[] h = new float[3];
        // Dropping the y component projects the side vector onto the horizontal plane.
        float[] t = new float[3];
        t[0] = sideVector[0];
        t[1] = 0;
        t[2] = sideVector[2];
        VectorMath.normalize(h, t);

        // get the angle between global horizon and right vector
        float angle = (float) Math.acos(VectorMath.dot(h, sideVector));

        // according to the up vector and side vector, we need to negate
        // the angle
        if (upVector[1] > 0) {
            // terrestial
            if (sideVector[1] < 0) {
                // The sign of the correction depends on whether the camera is upright or upside
                // down and which way the side vector tilts.
                angle = -angle;
            }
        } else {
            // upside down
            if (sideVector[1] > 0) {
                angle = -angle;
            }
        }

        // limit the correction per step
        angle = Math.max(-0.003f, Math.min(0.003f, angle));

        // build a matrix for the final rotation
        float[] m = new float[16];
        // The roll is about the forward axis, so the view direction does not change.
        VectorMath.rotateMatrix(m, Vectors.IDENTITY4, angle, forwardVector);

        // do the actual rotation
        Matrix.multiplyMM(orientation, 0, m, 0, orientation, 0);

        // rotate the right vector
        VectorMath.transformVector(sideVector, m, sideVector);

        // rebuild up vector
        VectorMath.cross(upVector, sideVector, forwardVector);
    }

    /**
     * Applies a vertical and horizontal drag to the current orientation, rebuilds the camera
     * vectors and moves the eye position forward.
     */
    private void applyDrag() {
        float[] drag = new float[3];
        float[] move = new float[3];
        float forwardMove;

        // When frozen, drag and forward motion are zeroed, but the vectors are still rebuilt and
        // the horizon still levelled below.
        if (frozen) {
            VectorMath.copy(move, Vectors.ZERO3);
            VectorMath.copy(drag, Vectors.ZERO3);
            forwardMove = 0;
        } else {
            // use auto forward motion speed + optional forward drag
            forwardMove = pixelToDistance * speed + motionDelta;
            VectorMath.setVector3(move, 0, 0, forwardMove);
            // Horizontal drag turns about y and vertical drag about x.
            VectorMath.setVector3(drag, pixelToAngle * dragX, pixelToAngle * dragY, 0);
        }

        // the array to hold the rotation matrix
        float[] rotMatrix = new float[16];
        // get rotation from drag around x and y and combine them into a rotation matrix
        VectorMath.rotateX(rotMatrix, Vectors.IDENTITY4, drag[1]);
        // Pitch first, then yaw. The product is post-multiplied onto orientation, so both act in
        // the camera's own frame.
        VectorMath.rotateY(rotMatrix, rotMatrix, drag[0]);
        // append the rotation matrix onto the current rotation
        Matrix.multiplyMM(orientation, 0, orientation, 0, rotMatrix, 0);

        // rebuild the camera vectors from the new orientation
        VectorMath.transformVector(forwardVector, orientation, Vectors.NEG_UNIT_Z);
        // Renormalizing keeps float drift from the repeated products out of the camera vectors.
        VectorMath.normalize(forwardVector, forwardVector);
        VectorMath.transformVector(sideVector, orientation, Vectors.UNIT_X);
        VectorMath.normalize(sideVector, sideVector);
        // up is derived rather than stored, so the three vectors stay perpendicular.
        VectorMath.cross(upVector, sideVector, forwardVector);

        // now apply "technical horizon" option
        applyUprightIfEnabled();

        // move along forward direction
        eyePosition[0] += forwardVector[0] * forwardMove;
        eyePosition[1] += forwardVector[1] * forwardMove;
        eyePosition[2] += forwardVector[2] * forwardMove;
    }

    /**
     * Levels the horizon if the camera is set to stay upright.
     */
    private void applyUprightIfEnabled() {
        if (keepUpright) {
            levelHorizon();
        }
    }

    private void updateDrag() {
        // update X + Y direction with drag
        applyDrag();
    }

    /**
     * Apply the current tween to the camera speed.
     */
    private void stepTween() {
        // Mode 0 means idle.
        if (tween.mode == 0) {
            return;
        }
        // At the last step a one-shot tween switches itself off, while a looping one restarts from
        // step 0.
        if (tween.step == tween.steps) {
            if (!tween.looping) {
                tween.mode = 0;
                return;
            }
            tween.step = 0;
        }
        // Incremented before use, so values run from step 1 to steps, and the last one lands
        // exactly on the end of the curve.
        tween.step++;
        float newValue = tween.to;
        switch (tween.mode) {
            case 2:
                // Half cosine eases in and out. Halfway through, cos(pi/2) = 0 gives the midpoint
                // of from and to.
                newValue = this.remap((float) Math.cos(interpolate(0, 1f * (float) Math.PI)), 1, -1, tween.from, tween.to);
                break;
            case 3:
                // Quarter cosine starts slowly and speeds up toward tween.to.
                newValue = this.remap((float) Math.cos(interpolate(0, 0.5f * (float) Math.PI)), 1, 0, tween.from, tween.to);
                break;
            case 4:
                newValue = this.interpolate(tween.from, tween.to);
                break;
            case 5:
                // Full cosine reaches tween.to at the halfway step and returns to tween.from at
                // the end.
                newValue = this.remap((float) Math.cos(interpolate(0, 2f * (float) Math.PI)), 1, -1, tween.from, tween.to);
                break;
            default:
                // Unknown modes jump straight to tween.to.
                break;
        }
        // The result is a multiplier on defaultSpeed, not an absolute speed.
        this.setSpeed(newValue);
    }

    /**
     * Resets the rotation state to its defaults.
     */
    private void resetRotation() {
        rotationTracks[0].kind = 0;
        // -1 marks that no track sequence is set up.
        rotStepIndex = -1;
        rotLastIndex = -1;
        rotLooping = true;
    }

    /**
     * Performs a rotation step on the current camera view.
     */
    private void stepRotation() {
        if (rotationTracks[0].kind == 0) {
            return;
        }
        // At the end of a track, either load the next slot of the sequence or, with no sequence,
        // loop or stop slot 0.
        if (rotationTracks[0].elapsed == rotationTracks[0].duration) {
            if (rotLastIndex >= 0) {
                rotStepIndex++;
                if (rotStepIndex > rotLastIndex) {
                    if (!rotLooping) {
                        resetRotation();
                        return;
                    }
                    // The sequence restarts at 1, not 0, because slot 0 is the working copy.
                    rotStepIndex = 1;
                }
                ParticleState.copyFrom(rotationTracks[0], rotationTracks[rotStepIndex]);
            } else {
                if (!rotationTracks[0].loop) {
                    resetRotation();
                    return;
                }
                rotationTracks[0].elapsed = 0;
            }
        }
        // Incremented before use, so elapsed runs from 1 to duration.
        rotationTracks[0].elapsed++;
        float[] rotationQuat = new float[4];
        float[] rotationMatrix = new float[16];
        switch (rotationTracks[0].kind) {
            case 1:
            case 2:
                // Kinds 1 and 2 turn a constant startX / duration per frame about the velocity
                // axis, reaching startX after duration steps.
                VectorMath.axisAngle(rotationQuat, (rotationTracks[0].startX / rotationTracks[0].duration), rotationTracks[0].velocity);
                VectorMath.matrixFromAxisAngle(rotationMatrix, (rotationTracks[0].startX / rotationTracks[0].duration), rotationTracks[0].velocity[0], rotationTracks[0].velocity[1], rotationTracks[0].velocity[2]);
                break;
            case 3:
                // compute eased angle before and after current angle (step timing)
                float current = this.remap((float) Math.cos(rotationAt(0, (float) Math.PI)), 1, -1, 0, rotationTracks[0].startX);
                // Difference of the eased angle at this frame and the previous one. The increments
                // sum to startX over the track. E.g. duration 2 and startX 1 give 0.5 on each frame.
                float previous = this.remap((float) Math.cos(rotationBefore(0, (float) Math.PI)), 1, -1, 0, rotationTracks[0].startX);
                // compute rotation quaternion from difference
                VectorMath.axisAngle(rotationQuat, (current - previous), rotationTracks[0].velocity);
                VectorMath.matrixFromAxisAngle(rotationMatrix, (current - previous), rotationTracks[0].velocity[0], rotationTracks[0].velocity[1], rotationTracks[0].velocity[2]);
                break;
            default:
                // Unknown kinds apply the identity quaternion, so nothing turns.
                VectorMath.copyQuat(rotationQuat, Vectors.UNIT_W);
                break;
        }
        // copy the rotation step quat before we override it
        float[] stepRotationQuat = new float[4];
        VectorMath.copyQuat(stepRotationQuat, rotationQuat);
        // convert rotation to matrix
        float[] stepRotationMatrix = new float[16];
        VectorMath.rotationMatrix(stepRotationMatrix, rotationQuat);
        // append to current rotation matrix
        Matrix.multiplyMM(orientation, 0, stepRotationMatrix, 0, orientation, 0);
        // do the same with the rotation quaternion
        VectorMath.multiplyQuat(orientationQuat, stepRotationQuat, orientationQuat);
        // update camera vectors
        VectorMath.transformVector(sideVector, stepRotationMatrix, sideVector);
        // Side and forward turn by the same step matrix, and up is then rebuilt, so the frame
        // stays perpendicular.
        VectorMath.transformVector(forwardVector, stepRotationMatrix, forwardVector);
        VectorMath.cross(upVector, sideVector, forwardVector);
    }

    /**
     * Stops camera motion and resets motion settings back to their defaults.
     */
    private void resetMotion() {
        motionTracks[0].kind = 0;
        motStepIndex = -1;
        motLastIndex = -1;
        motLooping = true;
        // Clearing motionDelta stops any leftover push from the last motion frame.
        motionDelta = 0;
    }

    /**
     * Advances the running motion track one frame and sets motionDelta, the forward distance that
     * applyDrag() adds. Track and sequence rules match stepRotation().
     */
    private void stepMotion() {
        if (motionTracks[0].kind == 0) {
            return;
        }
        if (motionTracks[0].elapsed == motionTracks[0].duration) {
            if (motLastIndex >= 0) {
                motStepIndex++;
                if (motStepIndex > motLastIndex) {
                    if (!motLooping) {
                        resetMotion();
                        return;
                    }
                    motStepIndex = 1;
                }
                MotionTrack.copy(motionTracks[0], motionTracks[motStepIndex]);
            } else {
                if (!motionTracks[0].loop) {
                    resetMotion();
                    return;
                }
                motionTracks[0].elapsed = 0;
            }
        }
        motionTracks[0].elapsed++;
        // compute forward motion delta for this motion step
        float current = 0, previous = 0;
        switch (motionTracks[0].kind) {
            case 1:
                // Kinds 1 to 3 follow Easing.ease over the first quarter, half or whole of its 0
                // to 1 input.
                current = Easing.ease(this.motionAt(0, 0.25f));
                previous = Easing.ease(this.motionBefore(0, 0.25f));
                break;
            case 2:
                current = Easing.ease(this.motionAt(0, 0.5f));
                previous = Easing.ease(this.motionBefore(0, 0.5f));
                break;
            case 3:
                current = Easing.ease(this.motionAt(0, 1.0f));
                previous = Easing.ease(this.motionBefore(0, 1.0f));
                break;
            case 4:
                // compute eased angle before and after current angle (step timing)
                current = this.remap((float) Math.cos(motionAt(0, (float) Math.PI)), 1, -1, 0, 1);
                previous = this.remap((float) Math.cos(motionBefore(0, (float) Math.PI)), 1, -1, 0, 1);
                break;
            case 5:
                // compute eased angle before and after current angle (step timing)
                current = this.remap((float) Math.cos(motionAt(0, 2 * (float) Math.PI)), 1, -1, 0, 1);
                // Full cosine goes from 0 to 1 and back to 0, so net travel over the track is
                // zero.
                previous = this.remap((float) Math.cos(motionBefore(0, 2 * (float) Math.PI)), 1, -1, 0, 1);
                break;
            case 6:
                // One sine period moves forward, then back, then forward again, with zero net
                // travel.
                current = (float) Math.sin(motionAt(0, 2f * (float) Math.PI));
                previous = (float) Math.sin(motionBefore(0, 2f * (float) Math.PI));
                break;
            case 7:
                // The delta reduces to current minus lastMotionValue, and length must be nonzero.
                // Each frame the step shrinks by decay. E.g. decay 0.5 halves it every frame.
                current = motionTracks[0].current / motionTracks[0].length;
                previous = lastMotionValue / motionTracks[0].length;
                lastMotionValue = motionTracks[0].current;
                motionTracks[0].start *= motionTracks[0].decay;
                motionTracks[0].current += motionTracks[0].start;
                break;
            default:
                break;
        }
        // Multiplying by length turns the curve difference into distance.
        motionDelta = (current - previous) * motionTracks[0].length;
    }

    /**
     * Accepts drag input.
     *
     * @param dragX     horizontal drag, used when smoothing is non-zero.
     * @param dragY     vertical drag.
     * @param dragZ     horizontal drag, used when smoothing is zero.
     * @param direction sign factor applied to the drag.
     * @param smoothing factor for dragX; zero selects dragZ instead.
     */
    public void setDragInput(double dragX, double dragY, double dragZ, int direction, int smoothing) {
        // An all-zero call leaves the previous drag values in place, so the camera keeps turning
        // at that rate.
        if (dragZ != 0 || dragY != 0 || dragX != 0) {
            // Each axis is clamped to ±0.7 and scaled by 0.32 × sensitivity. At sensitivity 2, an
            // input of 1.0 becomes 0.7 × 0.64 = 0.448.
            float normalizer = 0.32f * sensitivity;
            float max = 0.7f;
            float min = -max;
            // smoothing 0 takes the horizontal drag from dragZ without direction. Otherwise dragX
            // is used, multiplied by direction and smoothing.
            if (smoothing == 0) {
                if (Math.abs(dragZ) > max) {
                    dragZ = dragZ > 0 ? max : min;
                }
                this.dragX = (float) dragZ * normalizer;
            } else {
                if (Math.abs(dragX) > max) {
                    dragX = dragX > 0 ? max : min;
                }
                this.dragX = (float) dragX * normalizer * ((float) direction) * ((float) smoothing);
            }
            if (Math.abs(dragY) > max) {
                dragY = dragY > 0 ? max : min;
            }
            this.dragY = (float) dragY * normalizer * ((float) direction);
        }
    }

    /**
     * Sets a new aspect ratio for the camera.
     *
     * @param aspectRatio width over height of the view.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // Rebuilds the projection as orthographic right away. aspectRatio also scales
        // getDistance().
        updateOrthographic();
    }

    /**
     * Sets a new eye position for the camera.
     *
     * @param p new eye position.
     */
    public void setEyePosition(float p[]) {
        // The view matrix follows on the next update() or orbitHorizontal().
        VectorMath.copy(eyePosition, p);
    }

    /**
     * Maps a touch position, given as fractions of the screen, to a direction vector.
     */
    public void mapTouchToDirection(final float[] result, float xPerc, float yPerc) {
        float[] camVec = new float[3];
        fillPosition(camVec);
        // Maps 0..1 to -1..1 and scales by distance. E.g. xPerc 1 at aspect ratio 1 gives about 0.4167.
        result[0] = (((xPerc * 2f) - 1f) * camVec[0]);
        // Negated because screen y grows downward. yPerc 0 gives about +0.4167.
        result[1] = ((-((yPerc * 2f) - 1f)) * camVec[1]);
        result[2] = camVec[2];
    }

    /**
     * Updates camera system.
     * <ul>
     *     <li>Update camera particle motion</li>
     *     <li>Update camera tweens</li>
     *     <li>Update camera motion</li>
     *     <li>Update camera motion from drag</li>
     *     <li>Wrap camera eye position</li>
     *     <li>Update view matrix</li>
     * </ul>
     */
    void update() {
        // Order matters. Rotation, tween and motion set the orientation, speed and motionDelta
        // that applyDrag() reads. The eye is wrapped before the view matrix is built from it.
        stepRotation();
        stepTween();
        stepMotion();
        updateDrag();
        wrapEyePosition();
        updateView();
    }

    /**
     * Set the current camera speed to a given percentage of the default speed.
     *
     * @param factor multiplier on the default speed.
     */
    public void setSpeed(float factor) {
        // E.g. 2 gives 0.25, twice the default, and 0 stops the automatic forward move.
        speed = defaultSpeed * factor;
    }

    /**
     * Updates scaling values.
     */
    public void updateScales() {
        // timer.frameRate must be nonzero. E.g. rate 30 gives 1/30 and 13.3 distance units.
        // Call again whenever the frame rate changes.
        pixelToAngle = 1f / timer.frameRate;
        pixelToDistance = 400f / timer.frameRate;
    }

    /**
     * Moves the camera sideways by the given amount.
     *
     * @param distance Distance along the side vector.
     */
    public void orbitHorizontal(float distance) {
        float[] t = new float[3];
        VectorMath.scale(t, sideVector, distance);
        // The eye slides along the side vector. The heading is kept, since updateView() rebuilds
        // the target from eye and forward.
        VectorMath.add(eyePosition, eyePosition, t);
        updateView();
    }

    /**
     * Gets the current aspect ratio.
     *
     * @return aspect ratio.
     */
    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Resets the current camera settings to their reference defaults.
     */
    public void reset() {
        VectorMath.copy(upVector, Vectors.UNIT_Y);
        VectorMath.copy(forwardVector, Vectors.NEG_UNIT_Z);
        VectorMath.copy(sideVector, Vectors.UNIT_X);
        fov = defaultFov;
        VectorMath.copy(eyePosition, Vectors.MEDIUM_EXTENT);
        orbitRadius = 5f;

        VectorMath.copy(target, Vectors.ZERO3);

        VectorMath.copyMatrix(view, Vectors.IDENTITY4);
        VectorMath.copyMatrix(projection, Vectors.IDENTITY4);
        VectorMath.copyMatrix(viewProjection, Vectors.IDENTITY4);
        VectorMath.copyMatrix(orientation, Vectors.IDENTITY4);
        VectorMath.copyQuat(orientationQuat, Vectors.UNIT_W);

        // Snapshot taken after the default vectors and fov are in place.
        syncCopies();
        // Perspective comes first so that updateView() multiplies with the fresh projection.
        updatePerspective();
        updateView();
        dragX = 0;
        dragY = 0;
        dragZ = 0;
        // Speed 0 keeps the camera still until setSpeed() is called. aspectRatio is left as it was.
        speed = 0;
        resetTween();
        resetRotation();
        resetMotion();
    }

    /**
     * Reset the pending tween to its defaults.
     */
    public void resetTween() {
        tween.mode = 0;
        tween.from = 0;
        tween.to = 0;
        tween.looping = true;
        tween.step = 0;
        tween.steps = 0;
        tween.offset = 0;
    }
}
