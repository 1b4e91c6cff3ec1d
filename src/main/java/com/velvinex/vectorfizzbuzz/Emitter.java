/*
 * Animates one mesh instance and prepares it for drawing. Each update call advances four transform
 * tracks (scale, rotation, translation, spin) and composes their matrices with a pivot anchor, the
 * parent matrix and an optional camera offset into state.modelMatrix. It then wraps the position
 * into a cube around the camera eye and computes the frame color from the fade track, distance,
 * stereo color mode and the global fade level. Each track plays a live key in slot 0 of an 11-slot
 * array and can queue up to ten more. A finished key is committed into initialState as the new
 * base. draw reads the results of update, so update must run first in each frame.
 */
package com.velvinex.vectorfizzbuzz;

import android.graphics.Color;
import android.opengl.Matrix;

class Emitter {

  /**
   * Shared animation singleton; supplies step (the number of updates per key count unit), the
   * stereo and eye flags, the color mode mappings, fadeLevel and offsetA/offsetB.
   */
  AnimationController timeline;
  Renderer renderer;
  /**
   * Shared camera singleton; its eyePosition, orientation and frustumPlanes feed the camera
   * offset, the wrap, distance fading and culling.
   */
  CameraController cameraController;

  /**
   * Extra translation put on top of the base translation each frame. It starts at zero and is
   * subtracted back out when a translation key is committed, so it never gets folded into the
   * base.
   */
  float[] translationVector = new float[3];
  // The animated translation that computeAnchor replaces while a spin is live.
  float[] animatedTranslation = new float[16];

  /**
   * When non-null and a spin key is live, this emitter's position becomes the spin pivot in
   * computeAnchor.
   */
  Emitter parent;
  /**
   * Mesh handed to the renderer; draw does nothing while it is null.
   */
  PolyhedronMesh scene;

  /**
   * Per-frame results: matrices, scale, color, position and bounding radius. Idle tracks copy
   * their values from initialState.
   */
  ObjectState state;
  /**
   * Base values. Each finished key writes its end result here, so the next key or loop starts from
   * where the last one ended.
   */
  ObjectState initialState;

  /**
   * Selects how magnitude turns the scale into a bounding radius. The value 1 also makes the
   * two-scale constructor reuse scaleX for Z.
   */
  int dimensions;

  boolean hasStarted;
  boolean isDone;
  boolean attachedToParent;
  /**
   * Set by draw on right-eye stereo frames and read back on left-eye frames.
   */
  boolean isPaused;
  /**
   * Cached visibility result, used only in stereo mode.
   */
  boolean visible;

  // Fades

  int fadeStep;
  /**
   * -1 means no key queue; otherwise the number of queued keys in slots 1..fadeRepeat (at most
   * 10). The other tracks' *Repeat fields follow the same rule.
   */
  int fadeRepeat;
  /**
   * When false, the queue plays once and the track then resets; when true it wraps back to slot 1.
   */
  boolean fadeRepeats;
  /**
   * Slot 0 is the key being played; slots 1-10 hold queued keys that are copied into slot 0 in
   * turn.
   */
  Corner[] fadeTracks;
  /**
   * Scratch key filled by addFadeKey and then copied into slots. It is reused across calls, so
   * fields that are not set keep their old values.
   */
  Corner fadeKeyTemplate = new Corner();
  /**
   * When true, update blends the final color with black by timeline.fadeLevel each frame.
   */
  boolean fadeEnabled;
  /**
   * When true, fadeByDistance darkens colors between 200 and 1000 units from the eye.
   */
  boolean fadeByDistance;

  // Scale

  int scaleStep;
  int scaleRepeat;
  boolean scaleRepeats;
  ScalarState[] scaleTracks;
  ScalarState scaleKeyTemplate = new ScalarState();

  // Translation

  int translationStep;
  int translationRepeat;
  boolean translationRepeats;
  MotionTrack[] translationTracks;
  MotionTrack translationKeyTemplate = new MotionTrack();
  /**
   * Multiplies the fixed cut-off that sets how many updates a decaying translation (kinds 7 and 8)
   * lasts.
   */
  float translationScale = 1f;

  // Rotation

  int rotationStep;
  int rotationRepeat;
  boolean rotationRepeats;
  ParticleState[] rotationTracks;
  ParticleState rotationKeyTemplate = new ParticleState();
  /**
   * Multiplies the fixed cut-off that sets how many updates a decaying rotation (kind 5) lasts.
   */
  float rotationScale = 1f;

  // Spin

  int spinStep;
  int spinRepeat;
  boolean spinRepeats;
  MeshState[] spinTracks;
  MeshState spinKeyTemplate = new MeshState();

  /**
   * Gates both update and draw.
   */
  boolean active;
  /**
   * Gates draw only; update still runs while this is false.
   */
  boolean enabled;
  /**
   * Copied into enabled by init, so an untimed emitter starts with drawing switched off.
   */
  boolean timed;
  boolean isFrozen;
  /**
   * When true, update places the model relative to the camera: first the offset, then the camera
   * orientation, then the eye position.
   */
  boolean hasOffset;

  int mode;
  int startColor;
  int pendingState;
  int frameCounter;
  int tick;

  /**
   * Camera-relative offset, used only when hasOffset is set.
   */
  float[] offset = new float[3];

  // Create emitter with scale along all axes

  public Emitter(
      final int dimensions,
      PolyhedronMesh scene,
      Renderer renderer,
      int startColor,
      boolean fadeByDistance,
      boolean timed,
      float scale,
      float[] startRotation,
      float[] startPosition) {
    // Passes the same value for all three axes; init takes its absolute value.
    init(
        dimensions,
        scene,
        renderer,
        startColor,
        fadeByDistance,
        timed,
        scale,
        scale,
        scale,
        startRotation,
        startPosition);
  }

  // Create emitter with unique scale along each axis

  public Emitter(
      final int dimensions,
      PolyhedronMesh scene,
      Renderer renderer,
      int startColor,
      boolean fadeByDistance,
      boolean timed,
      float scaleX,
      float scaleY,
      float[] startRotation,
      float[] startPosition) {
    // Z gets scaleX only when dimensions is 1 and 1 otherwise. For example, scaleX 2 and scaleY 3
    // give {2, 3, 2} for dimensions 1 and {2, 3, 1} for others.
    init(
        dimensions,
        scene,
        renderer,
        startColor,
        fadeByDistance,
        timed,
        scaleX,
        scaleY,
        dimensions == 1 ? scaleX : 1,
        startRotation,
        startPosition);
  }

  // Emitter constructor
  public Emitter() {}

  // Interpolate fade progress from a to b
  float interpolateFade(float a, float b) {
    // Linear in the live key's progress: a at elapsed 0 and b when elapsed reaches duration. For
    // example, a 0, b 1, elapsed 5 and duration 20 give 0.25. updateFade increments elapsed before
    // calling this, so the first played frame already sits one update in.
    return (b - a) * fadeTracks[0].elapsed / fadeTracks[0].duration + a;
  }

  // Initialize emitter
  private void init(
      final int dimensions,
      PolyhedronMesh scene,
      Renderer renderer,
      int startColor,
      boolean fadeByDistance,
      boolean timed,
      float scaleX,
      float scaleY,
      float scaleZ,
      float[] startRotation,
      float[] startPosition) {
    // Scale values may be negative here; init takes their absolute values below.
    float[] scaleVector = new float[] {scaleX, scaleY, scaleZ};
    this.timed = timed;
    this.scene = scene;
    this.renderer = renderer;
    timeline = AnimationController.getInstance();
    cameraController = CameraController.getInstance();
    active = true;
    frameCounter = 0;
    tick = 0;
    // Untimed emitters stay invisible until setEnabled(true) is called.
    enabled = timed;

    initialState = new ObjectState();
    initialState.color = startColor;
    this.startColor = initialState.color;

    // The sign is dropped after copying, so a negative scale does not mirror the mesh and
    // magnitude sees only positive lengths.
    VectorMath.copy(initialState.scale, scaleVector);

    initialState.scale[0] = Math.abs(initialState.scale[0]);
    initialState.scale[1] = Math.abs(initialState.scale[1]);
    initialState.scale[2] = Math.abs(initialState.scale[2]);

    VectorMath.setScale(
        initialState.scaleMatrix,
        initialState.scale[0],
        initialState.scale[1],
        initialState.scale[2]);
    // startPosition and startRotation are full 4x4 matrices, not vectors. Later code reads the
    // translation from elements 12 to 14.
    VectorMath.copyMatrix(initialState.translationMatrix, startPosition);
    VectorMath.copyMatrix(initialState.rotationMatrix, startRotation);
    // An identity base spin means no spin until a spin key is committed.
    VectorMath.copyMatrix(initialState.spinMatrix, Vectors.IDENTITY4);

    // Builds translation * rotation * scale so the model matrix is valid before the first update;
    // update rebuilds it every frame.
    Matrix.multiplyMM(
        initialState.modelMatrix,
        0,
        initialState.rotationMatrix,
        0,
        initialState.scaleMatrix,
        0);
    Matrix.multiplyMM(initialState.modelMatrix,
        0,
        initialState.translationMatrix,
        0,
        initialState.modelMatrix,
        0);

    // The local origin and a unit Z radius; update transforms both by the model matrix into world
    // space.
    VectorMath.copy(initialState.position, Vectors.ZERO3);
    VectorMath.copy(initialState.radiusVector, Vectors.UNIT_Z);

    this.dimensions = dimensions;

    // magnitude reads this.dimensions, which is why dimensions must be assigned before this line.
    initialState.boundingRadius = magnitude(initialState.scale);

    // state starts as a copy of the base, so draw has valid values even before the first update.
    state = new ObjectState(initialState);

    hasOffset = false;
    VectorMath.copy(offset, Vectors.ZERO3);

    fadeEnabled = true;
    this.fadeByDistance = fadeByDistance;

    hasStarted = false;
    isDone = false;
    isFrozen = false;
    isPaused = false;

    // Eleven slots: slot 0 for the live key and ten for the queue, matching the "< 10" limit in
    // the add*Key methods.
    fadeTracks = new Corner[11];

    for (int i = 0; i < fadeTracks.length; ++i) {
      fadeTracks[i] = new Corner();
    }

    // The reset writes slot 0, so it must come after the slots are allocated; the same order holds
    // for every track below.
    resetFadeTrack();

    translationTracks = new MotionTrack[11];

    for (int i = 0; i < translationTracks.length; ++i) {
      translationTracks[i] = new MotionTrack();
    }

    resetTranslationTrack();

    scaleTracks = new ScalarState[11];

    for (int i = 0; i < scaleTracks.length; ++i) {
      scaleTracks[i] = new ScalarState();
    }

    resetScaleTrack();

    rotationTracks = new ParticleState[11];

    for (int i = 0; i < rotationTracks.length; ++i) {
      rotationTracks[i] = new ParticleState();
    }

    resetRotationTrack();

    spinTracks = new MeshState[11];

    for (int i = 0; i < spinTracks.length; ++i) {
      spinTracks[i] = new MeshState();
    }

    resetSpinTrack();

    pendingState = 0;
    VectorMath.copy(translationVector, Vectors.ZERO3);
    visible = true;
    mode = 0;
    // Spin pivots are used by default; if this is false, computeAnchor gives identity and leaves
    // the translation alone.
    attachedToParent = true;
  }

  // Map a value from one range to another (a to b)
  float remap(float value, float t1, float t2, float a, float b) {
    // Linear map sending t1 to a and t2 to b, with no clamping. For example, remap(600, 200, 1000,
    // 1, 0) = 400 * -1 / 800 + 1 = 0.5. t1 equal to t2 divides by zero.
    return (value - t1) * (b - a) / (t2 - t1) + a;
  }

  // Determine overall extent of object from local scale
  float magnitude(float[] vector) {
    float result = 0;

    // default (including 1): full 3D length, so a scale of {1, 1, 1} gives about 1.732. Case 2:
    // the larger of X and Y. Case 3: the XY length, so {3, 4, 9} gives 5 and ignores Z.
    switch (this.dimensions) {
      default:
        result =
            (float) Math.sqrt(
                vector[0] * vector[0]
                    + vector[1] * vector[1]
                    + vector[2] * vector[2]);
        break;

      case 2:
        result = Math.max(vector[0], vector[1]);
        break;

      case 3:
        result =
            (float) Math.sqrt(vector[0] * vector[0] + vector[1] * vector[1]);
        break;
    }

    return result;
  }

  // Apply fading based on distance
  int fadeByDistance(int color, float distance) {
    // Below 200 the color is returned unchanged. From 200 to 1000, RGB is scaled by a factor that
    // falls linearly from 1 to 0. Beyond 1000, RGB becomes 0. Alpha is kept in every case.
    if (fadeByDistance) {
      if (distance < 200) {
      } else {
        if (distance > 1000) {
          color =
              Color.argb(Color.alpha(color), 0, 0, 0);
        } else {
          // For example, distance 600 gives a factor of 0.5, so red 200 becomes 100. At exactly
          // 1000 the factor is 0.
          float fade = remap(distance, 200, 1000, 1, 0);

          color =
              Color.argb(
                  Color.alpha(color),
                  (int) (Color.red(color) * fade),
                  (int) (Color.green(color) * fade),
                  (int) (Color.blue(color) * fade));
        }
      }
    }

    return color;
  }

  // Render emitter to the display
  void draw() {
    // Colors with zero RGB skip drawing entirely, including the visibility test. This includes
    // anything faded to black beyond 1000 units or by fadeLevel.
    if (isBlack(state.color) == false) {
      if (active) {
        if (enabled) {
          if (scene != null) {
            if (renderer != null) {
              int color = state.color;
              boolean render = true;

              // In stereo, visibility is recomputed only on right-eye frames and cached in
              // visible. Left-eye frames reuse the cached result and draw with the alternate color
              // mode. Without stereo, visibility is tested on every call and not cached.
              if (timeline.stereo) {
                if (timeline.rightEye) {
                  visible = isVisible();

                  if (visible == false) {
                    return;
                  }
                } else if (visible) {
                  color = timeline.applyAltColorMode(
                      color);
                } else {
                  return;
                }
              } else {
                render = isVisible();
              }
              if (render) {
                // state.modelMatrix and state.color are the ones from the last update; draw does
                // not recompute them.
                renderer.draw(scene, color, state.modelMatrix);
              }
            }
          }
        }
      }
    }
  }

  // Record state color changes
  void setColor(int color) {
    // Also writes the base color, because idle frames rebuild state.color from initialState.color
    // and would otherwise overwrite this at the next update.
    state.color = color;
    initialState.color = color;
  }

  // Set color change for fade
  void addFadeKey(int kind, int targetColor, int count, boolean loop) {
    fadeKeyTemplate.kind = kind;
    fadeKeyTemplate.targetColor = targetColor;

    // Color mode is applied to the target when the key is added, so the key keeps that mapping
    // even if stereo is later turned off.
    if (timeline.stereo) {
      fadeKeyTemplate.targetColor = timeline.applyColorMode(
          fadeKeyTemplate.targetColor);
    }

    fadeKeyTemplate.loop = loop;
    fadeKeyTemplate.elapsed = 0;
    // count is in units of timeline.step updates. For example, count 3 with a step of 10 plays for
    // 30 updates.
    fadeKeyTemplate.duration = timeline.step * count;
    fadeKeyTemplate.count = count;

    // While a queue is in use, the per-key loop flag is replaced by the track-wide fadeRepeats.
    if (fadeRepeat >= 0) {
      fadeKeyTemplate.loop = fadeRepeats;
    }

    // At -1 (no queue) the key only replaces the live slot 0. At 0 it becomes the live key and is
    // also queued in slot 1. From 1 to 9 it is only appended to the next slot. At 10 the queue is
    // full and the key is dropped.
    if ((fadeRepeat == -1) || (fadeRepeat == 0)) {
      Corner.copy(fadeTracks[0], fadeKeyTemplate);
    }

    if ((fadeRepeat >= 0) && (fadeRepeat < 10)) {
      ++fadeRepeat;
      Corner.copy(fadeTracks[fadeRepeat], fadeKeyTemplate);
    }
  }

  // Set rotation key
  void addRotationKey(int kind, float[] axis, float angle,
      float firstStep, int count, boolean loop) {
    // A zero axis drops the whole key, since it cannot be normalized.
    if (VectorMath.isEqual(axis, Vectors.ZERO3) != true) {
      // The axis is stored normalized in velocity, so its length does not affect the angle.
      VectorMath.normalize(rotationKeyTemplate.velocity, axis);
      rotationKeyTemplate.kind = kind;
      // angle is the total angle and firstStep the first per-update increment. addRotationStep
      // passes zero firstStep, which makes startX the plain sweep angle for kinds 1, 3 and 4.
      rotationKeyTemplate.startX = angle;
      rotationKeyTemplate.startY = firstStep;
      rotationKeyTemplate.loop = loop;
      rotationKeyTemplate.elapsed = 0;
      rotationKeyTemplate.duration = timeline.step * count;
      rotationKeyTemplate.count = count;

      // With a nonzero firstStep only kind 5 is accepted; any other kind returns without storing the
      // key.
      if (rotationKeyTemplate.startY != 0) {
        switch (kind) {
          default:
            return;

          case 5:

            // Calculate deceleration factor
            rotationKeyTemplate.endX = 1 -
                rotationKeyTemplate.startY /
                    rotationKeyTemplate.startX;

            // Calculate last deceleration value
            rotationKeyTemplate.endY = rotationKeyTemplate.startY;

            // Calculate number of keys to apply decay

            int updates = (int) (Math.log(
                rotationScale * 0.005818f /
                    rotationKeyTemplate.startY) /
                Math.log(rotationKeyTemplate.endX)) + 1;

            // Round up to whole steps
            rotationKeyTemplate.count =
                (updates +
                    timeline.step - 1) /
                    timeline.step;

            // Calculate actual duration of decay animation
            rotationKeyTemplate.duration = rotationKeyTemplate.count *
                timeline.step;

            break;
        }
      } else {
        // Non-decaying kinds leave these zero so that a stale ratio from an earlier kind 5 key is
        // not reused.
        rotationKeyTemplate.endX = 0;
        rotationKeyTemplate.endY = 0;
      }

      // Same queueing rule as in addFadeKey: -1 replaces slot 0, 0 sets the live key and queues
      // it, 1-9 append, and 10 drops the key.
      if (rotationRepeat >= 0) {
        rotationKeyTemplate.loop = rotationRepeats;
      }

      if ((rotationRepeat == -1) || (rotationRepeat == 0)) {
        ParticleState.copyFrom(
            rotationTracks[0],
            rotationKeyTemplate);
      }

      if ((rotationRepeat >= 0)
          && (rotationRepeat < 10)) {
        ++rotationRepeat;

        ParticleState.copyFrom(
            rotationTracks[rotationRepeat],
            rotationKeyTemplate);
      }
    }
  }

  // Set translation key
  void addTranslationKey(int kind, float[] vector, float start, int count,
      boolean loop) {
    translationKeyTemplate.kind = kind;
    VectorMath.copy(translationKeyTemplate.vector, vector);

    // Length of the move vector, which the decaying kinds divide by.
    translationKeyTemplate.length = VectorMath
        .distance(Vectors.ZERO3, translationKeyTemplate.vector);

    translationKeyTemplate.start = start;
    translationKeyTemplate.loop = loop;
    translationKeyTemplate.elapsed = 0;
    translationKeyTemplate.duration = timeline.step * count;
    translationKeyTemplate.count = count;

    // With a nonzero start, only kinds 7, 8 and 10 are kept, and any other kind returns before the
    // key is stored. For kind 10, start is the time offset the curve starts from, and decay and
    // current keep their previous template values.
    if (translationKeyTemplate.start != 0) {
      switch (kind) {
        // Custom motion generation

        case 8:

          // Calculate deceleration factor
          translationKeyTemplate.decay = 1 -
              translationKeyTemplate.start /
                  translationKeyTemplate.length;

          // Start accumulated distance at the first step
          translationKeyTemplate.current = translationKeyTemplate.start;

          // Calculate number of keys to apply decay

          int updates = (int) (Math.log(
              translationScale * 0.1f /
                  translationKeyTemplate.start) /
              Math.log(translationKeyTemplate.decay)) + 1;

          // Round up to whole steps

          translationKeyTemplate.count =
              (updates +
                  timeline.step - 1) /
                  timeline.step;

          // Calculate actual duration of deceleration
          translationKeyTemplate.duration = translationKeyTemplate.count *
              timeline.step;

          break;

        // Custom motion generation

        case 7:

          // Calculate deceleration factor
          translationKeyTemplate.decay = 1 -
              translationKeyTemplate.start /
                  translationKeyTemplate.length;

          // Start accumulated distance at the first step
          translationKeyTemplate.current = translationKeyTemplate.start;

          // Calculate number of keys to apply decay

          int updateCount = (int) (Math.log(
              translationScale * 0.1f /
                  translationKeyTemplate.start) /
              Math.log(translationKeyTemplate.decay)) + 1;

          // Round up to whole steps

          translationKeyTemplate.count =
              (updateCount + timeline.step -
                  1) / timeline.step;

          // Calculate actual duration of deceleration
          translationKeyTemplate.duration = translationKeyTemplate.count *
              timeline.step;

          break;

        case 10:
          break;

        default:
          return;
      }
    } else {
      // Zeroing these makes kinds 7 and 8 added without a start (for example through
      // addTranslationStep) stay at scale 0.
      translationKeyTemplate.decay = 0;
      translationKeyTemplate.current = 0;
    }

    // This runs after the start check, so kind 9 only reaches here with a zero start.
    switch (kind) {
      case 9:

        float xScale = vector[0];
        float yDelta = vector[1];
        float shift = vector[2];

        translationKeyTemplate.vector[0] = shift * (xScale + yDelta);
        translationKeyTemplate.vector[1] = 0;
        translationKeyTemplate.vector[2] = 0;
        translationKeyTemplate.count = (int) yDelta;
        // Net effect for kind 9: the vector becomes (-vector[0], 0, 0) and the key lasts 20 steps,
        // whatever count was passed.
        translationKeyTemplate.vector[0] = -xScale;
        translationKeyTemplate.vector[1] = 0;
        translationKeyTemplate.vector[2] = 0;
        translationKeyTemplate.count = 20;
        translationKeyTemplate.duration = translationKeyTemplate.count *
            timeline.step;

        break;
    }

    // Same queueing rule as the fade track.
    if (translationRepeat >= 0) {
      translationKeyTemplate.loop = translationRepeats;
    }

    if ((translationRepeat == -1)
        || (translationRepeat == 0)) {
      MotionTrack.copy(
          translationTracks[0],
          translationKeyTemplate);
    }

    if ((translationRepeat >= 0)
        && (translationRepeat < 10)) {
      ++translationRepeat;

      MotionTrack.copy(
          translationTracks[translationRepeat],
          translationKeyTemplate);
    }
  }

  // Set translation key without decay
  void addTranslationStep(int kind, float[] vector, int count,
      boolean loop) {
    // A zero start means decaying kinds get no decay data; the other kinds ignore start.
    addTranslationKey(kind, vector, 0, count, loop);
  }

  // Enable or disable current emitter
  void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  // Switch the emitter on or off
  void setActive(boolean active) {
    this.active = active;
  }

  // Calculate anchor matrix for spinning around a pivot
  void computeAnchor(float[] anchor, float[] parentMatrix) {
    // Without a parent link, the anchor is identity and state.translationMatrix keeps the animated
    // translation.
    if (!attachedToParent) {
      VectorMath.copyMatrix(anchor, Vectors.IDENTITY4);
    } else {
      float[] pivot = new float[16];

      // While a spin is live, the pivot is the parent's position, or without a parent the base
      // translation plus the spin offset. state.translationMatrix is then rewritten to the
      // opposite offset. This runs after updateTranslation in update, so it is this rewritten
      // translation that goes into the model matrix. The animated one is kept for the commit.
      if (spinTracks[0].kind != 0) {
        if (parent != null) {
          // Pivot at the parent's world position from the parent's most recent update.
          VectorMath.translate(
              pivot,
              parent.state.position[0],
              parent.state.position[1],
              parent.state.position[2]);
        } else {
          VectorMath.translate(
              pivot,
              initialState.translationMatrix[12] + spinTracks[0].rotation[0],
              initialState.translationMatrix[13] + spinTracks[0].rotation[1],
              initialState.translationMatrix[14] + spinTracks[0].rotation[2]);
        }

        VectorMath.copyMatrix(animatedTranslation, state.translationMatrix);
        // translate overwrites the matrix, so the product of translation and anchor collapses to
        // the base position. For example, base (5,0,0) and spin offset (1,0,0) give an anchor of
        // T(6,0,0) and a translation of T(-1,0,0), whose product is T(5,0,0).
        VectorMath.translate(
            state.translationMatrix,
            -spinTracks[0].rotation[0],
            -spinTracks[0].rotation[1],
            -spinTracks[0].rotation[2]);
      } else {
        // No live spin: the anchor is the identity translation, so the model matrix is unchanged
        // by it.
        VectorMath.translate(pivot, 0, 0, 0);
      }

      VectorMath.copyMatrix(anchor, pivot);
    }
  }

  // Interpolate a scaled motion parameter from a to b
  float interpolateScale(float a, float b) {
    // Same linear progress as interpolateFade, but over the live scale key.
    return (b - a) * scaleTracks[0].elapsed / scaleTracks[0].duration + a;
  }

  // Set fade step to none
  void stopFade() {
    // Only the live key is cleared; fadeStep, fadeRepeat and queued slots stay, unlike in
    // resetFadeTrack.
    fadeTracks[0].kind = 0;
  }

  // Update emitter
  void update(float[] parentMatrix) {
    if (active) {
      // Counts updates only while active.
      ++frameCounter;

      // Scale runs first so that the bounding radius used for culling follows the animated size.
      updateScale();

      state.boundingRadius = magnitude(state.scale);

      updateRotation();
      updateTranslation();
      // Spin must update before computeAnchor, which reads spinTracks[0] and may rewrite the
      // translation.
      updateSpin();

      float[] anchor = new float[16];

      // Calculate spin pivot anchor
      computeAnchor(anchor, parentMatrix);

      // Compose model matrix
      Matrix.multiplyMM(
          state.modelMatrix,
          0,
          state.rotationMatrix,
          0,
          state.scaleMatrix,
          0);
      // Full order is parentMatrix * translation * anchor * spin * rotation * scale. Scale and
      // rotation act in local space, spin turns about its pivot, and translation and the parent
      // matrix come last.
      Matrix.multiplyMM(
          state.modelMatrix,
          0,
          state.spinMatrix,
          0,
          state.modelMatrix,
          0);
      Matrix.multiplyMM(
          state.modelMatrix,
          0,
          anchor,
          0,
          state.modelMatrix,
          0);
      Matrix.multiplyMM(
          state.modelMatrix,
          0,
          state.translationMatrix,
          0,
          state.modelMatrix,
          0);

      // Apply the parent matrix last
      Matrix.multiplyMM(
          state.modelMatrix,
          0,
          parentMatrix,
          0,
          state.modelMatrix,
          0);

      // Calculate offset from camera if enabled
      if (hasOffset) {

        // Used first for the offset and then reused for the eye position; translate rebuilds it
        // each time.
        float[] translation = new float[16];

        // Translate model
        VectorMath.translate(
            translation,
            offset[0],
            offset[1],
            offset[2]);

        // Apply translation
        Matrix.multiplyMM(
            state.modelMatrix,
            0,
            translation,
            0,
            state.modelMatrix,
            0);

        // Apply camera as final transformation
        Matrix.multiplyMM(
            state.modelMatrix,
            0,
            cameraController.orientation,
            0,
            state.modelMatrix,
            0);

        // Translate by camera offset
        VectorMath.translate(
            translation,
            cameraController.eyePosition[0],
            cameraController.eyePosition[1],
            cameraController.eyePosition[2]);

        // Apply translation
        Matrix.multiplyMM(
            state.modelMatrix,
            0,
            translation,
            0,
            state.modelMatrix,
            0);
      }

      // Apply transformation to position
      VectorMath.transformPosition(
          state.position,
          state.modelMatrix,
          initialState.position);

      // Apply transformation to radius
      VectorMath.transformRadius(
          state.radiusVector,
          state.modelMatrix,
          initialState.radiusVector);

      // Keep emitter in bounds
      keepInBounds(cameraController.eyePosition);

      // Update fade color
      updateFade();

      if (fadeEnabled) {
        // Applied after distance fading and stereo mapping, so the global fade level scales the
        // final color every frame.
        state.color = Colors.blendColors(
            timeline.fadeLevel,
            Colors.BLACK,
            state.color);
      }
    }
  }

  // Return whether color has no RGB component
  boolean isBlack(int color) {
    // Alpha bits are ignored, so 0xFF000000 counts as black and opaque black is never drawn.
    return (color & 0x00FFFFFF) == 0;
  }

  // Interpolate translation from a to b
  float interpolateTranslation(float a, float b) {
    // Same linear progress as interpolateFade, but over the live translation key.
    return (b - a) *
        translationTracks[0].elapsed /
            translationTracks[0].duration +
        a;
  }

  // Set rotation key without decay
  void addRotationStep(int kind, float[] axis, float angle, int count,
      boolean loop) {
    // A zero firstStep gives a plain sweep to angle; kind 5 needs addRotationKey with a nonzero
    // firstStep.
    addRotationKey(kind, axis, angle, 0, count, loop);
  }

  // Return whether a sphere lies inside the view frustum
  boolean isInsideFrustum(float x, float y, float z, float radius) {
    // Reject when the sphere lies fully behind any of the six planes
    for (int i = 0; i < 6; i++) {
      // Signed distance of the center from plane i. A value at or below -radius puts the whole
      // sphere on the outside of that plane. For example, radius 2 and distance -3 reject, while
      // distance -1 keeps a sphere that straddles the plane. The comparison works in world units
      // only when the plane normals are unit length.
      if (cameraController.frustumPlanes[i][0] * x
          + cameraController.frustumPlanes[i][1] * y
          + cameraController.frustumPlanes[i][2] * z
          + cameraController.frustumPlanes[i][3] <= -radius) {
        return false;
      }
    }

    return true;
  }

  // Wrap emitter position around the camera
  void keepInBounds(float[] center) {
    // Wraps each axis into the half-open range (center - 1000, center + 1000] by shifting 2000.
    // For example, with the eye at x 0, x -1000 moves to 1000 and x 1000.5 moves to -999.5. Only
    // one shift is applied per axis per call.
    float[] translation = new float[] {0, 0, 0};

    if (state.position[0] <= center[0] - 1000f) {
      translation[0] = 2000f;
    }

    if (state.position[0] > center[0] + 1000f) {
      translation[0] = -2000f;
    }

    if (state.position[1] <= center[1] - 1000f) {
      translation[1] = 2000f;
    }

    if (state.position[1] > center[1] + 1000f) {
      translation[1] = -2000f;
    }

    if (state.position[2] <= center[2] - 1000f) {
      translation[2] = 2000f;
    }

    if (state.position[2] > center[2] + 1000f) {
      translation[2] = -2000f;
    }

    if (VectorMath.isEqual(translation, Vectors.ZERO3) != true) {
      float[] tempMatrix = new float[16];

      VectorMath.translate(
          tempMatrix,
          translation[0],
          translation[1],
          translation[2]);

      // The shift changes only modelMatrix, not the track matrices. Each update rebuilds the model
      // from the tracks and wraps it again.
      Matrix.multiplyMM(
          state.modelMatrix,
          0,
          tempMatrix,
          0,
          state.modelMatrix,
          0);

      VectorMath.transformPosition(
          state.position,
          state.modelMatrix,
          initialState.position);

      VectorMath.transformRadius(
          state.radiusVector,
          state.modelMatrix,
          initialState.radiusVector);
    }
  }

  // Return whether fade is not active
  boolean isFadeIdle() {
    // True when no fade key is live, so the base color is shown with distance fading only.
    return fadeTracks[0].kind == 0;
  }

  // Interpolate rotation from a to b
  float interpolateRotation(float a, float b) {
    // Same linear progress as interpolateFade, but over the live rotation key.
    return (b - a) * rotationTracks[0].elapsed / rotationTracks[0].duration + a;
  }

  // Clear fade animation data
  void resetFadeTrack() {
    // Marks the queue as empty (-1) and stops the live key. Queued slots are left as they are but
    // can no longer be reached. Repeating is the default again.
    fadeStep = -1;
    fadeRepeat = -1;
    fadeTracks[0].kind = 0;
    fadeRepeats = true;
  }

  // Interpolate a spin value
  float interpolateSpin(float a, float b) {
    // Same linear progress as interpolateFade, but over the live spin key.
    return (b - a) * spinTracks[0].elapsed / spinTracks[0].duration + a;
  }

  // Reset scale parameters
  void resetScaleTrack() {
    scaleStep = -1;
    scaleRepeat = -1;
    scaleTracks[0].kind = 0;
    scaleRepeats = true;
  }

  // Reset translation keyframe
  void resetTranslationTrack() {
    translationStep = -1;
    translationRepeat = -1;
    translationTracks[0].kind = 0;
    translationRepeats = true;
  }

  // Reset rotation keyframes
  void resetRotationTrack() {
    rotationStep = -1;
    rotationRepeat = -1;
    rotationTracks[0].kind = 0;
    rotationRepeats = true;
  }

  // Reset spin keyframes
  void resetSpinTrack() {
    spinStep = -1;
    spinRepeat = -1;
    spinTracks[0].kind = 0;
    spinRepeats = true;
  }

  // Update fade value
  void updateFade() {
    // Kinds not listed below keep alpha 0, which shows the base color unchanged.
    float alpha = 0;

    if (fadeTracks[0].kind == 0) {
      applyStaticFade();
    } else {
      // A key ends only when elapsed equals duration exactly, and that check runs before the
      // increment. With duration 20, frames at elapsed 1..20 are played and the 21st update
      // handles the end.
      if (fadeTracks[0].elapsed == fadeTracks[0].duration) {
        // Kinds 2 and 3 finish fully on the target, so the target becomes the base that the next
        // key fades from.
        if (fadeTracks[0].kind == 2 ||
            fadeTracks[0].kind == 3) {
          // Set default color for idle
          initialState.color = fadeTracks[0].targetColor;
        }

        if (fadeRepeat >= 0) {
          // Moves to the next queued slot. Past the last slot it wraps to 1, or with fadeRepeats
          // false it resets and returns to the base color.
          ++fadeStep;

          if (fadeStep > fadeRepeat) {
            if (fadeRepeats == false) {
              resetFadeTrack();
              applyStaticFade();
              return;
            }

            fadeStep = 1;
          }

          Corner.copy(fadeTracks[0], fadeTracks[fadeStep]);
        } else {
          // Without a queue, a looping key restarts from elapsed 0. A non-looping key ends the
          // track and shows the base color.
          if (fadeTracks[0].loop == false) {
            resetFadeTrack();
            applyStaticFade();
            return;
          }

          fadeTracks[0].elapsed = 0;
        }
      }

      ++fadeTracks[0].elapsed;

      switch (fadeTracks[0].kind) {
        case 4:
          alpha = interpolateFade(0, 0.5f);
          alpha = Easing.ease(alpha);
          break;

        case 2:
          alpha = interpolateFade(0, 1);
          break;

        case 3:
          // Half cosine: alpha goes from 0 to 1, easing in and out.
          alpha = remap(
              (float) Math.cos(interpolateFade(0, (float) Math.PI)),
              1,
              -1,
              0,
              1);
          break;

        case 5:
          // Full cosine cycle: alpha goes 0, then 1, then back to 0, so the key ends on the base
          // color.
          alpha = interpolateFade(0, (float) Math.PI * 2.0f);
          alpha = remap((float) Math.cos(alpha), 1, -1, 0, 1);
          break;

        case 6:
          alpha = interpolateFade(0, 1);
          alpha = Easing.ease(alpha, 1);
          break;

        case 7:
          // Linear from the target back to the base.
          alpha = interpolateFade(1, 0);
          break;

        case 8:
          // Half cosine from 1 down to 0, so the color eases from the target back to the base.
          alpha = interpolateFade(0, (float) Math.PI);
          alpha = remap((float) Math.cos(alpha), 1, -1, 1, 0);
          break;
      }

      // alpha 0 gives the base color and alpha 1 gives the target.
      state.color = Colors.blendColors(
          alpha,
          initialState.color,
          fadeTracks[0].targetColor);

      // Uses this frame's position, because update calls this after the transforms and the wrap.
      final float distance = VectorMath.distance(
          cameraController.eyePosition,
          state.position);

      state.color = fadeByDistance(state.color, distance);

      if (timeline.stereo) {
        // Applied after distance fading, so the mapping acts on the darkened color.
        state.color = timeline.applyColorMode(state.color);
      }
    }
  }

  // Update static fade color
  void applyStaticFade() {
    final float distance = VectorMath.distance(
        cameraController.eyePosition,
        state.position);

    // Starts from the base color rather than state.color, so fading does not build up across
    // frames.
    state.color = fadeByDistance(initialState.color, distance);

    if (timeline.stereo) {
      state.color = timeline.applyColorMode(state.color);
    }
  }

  // Update scale parameters
  void updateScale() {
    float scale = 1;

    // Idle: the base scale is shown unchanged.
    if (scaleTracks[0].kind == 0) {
      VectorMath.copy(
          state.scale,
          initialState.scale);
      VectorMath.copyMatrix(
          state.scaleMatrix,
          initialState.scaleMatrix);
    } else {
      // Commit current scale as base
      if (scaleTracks[0].elapsed == scaleTracks[0].duration) {
        // The scale factor multiplies the base, so committing makes repeats compound. For example,
        // kind 2 with value 2 grows the scale from 1 to 2, and a loop then grows it from 2 to 4.
        VectorMath.copy(
            initialState.scale,
            state.scale);
        VectorMath.copyMatrix(
            initialState.scaleMatrix,
            state.scaleMatrix);

        // Same queue advance and loop handling as in updateFade.
        if (scaleRepeat >= 0) {
          ++scaleStep;

          if (scaleStep > scaleRepeat) {
            if (scaleRepeats == false) {
              resetScaleTrack();
              return;
            }

            scaleStep = 1;
          }

          ScalarState.copyFrom(
              scaleTracks[0],
              scaleTracks[scaleStep]);
        } else {
          if (scaleTracks[0].loop == false) {
            resetScaleTrack();
            return;
          }

          scaleTracks[0].elapsed = 0;
        }
      }

      ++scaleTracks[0].elapsed;

      switch (scaleTracks[0].kind) {
        default:
          // Unknown kinds keep a factor of 1 and so hold the base scale.
          break;

        case 2:
          // Linear from 1 up to value.
          scale = interpolateScale(
              1,
              scaleTracks[0].value);
          break;

        case 1:
          // Half cosine from 1 to value.
          scale = interpolateScale(
              0,
              (float) Math.PI);
          scale = remap(
              (float) Math.cos(scale),
              1,
              -1,
              1,
              scaleTracks[0].value);
          break;

        case 3:
          // Full cosine: 1, then value, then back to 1.
          scale = interpolateScale(
              0,
              (float) Math.PI * 2.0f);
          scale = (float) Math.cos(scale);
          scale = remap(scale, 1,
              -1,
              1,
              scaleTracks[0].value);
          break;

        case 4:
          // Full sine mapped from value at sin 1 to 1/value at sin -1. For example, value 2 starts
          // and ends at 1.25 and swings between 0.5 and 2.
          scale = interpolateScale(
              0,
              (float) Math.PI * 2.0f);
          scale = (float) Math.sin(scale);
          scale = remap(scale, 1,
              -1,
              scaleTracks[0].value,
              1 / scaleTracks[0].value);
          break;

        case 5:
          // Full cosine from 1 down to 0 and back to 1, so the mesh shrinks to nothing mid-key.
          scale = interpolateScale(
              0,
              (float) Math.PI * 2.0f);
          scale = (float) Math.cos(scale);
          scale = remap(scale, 1,
              -1,
              1,
              0);
          break;
      }

      state.scale[0] = initialState.scale[0] * scale;
      state.scale[1] = initialState.scale[1] * scale;
      state.scale[2] = initialState.scale[2] * scale;

      VectorMath.setScale(
          state.scaleMatrix,
          state.scale[0],
          state.scale[1],
          state.scale[2]);
    }
  }

  // Update translation
  void updateTranslation() {
    float scale = 0;
    float curve = 0;

    float[] tweakVector = new float[3];

    // Idle: the extra translation is put on top of the base.
    if (translationTracks[0].kind == 0) {
      VectorMath.translate(
          state.translationMatrix,
          translationVector[0],
          translationVector[1],
          translationVector[2]);

      Matrix.multiplyMM(
          state.translationMatrix,
          0,
          state.translationMatrix,
          0,
          initialState.translationMatrix,
          0);
    } else {
      if (translationTracks[0].elapsed == translationTracks[0].duration) {
        // Commit current translation as base
        VectorMath.translate(
            initialState.translationMatrix,
            -translationVector[0],
            -translationVector[1],
            -translationVector[2]);

        Matrix.multiplyMM(
            initialState.translationMatrix,
            0,
            initialState.translationMatrix,
            0,
            attachedToParent && spinTracks[0].kind != 0
                ? animatedTranslation
                : state.translationMatrix,
            0);

        // Same queue advance and loop handling as in updateFade.
        if (translationRepeat >= 0) {
          ++translationStep;

          if (translationStep > translationRepeat) {
            if (translationRepeats == false) {
              resetTranslationTrack();
              return;
            }

            translationStep = 1;
          }

          MotionTrack.copy(
              translationTracks[0],
              translationTracks[translationStep]);
        } else {
          if (translationTracks[0].loop == false) {
            resetTranslationTrack();
            return;
          }

          translationTracks[0].elapsed = 0;
        }
      }

      ++translationTracks[0].elapsed;

      float rate;
      float theta;

      switch (translationTracks[0].kind) {
        default:
          // Unknown kinds keep scale 0 and move only by translationVector.
          break;

        // Apply slow ease curve function

        case 1:

          theta = interpolateTranslation(0, 0.25f);
          scale = Easing.ease(theta);

          break;

        // Apply regular ease curve function

        case 2:

          theta = interpolateTranslation(0, 0.5f);
          scale = Easing.ease(theta);

          break;

        // Apply easy ease curve function

        case 3:

          theta = interpolateTranslation(0, 1);
          scale = Easing.ease(theta);

          break;

        // Calculate cosine easing (0.0f to 1.0f)

        case 4:

          // Half cosine: the fraction of the vector goes from 0 to 1.
          theta = (float) Math.PI;
          theta = interpolateTranslation(0, theta);
          theta = (float) Math.cos(theta);
          scale = remap(theta, 1, -1, 0, 1);

          break;

        // Apply cosine oscillation

        case 5:

          // Full cosine: the fraction goes 0, then 1, then back to 0.
          theta = (float) Math.PI * 2.0f;
          theta = interpolateTranslation(0, theta);
          theta = (float) Math.cos(theta);
          scale = remap(theta, 1, -1, 0, 1);

          break;

        case 6:

          // Full sine: the fraction goes 0, 1, 0, -1, 0, so the mesh swings to both sides of the
          // base.
          rate = (float) Math.PI * 2.0f;
          rate = interpolateTranslation(0, rate);
          scale = (float) Math.sin(rate);

          break;

        // Apply custom translation mode

        case 7:

          // Fraction of the vector covered so far. The step then shrinks by decay and is added, so
          // the fraction approaches 1.
          scale = translationTracks[0].current /
              translationTracks[0].length;

          translationTracks[0].start *= translationTracks[0].decay;
          translationTracks[0].current += translationTracks[0]
              .start;

          break;

        // Apply custom translation mode

        case 8:

          scale = translationTracks[0].current /
              translationTracks[0].length;

          translationTracks[0].start *= translationTracks[0].decay;
          translationTracks[0].current += translationTracks[0]
              .start;

          break;

        // Apply custom translation mode

        case 9:

          // theta runs from -pi/4 to pi. For example, with vector[0] = -5 the X offset (vector
          // times scale) starts near 1.46, drops to 0 where theta crosses 0, and ends at 10.
          theta = (float) Math.PI;

          theta = interpolateTranslation(-(float) Math.PI * 0.25f, theta);
          theta = (float) Math.cos(theta);

          final float amount = translationTracks[0].vector[0] + 10f;
          scale = -remap(theta, 1, -1, amount, translationTracks[0].vector[0]);
          scale -= translationTracks[0].vector[0];
          scale /= translationTracks[0].vector[0];

          break;

        // Apply custom translation mode

        case 10:

          // Quadratic in t = start + elapsed: vector[0]*t^2 + vector[1]*t + vector[2]. For
          // example, (0.5, 0, 2) at t 4 gives 10. scale 0 leaves only translationVector in the
          // shared path.
          curve = translationTracks[0].start + translationTracks[0].elapsed;

          scale = 0;
          curve = translationTracks[0].vector[0] * curve * curve +
              curve * translationTracks[0].vector[1] +
              translationTracks[0].vector[2];

          break;
      }

      VectorMath.scale(
          tweakVector,
          translationTracks[0].vector,
          scale);

      VectorMath.add(
          tweakVector,
          tweakVector,
          translationVector);

      // Kind 8 clamps a positive X offset so that offsetA plus it stays at or below 100, and a
      // negative one so that offsetB plus it stays at or above 100. For example, offsetA 95 and x
      // 8 give 5.
      if (translationTracks[0].kind == 8) {
        if (tweakVector[0] > 0) {
          if (timeline.offsetA + tweakVector[0] > 100) {
            tweakVector[0] = 100 - timeline.offsetA;
          }
        } else {
          if (timeline.offsetB + tweakVector[0] < 100) {
            tweakVector[0] = 100 - timeline.offsetB;
          }
        }
      }

      // Apply accumulated translation
      VectorMath.translate(
          state.translationMatrix,
          tweakVector[0],
          tweakVector[1],
          tweakVector[2]);

      // The frame's offset is put on top of the base translation.
      Matrix.multiplyMM(
          state.translationMatrix,
          0,
          state.translationMatrix,
          0,
          initialState.translationMatrix,
          0);

      if (translationTracks[0].kind == 10) {
        // Overwrites the matrix: X and Y come from the base translation and Z comes from the curve
        // value.
        VectorMath.translate(
            state.translationMatrix,
            initialState.translationMatrix[12],
            initialState.translationMatrix[13],
            curve);
      }
    }
  }

  // Update rotation
  void updateRotation() {
    if (rotationTracks[0].kind == 0) {
      // Idle: the base rotation is shown.
      VectorMath.copyMatrix(
          state.rotationMatrix,
          initialState.rotationMatrix);
    } else {
      if (rotationTracks[0].elapsed == rotationTracks[0].duration) {
        // Commit current rotation as base
        VectorMath.copyMatrix(
            initialState.rotationMatrix,
            state.rotationMatrix);

        // Same queue advance and loop handling as in updateFade.
        if (rotationRepeat >= 0) {
          ++rotationStep;

          if (rotationStep > rotationRepeat) {
            if (rotationRepeats == false) {
              resetRotationTrack();
              return;
            }

            rotationStep = 1;
          }

          ParticleState.copyFrom(
              rotationTracks[0],
              rotationTracks[rotationStep]);
        } else {
          if (rotationTracks[0].loop == false) {
            resetRotationTrack();
            return;
          }

          rotationTracks[0].elapsed = 0;
        }
      }

      ++rotationTracks[0].elapsed;

      float theta;

      float[] quaternion = new float[4];

      switch (rotationTracks[0].kind) {
        default:
          VectorMath.copyQuat(
              quaternion,
              Vectors.UNIT_W);
          break;

        case 1:

          // Linear sweep from 0 to startX about velocity.
          theta = interpolateRotation(0, rotationTracks[0].startX);

          VectorMath.axisAngle(quaternion, theta, rotationTracks[0].velocity);

          break;

        case 3:

          theta = (float) Math.PI;
          // Half cosine: the angle eases in and out from 0 to startX.
          theta = interpolateRotation(0, theta);
          theta = (float) Math.cos(theta);
          theta = remap(theta, 1, -1, 0, rotationTracks[0].startX);

          VectorMath.axisAngle(
              quaternion,
              theta,
              rotationTracks[0].velocity);

          break;

        case 4:

          // Quarter sine: fast at first, slowing to rest at startX.
          theta = (float) Math.PI * 0.5f;
          theta = interpolateRotation(0, theta);
          theta = (float) Math.sin(theta);
          theta = remap(theta, 0, 1, 0, rotationTracks[0].startX);

          VectorMath.axisAngle(
              quaternion,
              theta,
              rotationTracks[0].velocity);

          break;

        case 5:

          // Rotates by the accumulated angle, then shrinks the increment by endX and adds it. The
          // total approaches the angle passed to addRotationKey.
          VectorMath.axisAngle(
              quaternion,
              rotationTracks[0].endY,
              rotationTracks[0].velocity);

          rotationTracks[0].startY *= rotationTracks[0].endX;
          rotationTracks[0].endY += rotationTracks[0].startY;

          break;
      }

      float[] keyRotation = new float[16];
      VectorMath.rotationMatrix(
          keyRotation,
          quaternion);

      // The key rotation is applied after the base, so it turns the already rotated mesh about the
      // world-space axis.
      Matrix.multiplyMM(
          state.rotationMatrix,
          0,
          keyRotation,
          0,
          initialState.rotationMatrix,
          0);
    }
  }

  // Update spin around pivot
  void updateSpin() {
    // Idle: the base spin is shown.
    if (spinTracks[0].kind == 0) {
      VectorMath.copyMatrix(
          state.spinMatrix,
          initialState.spinMatrix);
    } else {
      if (spinTracks[0].elapsed == spinTracks[0].duration) {
        // Commit current spin as base
        VectorMath.copyMatrix(
            initialState.spinMatrix,
            state.spinMatrix);

        // Same queue advance and loop handling as in updateFade.
        if (spinRepeat >= 0) {
          ++spinStep;

          if (spinStep > spinRepeat) {
            if (spinRepeats == false) {
              resetSpinTrack();
              return;
            }

            spinStep = 1;
          }

          MeshState.copyFrom(
              spinTracks[0],
              spinTracks[spinStep]);
        } else {
          if (spinTracks[0].loop == false) {
            resetSpinTrack();
            return;
          }

          spinTracks[0].elapsed = 0;
        }
      }

      ++spinTracks[0].elapsed;

      float rate = 0;
      float[] quaternion = new float[4];

      switch (spinTracks[0].kind) {
        default:
          VectorMath.copyQuat(quaternion, Vectors.UNIT_W);
          break;

        case 1:

          // radius holds the total angle and position holds the axis. Kind 1 sweeps linearly and
          // kind 2 eases with a half cosine.
          rate = interpolateSpin(0, spinTracks[0].radius);
          VectorMath.axisAngle(quaternion, rate, spinTracks[0].position);

          break;

        case 2:

          rate = (float) Math.PI;
          rate = (float) Math.cos(interpolateSpin(0, rate));
          rate = remap(rate, 1, -1, 0, spinTracks[0].radius);

          VectorMath.axisAngle(quaternion, rate, spinTracks[0].position);

          break;
      }

      // Calculate individual transformations
      float[] matrixDifference = new float[16];
      float[] rotationMatrix = new float[16];
      float[] tempMatrix = new float[16];

      // Builds T(rotation) * R * T(-rotation), a turn about the point given by rotation. For
      // example, a half turn about Z with rotation (1,0,0) takes the origin to (2,0,0).
      VectorMath.translate(
          matrixDifference,
          -spinTracks[0].rotation[0],
          -spinTracks[0].rotation[1],
          -spinTracks[0].rotation[2]);

      VectorMath.rotationMatrix(
          rotationMatrix,
          quaternion);

      VectorMath.translate(
          tempMatrix,
          spinTracks[0].rotation[0],
          spinTracks[0].rotation[1],
          spinTracks[0].rotation[2]);

      float[] accumulatedRotation = new float[16];

      Matrix.multiplyMM(
          accumulatedRotation,
          0,
          rotationMatrix,
          0,
          matrixDifference,
          0);

      Matrix.multiplyMM(
          accumulatedRotation,
          0,
          tempMatrix,
          0,
          accumulatedRotation,
          0);

      // The turn is applied after the base spin, so committed spins build on each other.
      Matrix.multiplyMM(
          state.spinMatrix,
          0,
          accumulatedRotation,
          0,
          initialState.spinMatrix,
          0);
    }
  }

  // Update with identity parent matrix
  void updateStatic() {
    // For emitters without a parent transform.
    update(Vectors.IDENTITY4);
  }

  // Return whether emitter is inside frustum
  boolean isVisible() {
    // Uses the position and radius from the last update, so update must run first.
    return isInsideFrustum(
        state.position[0],
        state.position[1],
        state.position[2],
        state.boundingRadius);
  }
}
