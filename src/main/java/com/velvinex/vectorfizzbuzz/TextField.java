package com.velvinex.vectorfizzbuzz;

class TextField {
    AnimationController settings;
    CameraController frustum;
    AnimationState state;
    LabelRenderer labels;
    /**
     * Set through setRenderState and shared by every TextField.
     */
    protected static SquareMesh surface;
    Prism scene;
    OwnerRef ownerRef;
    /**
     * These statics are shared by every TextField and set through setViewport. The drawText
     * overloads and the one-table interpolate read them, so setViewport has to run first.
     */
    private static int viewWidth;
    private static int viewHeight;
    private static int spacing;
    private static float scale;
    private static AsciiTable projection;
    protected static PolyhedronDrawer renderer;
    protected static int segments;
    protected static boolean depthTest;
    protected static boolean smooth;

    /**
     * Only ownerRef is set here. State, scene, labels, settings and frustum stay null, so drawing,
     * stepping and text calls need the other constructor.
     */
    public TextField() {
        this.ownerRef = new OwnerRef(this);
    }

    /**
     * Starts inactive in phase 8, which stepState has no case for. The sequence begins only once
     * state.active is set and phase is put to 0. color0 also becomes the scene and label colours
     * that phase two fades to.
     */
    public TextField(SquareMesh mesh, PolyhedronDrawer renderer, float x, float y, float z, int color0, boolean depthStroke, boolean hollow, float[] eulerAngles, float[] scale) {
        this.ownerRef = new OwnerRef(this);
        this.settings = AnimationController.getInstance();
        this.frustum = CameraController.getInstance();
        this.state = new AnimationState();
        this.state.active = false;
        this.state.phase = 8;
        this.state.phaseTwo = 0;
        this.state.phaseSix = 0;
        this.state.phaseThree = 0;
        this.state.frame = 0;
        this.state.phaseTwoEnd = 0;
        this.state.phaseSixEnd = 0;
        this.state.phaseThreeEnd = 0;
        this.state.sceneColor = color0;
        this.state.labelColor = color0;
        this.labels = new LabelRenderer(renderer, color0, depthStroke, true);
        this.scene = new Prism(mesh, renderer, x, y, z, color0, depthStroke, true, hollow, eulerAngles, scale);
    }

    /**
     * A box w wide and h high with padding pad (a fraction of h), placed at position, which is
     * (x, y, depth) from the camera. Mesh, drawer, box colour and both flags come from
     * setRenderState.
     */
    public TextField(float w, float h, float pad, float[] position) {
        this(w, h, pad, segments, position);
    }

    public TextField(float w, float h, float pad, int color, float[] position) {
        this(surface, renderer, w, h, pad, color, depthTest, position);
    }

    public TextField(SquareMesh mesh, PolyhedronDrawer drawer, float w, float h, float pad, int color, boolean depthStroke, float[] position) {
        this(mesh, drawer, w, h, pad, color, depthStroke, position, Vectors.IDENTITY4);
    }

    public TextField(SquareMesh mesh, PolyhedronDrawer drawer, float w, float h, float pad, int color, boolean depthStroke, float[] position, float[] rotation) {
        this(mesh, drawer, w, h, pad, color, depthStroke, smooth, rotation, Vectors.IDENTITY4);
        this.scene.hasOffset = true;
        VectorMath.copy(this.scene.offset, position);
    }

    /**
     * Uses the table from the last setViewport call, so this throws NullPointerException if
     * setViewport has not run.
     */
    public static float interpolate(float value, float offset, int index) {
        return interpolate(value, offset, index, TextField.projection);
    }

    /**
     * (offset + width) * index - width is computed in int before the cast. A table height of 0
     * gives Infinity or NaN rather than an exception. Example: value 100, offset 0.1, height 10,
     * table offset 2, width 8, index 1 gives base 10, then 20 + (80 / 10) * 2 = 36.
     */
    public static float interpolate(float value, float offset, int index, AsciiTable table) {
        float base = offset * value;
        return base * 2.0f + ((value - (2.0f * base)) / ((float) table.height)) * ((float) ((table.offset + table.width) * index - table.width));
    }

    static void setViewport(int width, int height, int offset, float scaleFactor, AsciiTable asciiTable) {
        TextField.viewWidth = width;
        TextField.viewHeight = height;
        TextField.spacing = offset;
        TextField.scale = scaleFactor;
        TextField.projection = asciiTable;
    }

    static void setRenderState(SquareMesh texture, PolyhedronDrawer drawer, int count, boolean enableDepthTest, boolean enableSmooth) {
        TextField.surface = texture;
        TextField.renderer = drawer;
        TextField.segments = count;
        TextField.depthTest = enableDepthTest;
        TextField.smooth = enableSmooth;
    }

    private void startPhaseOne() {
        this.state.phase = 1;
        this.state.frame = 0;
    }

    private void startPhaseTwo() {
        this.scene.addFadeKey(this.state.phaseTwoTarget, this.state.sceneColor, this.state.phaseTwo, false);
        this.labels.addFadeKey(this.state.phaseTwoTarget, this.state.labelColor, this.state.phaseTwo, false);
        this.state.phase = 2;
        this.state.frame = 0;
    }

    /**
     * Only a negative phaseThree changes the mode. -1 selects phase 4, which waits for
     * state.finished. Any other negative selects phase 5, which waits for finished or the end
     * frame.
     */
    private void startPhaseThree() {
        if (this.state.phaseThree >= 0) {
            this.state.phase = 3;
        } else if (this.state.phaseThree == -1) {
            this.state.phase = 4;
        } else {
            // Both values are negated so that phase 5 compares frame against a positive end.
            this.state.phaseThree = -this.state.phaseThree;
            this.state.phaseThreeEnd = -this.state.phaseThreeEnd;
            this.state.phase = 5;
        }
        this.state.frame = 0;
    }

    /**
     * Fades back to Colors.BLACK, the same colour reset() restores.
     */
    private void startPhaseSix() {
        this.scene.addFadeKey(this.state.phaseSixTarget, Colors.BLACK, this.state.phaseSix, false);
        this.labels.addFadeKey(this.state.phaseSixTarget, Colors.BLACK, this.state.phaseSix, false);
        this.state.phase = 6;
        this.state.frame = 0;
    }

    private void startPhaseSeven() {
        this.state.phase = 7;
        this.state.frame = 0;
    }

    void drawFrame() {
        // Nothing is drawn when both colours have zero RGB. It is also skipped when the scene is
        // hidden, not ready, or lacks a mesh or drawer.
        if ((!isTransparent(this.scene.state.color) || !isTransparent(this.labels.state.color)) && this.scene.active && this.scene.enabled && this.scene.scene != null && this.scene.renderer != null) {
            int index0 = this.scene.state.color;
            int index1 = this.labels.state.color;
            boolean performDraw = true;
            // In stereo, the frustum is tested only on right-eye frames and the result is cached
            // in scene.visible. Left-eye frames reuse that cached result.
            if (this.settings.stereo) {
                if (this.settings.rightEye) {
                    this.scene.visible = isInView();
                    if (!this.scene.visible) {
                        return;
                    }
                } else if (this.scene.visible) {
                    // The alt colour mode is applied only on left-eye frames. A right-eye frame
                    // that is in view draws the raw colours.
                    index0 = this.settings.applyAltColorMode(index0);
                    index1 = this.settings.applyAltColorMode(index1);
                } else {
                    return;
                }
            } else {
                // Without stereo, the frustum is tested on every call and nothing is cached.
                performDraw = isInView();
            }
            if (performDraw) {
                this.scene.renderer.drawTransition(this.scene.scene, index0, this.scene.state.modelMatrix, this.labels.scene, index1, this.labels.state.modelMatrix, this.scene.hollow);
            }
        }
    }

    /**
     * In every overload the fourth argument passed to drawTextAt becomes state.labelColor. Here
     * that is length.
     */
    void drawText(int length, String str) {
        drawTextAt(str, viewWidth, viewHeight, length, str.length(), scale, projection);
    }

    /**
     * The caller's length and endIndex take the place of the viewport width and height, and
     * startIndex becomes the label colour.
     */
    void drawText(int startIndex, String text, int length, int endIndex) {
        drawTextAt(text, length, endIndex, startIndex, text.length(), scale, projection);
    }

    void drawText(String str) {
        drawTextAt(str, viewWidth, viewHeight, spacing, str.length(), scale, projection);
    }

    void drawText(String str, int length) {
        drawTextAt(str, viewWidth, viewHeight, spacing, length, scale, projection);
    }

    void drawText(String str, int length, int endIndex) {
        drawTextAt(str, viewWidth, viewHeight, length, endIndex, scale, projection);
    }

    /**
     * startIndex doubles as the label colour that phase two later fades the labels to. The labels
     * are repositioned from the scene's position and shape size after every call.
     */
    void drawTextAt(String str, int length, int endIndex, int startIndex, int endPos, float value, AsciiTable asciiTable) {
        this.state.labelColor = startIndex;
        this.labels.setText(str, length, endIndex, startIndex, endPos, value, asciiTable);
        this.labels.fitToSize(this.scene.width, this.scene.height, this.scene.depth, this.scene.initialState.scale);
    }

    // Sphere test against the six frustum planes.
    boolean isInFrustum(float cx, float cy, float cz, float radius) {
        boolean result = false;
        for (int i = 0; i < 6; i++) {
            float[] plane = this.frustum.frustumPlanes[i];
            // A sphere is culled once its centre lies at least radius behind any plane, and
            // exactly -radius counts as outside. This is a true distance only if the plane normals
            // are unit length.
            if (((plane[0] * cx) + (plane[1] * cy) + (plane[2] * cz)) + plane[3] <= (-radius)) {
                return result;
            }
        }
        result = true;
        return result;
    }

    // True when the RGB part of the colour is zero.
    boolean isTransparent(int i) {
        // 16777215 is 0xFFFFFF and masks off the alpha byte, so opaque black such as 0xFF000000
        // also counts as transparent.
        return (16777215 & i) == 0;
    }

    /**
     * Leaves the object inactive in phase 8. stepState then does nothing until active is set and
     * phase is put back to 0.
     */
    void reset() {
        this.scene.setActive(false);
        this.labels.setActive(false);
        this.scene.setColor(Colors.BLACK);
        this.labels.setColor(Colors.BLACK);
        this.state.frame = 0;
        this.state.phase = 8;
        this.state.active = false;
    }

    void refreshText(String str) {
        if (str.length() > this.labels.maxCharsPerLine) {
            this.labels.maxCharsPerLine = str.length();
        }
        // Position is recomputed only when setTextIfChanged reports a change.
        if (this.labels.setTextIfChanged(str)) {
            this.labels.fitToSize(this.scene.width, this.scene.height, this.scene.depth, this.scene.initialState.scale);
        }
    }

    // Advances the animation through its phases, one frame per call.
    void stepState() {
        // Phase 0 enters the first stage whose duration field is nonzero, in the order 1, 2, 3, 6,
        // 7. Each later stage only looks forward along that order, and reset() ends the run when
        // nothing is left.
        if (this.state.active) {
            switch (this.state.phase) {
                case 0:
                    this.scene.setActive(true);
                    this.labels.setActive(true);
                    if (this.state.phaseOne != 0) {
                        startPhaseOne();
                        break;
                    } else if (this.state.phaseTwo != 0) {
                        startPhaseTwo();
                        break;
                    } else if (this.state.phaseThree != 0) {
                        startPhaseThree();
                        break;
                    } else if (this.state.phaseSix != 0) {
                        startPhaseSix();
                        break;
                    } else if (this.state.phaseSeven != 0) {
                        startPhaseSeven();
                        break;
                    } else {
                        reset();
                        break;
                    }
                case 1:
                    if (this.state.frame == this.state.phaseOneEnd) {
                        this.scene.setActive(true);
                        this.labels.setActive(true);
                        if (this.state.phaseTwo != 0) {
                            startPhaseTwo();
                            break;
                        } else if (this.state.phaseThree != 0) {
                            startPhaseThree();
                            break;
                        } else if (this.state.phaseSix != 0) {
                            startPhaseSix();
                            break;
                        } else if (this.state.phaseSeven != 0) {
                            startPhaseSeven();
                            break;
                        } else {
                            reset();
                            break;
                        }
                    }
                    break;
                case 2:
                    if (this.state.frame == this.state.phaseTwoEnd) {
                        if (this.state.phaseThree != 0) {
                            startPhaseThree();
                            break;
                        } else if (this.state.phaseSix != 0) {
                            startPhaseSix();
                            break;
                        } else if (this.state.phaseSeven != 0) {
                            startPhaseSeven();
                            break;
                        } else {
                            reset();
                            break;
                        }
                    }
                    break;
                case 3:
                    if (this.state.frame == this.state.phaseThreeEnd) {
                        if (this.state.phaseSix != 0) {
                            startPhaseSix();
                            break;
                        } else if (this.state.phaseSeven != 0) {
                            startPhaseSeven();
                            break;
                        } else {
                            reset();
                            break;
                        }
                    }
                    break;
                case 4:
                    // Phase 4 has no frame limit and waits only for state.finished.
                    if (this.state.finished) {
                        if (this.state.phaseSix != 0) {
                            startPhaseSix();
                            break;
                        } else if (this.state.phaseSeven != 0) {
                            startPhaseSeven();
                            break;
                        } else {
                            reset();
                            break;
                        }
                    }
                    break;
                case 5:
                    // Phase 5 ends on whichever comes first: finished, or frame reaching the end
                    // made positive in startPhaseThree.
                    if (this.state.finished) {
                        if (this.state.phaseSix != 0) {
                            startPhaseSix();
                            break;
                        } else if (this.state.phaseSeven != 0) {
                            startPhaseSeven();
                            break;
                        } else {
                            reset();
                            break;
                        }
                    } else if (this.state.frame == this.state.phaseThreeEnd) {
                        if (this.state.phaseSix != 0) {
                            startPhaseSix();
                            break;
                        } else if (this.state.phaseSeven != 0) {
                            startPhaseSeven();
                            break;
                        } else {
                            reset();
                            break;
                        }
                    }
                    break;
                case 6:
                    if (this.state.frame == this.state.phaseSixEnd) {
                        if (this.state.phaseSeven != 0) {
                            startPhaseSeven();
                            break;
                        } else {
                            reset();
                            break;
                        }
                    }
                    break;
                case 7:
                    if (this.state.frame == this.state.phaseSevenEnd) {
                        reset();
                        break;
                    }
                    break;
            }
            AnimationState animationState = this.state;
            // frame is bumped after the switch, so a newly entered phase is already at 1 on its
            // next check. Ends are compared with ==, so an end below 1 is not met until frame
            // overflows. Example: with phaseTwoEnd 3, phase two is left on the third call after
            // the one that entered it.
            animationState.frame++;
        }
    }

    void update() {
        // Stepping runs first, so fades started this call take effect in scene.updateStatic.
        // labels.update then reads the scene matrix as left by that update.
        stepState();
        this.scene.updateStatic();
        this.labels.update(this.scene.state.modelMatrix);
    }

    boolean isInView() {
        return isInFrustum(this.scene.state.position[0], this.scene.state.position[1], this.scene.state.position[2], this.scene.state.boundingRadius);
    }
}
