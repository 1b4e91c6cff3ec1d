package com.velvinex.vectorfizzbuzz;

class TextField {
    AnimationController settings;
    CameraController cameraController;
    AnimationState state;
    LabelRenderer labels;
    /**
     * Set through setRenderState and shared by every TextField.
     */
    protected static SquareMesh surface;
    Prism scene;
    OwnerRef ownerRef;
    /**
     * These statics are shared by every TextField and set through setDefaultTextStyle. The text
     * setters and widthFor read them, so setDefaultTextStyle has to run first.
     */
    private static int hAlign;
    private static int vAlign;
    private static int textColor;
    private static float lineSpacing;
    private static AsciiTable font;
    protected static PolyhedronDrawer renderer;
    protected static int boxColor;
    protected static boolean fadeByDistance;
    protected static boolean hollow;

    /**
     * Only ownerRef is set here. State, scene, labels, settings and cameraController stay null, so
     * drawing, stepping and text calls need the other constructor.
     */
    public TextField() {
        this.ownerRef = new OwnerRef(this);
    }

    /**
     * Starts inactive in phase 8, which stepState has no case for. The sequence begins only once
     * state.active is set and phase is put to 0. color0 also becomes the scene and label colours
     * that phase two fades to.
     */
    public TextField(SquareMesh mesh, PolyhedronDrawer renderer, float w, float h, float pad, int color0, boolean fadeByDistance, boolean hollow, float[] rotation, float[] translation) {
        this.ownerRef = new OwnerRef(this);
        this.settings = AnimationController.getInstance();
        this.cameraController = CameraController.getInstance();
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
        this.labels = new LabelRenderer(renderer, color0, fadeByDistance, true);
        this.scene = new Prism(mesh, renderer, w, h, pad, color0, fadeByDistance, true, hollow, rotation, translation);
    }

    /**
     * A box w wide and h high with padding pad (a fraction of h), placed at position, which is
     * (x, y, depth) from the camera. Mesh, drawer, box colour and both flags come from
     * setRenderState.
     */
    public TextField(float w, float h, float pad, float[] position) {
        this(w, h, pad, boxColor, position);
    }

    public TextField(float w, float h, float pad, int color, float[] position) {
        this(surface, renderer, w, h, pad, color, fadeByDistance, position);
    }

    public TextField(SquareMesh mesh, PolyhedronDrawer drawer, float w, float h, float pad, int color, boolean fadeByDistance, float[] position) {
        this(mesh, drawer, w, h, pad, color, fadeByDistance, position, Vectors.IDENTITY4);
    }

    public TextField(SquareMesh mesh, PolyhedronDrawer drawer, float w, float h, float pad, int color, boolean fadeByDistance, float[] position, float[] rotation) {
        this(mesh, drawer, w, h, pad, color, fadeByDistance, hollow, rotation, Vectors.IDENTITY4);
        this.scene.hasOffset = true;
        VectorMath.copy(this.scene.offset, position);
    }

    /**
     * Uses the font from the last setDefaultTextStyle call, so this throws NullPointerException if
     * setDefaultTextStyle has not run.
     */
    public static float widthFor(float height, float padding, int charCount) {
        return widthForFont(height, padding, charCount, TextField.font);
    }

    /**
     * (charWidth + charSpacing) * charCount - charSpacing is computed in int. A font height of 0
     * gives Infinity or NaN rather than an exception. Example: height 100, padding 0.1, font
     * height 10, charWidth 2, charSpacing 8, charCount 1 gives base 10, then 20 + (80 / 10) * 2 =
     * 36.
     */
    public static float widthForFont(float height, float padding, int charCount, AsciiTable font) {
        float base = padding * height;
        return base * 2.0f + ((height - (2.0f * base)) / font.height) * ((font.charWidth + font.charSpacing) * charCount - font.charSpacing);
    }

    static void setDefaultTextStyle(int hAlign, int vAlign, int color, float lineSpacing, AsciiTable font) {
        TextField.hAlign = hAlign;
        TextField.vAlign = vAlign;
        TextField.textColor = color;
        TextField.lineSpacing = lineSpacing;
        TextField.font = font;
    }

    static void setRenderState(SquareMesh mesh, PolyhedronDrawer drawer, int boxColor, boolean fadeByDistance, boolean hollow) {
        TextField.surface = mesh;
        TextField.renderer = drawer;
        TextField.boxColor = boxColor;
        TextField.fadeByDistance = fadeByDistance;
        TextField.hollow = hollow;
    }

    private void startPhaseOne() {
        this.state.phase = 1;
        this.state.frame = 0;
    }

    private void startPhaseTwo() {
        this.scene.addFadeKey(this.state.phaseTwoFadeKind, this.state.sceneColor, this.state.phaseTwo, false);
        this.labels.addFadeKey(this.state.phaseTwoFadeKind, this.state.labelColor, this.state.phaseTwo, false);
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
        this.scene.addFadeKey(this.state.phaseSixFadeKind, Colors.BLACK, this.state.phaseSix, false);
        this.labels.addFadeKey(this.state.phaseSixFadeKind, Colors.BLACK, this.state.phaseSix, false);
        this.state.phase = 6;
        this.state.frame = 0;
    }

    private void startPhaseSeven() {
        this.state.phase = 7;
        this.state.frame = 0;
    }

    void drawFrame() {
        // Nothing is drawn when both colours have zero RGB. It is also skipped when the scene is
        // inactive, disabled, or lacks a mesh or drawer.
        if ((!isBlack(this.scene.state.color) || !isBlack(this.labels.state.color)) && this.scene.active && this.scene.enabled && this.scene.scene != null && this.scene.renderer != null) {
            int sceneColor = this.scene.state.color;
            int labelColor = this.labels.state.color;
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
                    sceneColor = this.settings.applyAltColorMode(sceneColor);
                    labelColor = this.settings.applyAltColorMode(labelColor);
                } else {
                    return;
                }
            } else {
                // Without stereo, the frustum is tested on every call and nothing is cached.
                performDraw = isInView();
            }
            if (performDraw) {
                this.scene.renderer.drawTransition(this.scene.scene, sceneColor, this.scene.state.modelMatrix, this.labels.scene, labelColor, this.labels.state.modelMatrix, this.scene.hollow);
            }
        }
    }

    /**
     * In every setter the colour passed to setStyledText becomes state.labelColor.
     */
    void setColoredText(int color, String text) {
        setStyledText(text, hAlign, vAlign, color, text.length(), lineSpacing, font);
    }

    void setColoredTextAligned(int color, String text, int hAlign, int vAlign) {
        setStyledText(text, hAlign, vAlign, color, text.length(), lineSpacing, font);
    }

    void setText(String text) {
        setStyledText(text, hAlign, vAlign, textColor, text.length(), lineSpacing, font);
    }

    void setButtonText(String text, int maxChars) {
        setStyledText(text, hAlign, vAlign, textColor, maxChars, lineSpacing, font);
    }

    void setParagraph(String text, int color, int maxChars) {
        setStyledText(text, hAlign, vAlign, color, maxChars, lineSpacing, font);
    }

    /**
     * color doubles as the label colour that phase two later fades the labels to. The labels are
     * repositioned from the scene's position and shape size after every call.
     */
    void setStyledText(String text, int hAlign, int vAlign, int color, int maxChars, float lineSpacing, AsciiTable font) {
        this.state.labelColor = color;
        this.labels.setText(text, hAlign, vAlign, color, maxChars, lineSpacing, font);
        this.labels.fitToSize(this.scene.width, this.scene.height, this.scene.depth, this.scene.initialState.scale);
    }

    // Sphere test against the six frustum planes.
    boolean isInFrustum(float cx, float cy, float cz, float radius) {
        boolean result = false;
        for (int i = 0; i < 6; i++) {
            float[] plane = this.cameraController.frustumPlanes[i];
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
    boolean isBlack(int color) {
        // 16777215 is 0xFFFFFF and masks off the alpha byte, so opaque black such as 0xFF000000
        // also counts as black.
        return (16777215 & color) == 0;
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
            // frame is bumped after the switch, so a newly entered phase is already at 1 on its
            // next check. Ends are compared with ==, so an end below 1 is not met until frame
            // overflows. Example: with phaseTwoEnd 3, phase two is left on the third call after
            // the one that entered it.
            this.state.frame++;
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
