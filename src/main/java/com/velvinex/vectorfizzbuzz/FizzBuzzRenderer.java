/*
 * Drives a pass-the-device factor quiz on an OpenGL surface: onSurfaceCreated creates shared
 * services and meshes (acting only the first time), onSurfaceChanged sizes the viewport and
 * rebuilds panels, and onDrawFrame updates, paces and draws each frame. Each frame, updateFrame
 * dispatches on screen to an updateXScreen method whose screenState goes 0 (build), 1 (animate and
 * read touches) and 2 (pick the next screen, back to 0); renderFrame then sends the same screen
 * number to a draw method. Screens run from starting number through factor and timer choices to a
 * summary and then the game, where roundPhase takes each number through countdown, check and
 * hand-off. Fades held by the shared animation controller gate all input, and a finished fade-out
 * is what moves screenState to 2. Choices from earlier screens live in fields such as
 * currentNumber, factors, factorCount, answerSeconds and passSeconds, which the game screen reads.
 */
package com.velvinex.vectorfizzbuzz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The volatile fields (paused, status, remapMode, resetRequested, pendingEyeOffset) give
 * visibility to writes made on another thread; everything else is read and written from the
 * renderer callbacks and the methods they call.
 */
public class FizzBuzzRenderer implements GLSurfaceView.Renderer {
  static private boolean debugFlag = false;
  public static boolean debugOverride = false;

  AsciiTable activeFont;
  AsciiTable nextFont;
  AsciiTable pendingFont;
  RenderContext renderContext;
  Renderer tintRenderer;
  Renderer faceRenderer;
  Renderer edgeRenderer;
  Renderer vertexRenderer;
  PolyhedronDrawer polyhedronDrawer;
  int shapeTotal;
  int maxPolygonSides;
  int minDimension;
  int maxDimension;
  SquareMesh auxSquareMesh;
  SquareMesh squareMesh;
  Polygon triangle;
  Polytope pointOutline;
  Emitter spareSprite;
  TextField spareLabel;
  PolyhedronMesh tetrahedron;
  PolyhedronMesh octahedron;
  PolyhedronMesh cube;
  PolyhedronMesh dodecahedron;
  PolyhedronMesh icosahedron;
  PolyhedronMesh emitterMesh;
  PolyhedronMesh centerMesh;
  /**
   * Reference width in dp divided by the screen's short side in dp, set in setupSurface; a 411.4
   * dp wide screen gives about 518.74 / 411.4 = 1.26.
   */
  float unitScale;
  float screenShortSide;
  float screenLongSide;
  float screenDpi;
  float screenWidthDp;
  float screenHeightDp;
  Projection scaleFactor;
  /**
   * Value scaleFactor returns for 1 at distance 5; inchesToUnits and computeFitScale multiply by
   * it to turn dp into scene units.
   */
  float dpScale;
  float halfWidth;
  float halfHeight;
  TextField debugSign;
  String debugSignText;
  TextField brandLabel;
  float markerScale;
  TextField startLabel;
  TextField numberField;
  int viewWidth;
  int viewHeight;
  float thinLineWidth;
  float midLineWidth;
  float thickLineWidth;
  /**
   * Pacing state for waitNextFrame: frameMillis is the target frame length, nextFrameTime the
   * running schedule in realtime-pause mode, and lastFrameTime and frameBaseTime the previous and
   * current frame starts in the other mode.
   */
  long frameMillis;
  long nextFrameTime;
  long lastFrameTime;
  long frameBaseTime;
  long sleepMillis;
  /**
   * Realtime of the last markPauseStart call; 0 means no pause is pending, and consumePauseTime
   * clears it after reading.
   */
  long pauseStart;
  long frameCount;
  /**
   * Number of valid entries at the front of factors; the factor screen's Next sets it from the
   * selected buttons, and the summary and game loop only over this many.
   */
  int factorCount;
  Polygon timerCircle;
  MirroredPolyhedron timerShape;
  /**
   * secondsLeft is the shown countdown, framesLeft the frames still to tick; tickCountdown lowers
   * secondsLeft each time framesLeft crosses a multiple of framesPerSecond.
   */
  int secondsLeft;
  int framesLeft;
  /**
   * Raised when the countdown reaches zero or the status label is tapped; checkAnswer does nothing
   * until it is true.
   */
  boolean timeUp;
  Polygon numberSquare;
  MirroredPolyhedron numberShape;
  Polygon factorSquare;
  TextField gameOverLabel;
  float baseSize;
  float baseScale;
  TextField howToText;
  int playerCount;
  /**
   * Index of the last button hit on the start-number screen; when the fade-out ends, 2 routes to
   * the factor screen and 3 to How To Play.
   */
  int startChoice;
  /**
   * Frames the current touch has been held on the start-number screen; isAllowedStep and stepSize
   * use it to speed up the counter.
   */
  int holdFrames;
  /**
   * Frames left in the hand-off pause of round phase 4, set by resetCountdown to framesPerSecond *
   * passSeconds.
   */
  int passFramesLeft;
  boolean answerCorrect;
  /**
   * Round phase on the game screen: 0 counting down, 1 waiting for the result flash, 2 choosing
   * the outcome, 3 wrong with no pass time (wait for a tap), 4 counting hand-off frames, 5 wrong
   * with pass time (wait for a tap).
   */
  int roundPhase;
  protected com.google.android.gms.ads.AdView adView;
  public volatile boolean paused;
  boolean splitScreen;
  public SoundPlayer soundPlayer;
  boolean twoPaneFlag;
  boolean fullScreenUi;
  AnimationController timer;
  CameraController cameraController;
  Camera touch;
  RayPicker picker;
  SensorFilter motionTracker;
  ShapeRegistry shapes;
  AsciiTable font;
  int mode = 2;
  volatile String status = "X";
  final int undefinedId;
  final int stepUnit;
  /**
   * Passed to cameraController.setDragInput together with the motion tracker output when debugDraw
   * is on.
   */
  public volatile int remapMode;
  volatile boolean resetRequested;
  /**
   * Added to timer.eyeOffset and reset to zero by updateFrame, so each value written here is
   * applied once.
   */
  volatile float pendingEyeOffset;
  int framesPerSecond;
  String versionName;
  /**
   * Current screen: 0 How To Play, 1 players, 2 starting number, 3 factors, 4 timer, 5 summary, 6
   * game, 22 game over, 99 exit prompt.
   */
  int screen;
  /**
   * Stage within the current screen: 0 build, 1 running, 2 route to the next screen; renderFrame
   * draws nothing while it is 0.
   */
  int screenState;
  Emitter[] emitters;
  Emitter mainEmitter;
  Rect leftViewport;
  Rect rightViewport;
  /**
   * firstSurface lets onSurfaceCreated build services and scenes once; the -1 sizes below can
   * never match a real surface, so the first onSurfaceChanged always runs setupViewport.
   */
  boolean firstSurface;
  boolean surfacePending;
  int lastSurfaceWidth;
  int lastSurfaceHeight;
  /**
   * Reference screen: 549 x 1024 px at 169.333 dpi, which is 549 * 160 / 169.333 = 518.74 by 1024
   * * 160 / 169.333 = 967.56 dp; layout and line widths are scaled against these.
   */
  final float refWidth;
  final float refHeight;
  final float refDpi;
  final float refWidthDp;
  final float refHeightDp;
  private Rect fullRect;
  private Rect visibleRect;
  /**
   * Part of the surface the viewport covers, in top-left-origin pixel coordinates; applyViewport
   * converts it for GL.
   */
  public Rect drawRect;
  /**
   * Chooses between the two pacing schemes in waitNextFrame: a fixed schedule that keeps
   * advancing, or a gap measured from the previous frame.
   */
  boolean useRealtimePause;
  boolean brandVisible;
  /**
   * Read by every state-2 router; while true, each screen routes to the exit prompt (99) instead
   * of its usual next screen.
   */
  boolean backPressed;
  boolean debugDraw;
  int brandColorFrames;
  /**
   * Sixteen markers numbered 0 to 15, placed by placeAt in initPanels: 0 to 7 around the view's
   * edges, 8 to 15 on a circle.
   */
  TextField[] digitLabels;
  int offsetLimit;
  int fadeDelay;
  int screenFadeInFrames;
  int screenFadeOutFrames;
  boolean compactText;
  int fadeInFrames;
  int fadeOutFrames;
  int selectedColor;
  int titleColor;
  int textColor;
  float buttonScale;
  int playerChoices;
  TextField[] playerButtons;
  int playerSelectedColor;
  int playerTitleColor;
  TextField[] startButtons;
  int startSelectedColor;
  int startTitleColor;
  /**
   * Upper limit of the starting number; the lower limit 2 is written directly in the start-number
   * code.
   */
  int maxStartNumber;
  TextField[] factorButtons;
  int factorSelectedColor;
  int factorTitleColor;
  int maxFactors;
  /**
   * Chosen factors in ascending order, filled by scanning the factor buttons; only the first
   * factorCount entries are meaningful.
   */
  int[] factors;
  TextField[] timeButtons;
  int timeSelectedColor;
  int timeTitleColor;
  TextField[] summaryLabels;
  String[] summaryTexts;
  int summarySelectedColor;
  int summaryTitleColor;
  /**
   * Set by the summary screen: true for Start Game (go to screen 6), false for Start Over (back to
   * screen 2).
   */
  boolean startGameChosen;
  /**
   * Sized maxFactors + 4: status label, one label per factor slot, then timer, number and solution
   * labels.
   */
  TextField[] gameLabels;
  String[] gameTexts;
  MirroredPolyhedron[] factorShapes;
  /**
   * With maxFactors at 6 this gives status 0, factor labels 1 to 6, timer 7, number 8 and solution
   * 9.
   */
  int statusIndex;
  int timerIndex;
  int numberIndex;
  int solutionIndex;
  String checkText;
  String sorryText;
  String nextPlayerText;
  String goodText;
  /**
   * Length of brandColors; the brand label index is always taken modulo this so it stays inside
   * the 12-entry table.
   */
  final int colorCount;
  int[] brandColors;
  int brandColorIndex;
  int startNumber;
  int currentNumber;
  int initialNumber;
  /**
   * Seconds to answer and to pass the device, both chosen on the timer screen; answerSeconds is
   * even from 2 to 20, passSeconds even from 0 to 8.
   */
  int answerSeconds;
  int passSeconds;
  /**
   * Length passed to timer.enqueueB for the red or green result flash; phase 1 waits until that
   * flash is idle.
   */
  int flashFrames;
  /**
   * Elements are hidden by colouring them with this black, which matches the colour startFadeIn
   * gives the controller and clearScreen uses for the background.
   */
  int hiddenColor;
  int numberShapeColor;
  int numberColor;
  int timerShapeColor;
  int timerColor;
  int pickedColor;
  int factorColor;
  int statusColor;
  int solutionColor;
  int answerColor;
  boolean colorFeedback;
  /**
   * 1 selects the mid width and 2 the thick width in applyLineWidth; 0 and any other value fall
   * back to thin.
   */
  int lineWidthMode;
  Context context;

  /**
   * Only stores defaults and the Context; GL objects, services and panels are created later in the
   * surface callbacks.
   */
  public FizzBuzzRenderer(Context context) {
    undefinedId = -1;
    stepUnit = 1;
    remapMode = -1;
    resetRequested = false;
    pendingEyeOffset = 0.0F;
    framesPerSecond = 30;
    versionName = "2.0";
    screen = 2;
    screenState = 0;
    emitters = new Emitter[4];
    mainEmitter = new Emitter();
    leftViewport = new Rect();
    rightViewport = new Rect();
    firstSurface = true;
    surfacePending = true;
    lastSurfaceWidth = -1;
    lastSurfaceHeight = -1;
    refWidth = 549.0F;
    refHeight = 1024.0F;
    refDpi = 169.333F;
    refWidthDp = 518.7412F;
    refHeightDp = 967.561F;
    this.fullRect = new Rect();
    this.visibleRect = new Rect();
    this.drawRect = new Rect();
    useRealtimePause = false;
    brandVisible = true;
    backPressed = false;
    debugDraw = false;
    brandColorFrames = 70;
    digitLabels = new TextField[16];
    offsetLimit = -70;
    fadeDelay = 5;
    screenFadeInFrames = 5;
    screenFadeOutFrames = 10;
    compactText = false;
    fadeInFrames = 5;
    fadeOutFrames = 10;
    selectedColor = Colors.BLUE;
    titleColor = Colors.YELLOW;
    textColor = Colors.WHITE;
    buttonScale = 1.3f;
    playerChoices = 6;
    // The extra slot, index playerChoices, holds the title, so buttons 0 to 5 stay contiguous for
    // picking.
    playerButtons = new TextField[playerChoices + 1];
    playerSelectedColor = selectedColor;
    playerTitleColor = titleColor;
    startButtons = new TextField[6];
    startSelectedColor = selectedColor;
    startTitleColor = titleColor;
    maxStartNumber = 8999;
    // Buttons 0 to 23 show 2 to 25, 24 is Next and 25 the title.
    factorButtons = new TextField[26];
    factorSelectedColor = selectedColor;
    factorTitleColor = titleColor;
    maxFactors = 6;
    factors = new int[maxFactors];
    // Index 0 is the answer title, 1 to 10 the answer choices, 11 the pass title and 12 to 16 the
    // pass choices.
    timeButtons = new TextField[17];
    timeSelectedColor = selectedColor;
    timeTitleColor = titleColor;
    summaryLabels = new TextField[6];
    summaryTexts = new String[6];
    summarySelectedColor = selectedColor;
    summaryTitleColor = titleColor;
    startGameChosen = false;
    gameLabels = new TextField[maxFactors + 4];
    gameTexts = new String[maxFactors + 4];
    factorShapes = new MirroredPolyhedron[maxFactors];
    statusIndex = 0;
    timerIndex = maxFactors + 1;
    numberIndex = maxFactors + 2;
    solutionIndex = maxFactors + 3;
    checkText = "Check";
    sorryText = "Sorry";
    nextPlayerText = "Next Player";
    goodText = "Good";
    this.colorCount = 12;
    brandColors = new int[12];
    brandColorIndex = 0;
    startNumber = 2;
    currentNumber = 2;
    // Captured once from the default startNumber of 2; the start-number screen writes
    // currentNumber directly.
    initialNumber = startNumber;
    answerSeconds = 4;
    passSeconds = 4;
    flashFrames = 15;
    hiddenColor = Colors.BLACK;
    numberShapeColor = Colors.CYAN_SHADE_3;
    numberColor = Colors.CYAN;
    timerShapeColor = Colors.GREY_204;
    timerColor = Colors.GREY_76;
    pickedColor = Colors.BLUE;
    factorColor = Colors.YELLOW;
    statusColor = Colors.MAGENTA;
    solutionColor = Colors.WHITE;
    answerColor = Colors.WHITE;
    colorFeedback = true;
    lineWidthMode = 0;

    this.context = context;
  }

  void updateHowToScreen() {
    // state 0 builds the screen and falls through to its first update
    switch (this.screenState) {
      case 0:
        buildHowToPlay();
        screenState = 1;
      case 1:
        updateHowToPlay();
        break;
      // Leaving How To Play returns to the starting-number screen unless back was pressed.
      case 2:
        if (backPressed) {
          screen = 99;
        } else {
          screen = 2;
        }
        screenState = 0;
        break;
      default:
        break;
    }
  }

  void buildHowToPlay() {
    initLayout();
    // Built on the first visit only; later visits keep the same text object and just redo the
    // layout and fade.
    if (howToText == null) {
      float size = baseSize * buttonScale;
      float[] position = new float[3];
      VectorMath.setVector3(position, 0.0F, 0.0F, -5.0F);
      howToText = new TextField(18.0F * size, size * 10.0F, 0.0F, position);
      howToText.setParagraph("1) Choose a starting number.|" +
          "2) Choose from 2 to 6 factors.|" +
          "3) Choose how long you have to answer...|" +
          "4) ...and to pass the device to the next player.|" +
          "5) Begin playing!||" +
          "Simply pick all the factors for the number|" +
          "from the list before the timer goes to zero.|" +
          "If you're fast, you can skip the rest of the|" +
          "countdown by tapping \"Check\" to see the answer.|" +
          "\"Good\" and you're right. \"Sorry\" and, well, sorry!|" +
          "If you're right, pass the device to the next player.|" +
          "If you're wrong, tap the screen when you're ready to|" +
          "pass the device along. It's your game. Make your own|" +
          "rules. Experiment. And most of all have fun!",
          titleColor, 53);
    }
    // Input on this screen stays ignored until this fade-in finishes, because updateHowToPlay
    // returns early while a fade is pending.
    startFadeIn(fadeInFrames);
  }

  void updateHowToPlay() {
    timer.update();
    howToText.update();
    // While either fade is pending, the text keeps animating but touches are not read.
    if (timer.isFadeInPending() || timer.isFadeOutPending()) {
      return;
    }
    // Once the fade-out has finished, state 2 hands control to the router in updateHowToScreen on
    // the next frame.
    if (timer.consumeFadedOut()) {
      screenState = 2;
      return;
    }
    // Any release closes the screen; the fade-out blocks further input until it completes.
    if (touch.isReleased()) {
      timer.startFadeOut(fadeOutFrames);
    }
  }

  void drawHowToPlay() {
    applyLineWidth();
    howToText.drawFrame();
  }

  void updatePlayerScreen() {
    switch (this.screenState) {
      case 0:
        buildPlayerScreen();
        screenState = 1;
      case 1:
        updatePlayerButtons();
        break;
      case 2:
        if (backPressed) {
          screen = 99;
        } else {
          // Picking a player count always leads on to the factor screen.
          screen = 3;
        }
        screenState = 0;
        break;
      default:
        break;
    }
  }

  void buildPlayerScreen() {
    initLayout();
    // First visit creates the title and six buttons; later visits only reset button colours and
    // the chosen count.
    if (playerButtons[0] == null) {
      float size = buttonScale * baseSize;
      float[] position = new float[3];
      VectorMath.setVector3(position, 0.0F, size, -5.0F);
      float titleWidth = TextField.widthFor(size, 0.2f, "Number Of Players".length());
      playerButtons[playerChoices] = new TextField(titleWidth, size, 0.2f, position);
      playerButtons[playerChoices].setColoredText(titleColor, "Number Of Players");
      position[1] = -size;
      for (int i = 0; i < playerChoices; ++i) {
        // Buttons spread symmetrically around x = 0 with a 1.3 * size pitch: i = 0 sits at -2.5 *
        // 1.3 * size = -3.25 size and i = 5 at +3.25 size.
        position[0] = -((playerChoices - 1) / 2.0F - i) * size * 1.3f;
        playerButtons[i] = new TextField(size, size, 0.1f, position);
        playerButtons[i].setButtonText(String.valueOf(i + 2), 2);
      }
    } else {
      // Clears any earlier selection highlight, title included, and forgets the previous count.
      for (TextField button : playerButtons) {
        button.scene.setColor(Colors.BLACK);
      }
      playerCount = 0;
    }
    startFadeIn(fadeInFrames);
  }

  void updatePlayerButtons() {
    timer.update();
    for (TextField button : playerButtons) {
      button.update();
    }
    if (timer.isFadeInPending() || timer.isFadeOutPending()) {
      return;
    }
    if (timer.consumeFadedOut()) {
      this.screenState = 2;
      return;
    }
    if (touch.isTapped()) {
      // Only the first playerChoices entries are passed as candidates, so the title at the end
      // cannot be picked.
      picker.pickClosest(playerButtons, playerChoices);
      if (picker.hit) {
        playerButtons[picker.hitIndex].scene.setColor(selectedColor);
        pressFeedback(playerButtons[picker.hitIndex]);
        // Button i shows i + 2, so the count is hitIndex + 2; the third button (index 2) gives 4
        // players.
        playerCount = picker.hitIndex + 2;
        timer.startFadeOut(fadeOutFrames);
      }
    }
  }

  void drawPlayerScreen() {
    applyLineWidth();
    for (TextField button : playerButtons) {
      button.drawFrame();
    }
  }

  void updateStartNumberScreen() {
    switch (this.screenState) {
      case 0:
        buildStartNumberScreen();
        this.screenState = 1;
      case 1:
        updateStartNumberButtons();
        break;
      case 2:
        if (backPressed) {
          screen = 99;
        } else if (startChoice == 2) {
          screen = 3;
        } else if (startChoice == 3) {
          screen = 0;
        }
        screenState = 0;
        break;
      default:
        break;
    }
  }

  void buildStartNumberScreen() {
    initLayout();
    // First visit builds six fields: 0 lowers the number, 1 raises it, 2 Next, 3 How To Play, 4
    // title and 5 the number display.
    if (startButtons[0] == null) {
      float size = baseSize * buttonScale;
      float[] position = new float[3];
      VectorMath.setVector3(position, 0.0F, 3.0F * size, -5.0F);
      float titleWidth = TextField.widthFor(size, 0.2f, "Starting Number".length());
      startButtons[4] = new TextField(titleWidth, size, 0.2f, position);
      startButtons[4].setColoredText(titleColor, "Starting Number");
      VectorMath.setVector3(position, 0.0F, size, -5.0F);
      float numberWidth = TextField.widthFor(size, 0.2f, 5);
      // Every build starts from 2, the lower limit, so the lowering button is created hidden.
      startNumber = 2;
      startButtons[5] = new TextField(numberWidth, size, 0.2f, position);
      startButtons[5].setColoredText(titleColor, String.valueOf(startNumber));
      VectorMath.setVector3(position, -2.0F * size, size, -5.0F);
      float downWidth = TextField.widthFor(size, 0.2f, 3);
      startButtons[0] = new TextField(downWidth, size, 0.2f, position);
      // Lowering and raising buttons are hidden by colouring them hiddenColor at the matching
      // limit instead of being removed.
      if (startNumber <= 2) {
        startButtons[0].setColoredText(hiddenColor, "{");
      } else {
        startButtons[0].setText("{");
      }
      VectorMath.setVector3(position, 2.0F * size, size, -5.0F);
      float upWidth = TextField.widthFor(size, 0.2f, 3);
      startButtons[1] = new TextField(upWidth, size, 0.2f, position);
      if (startNumber >= maxStartNumber) {
        startButtons[1].setColoredText(hiddenColor, "}");
      } else {
        startButtons[1].setText("}");
      }
      VectorMath.setVector3(position, 0.0F, -size, -5.0F);
      float nextWidth = TextField.widthFor(size, 0.2f, "Next".length());
      startButtons[2] = new TextField(nextWidth, size, 0.2f, position);
      startButtons[2].setText("Next");
      VectorMath.setVector3(position, 0.0F, -3.0F * size, -5.0F);
      float howToWidth = TextField.widthFor(size, 0.2f, "How To Play".length());
      startButtons[3] = new TextField(howToWidth, size, 0.2f, position);
      startButtons[3].setText("How To Play");
    } else {
      // Revisits reset the counter to 2, hide the lowering button and show the raising one again.
      startNumber = 2;
      startButtons[5].setColoredText(titleColor, String.valueOf(startNumber));
      if (startNumber <= 2) {
        startButtons[0].labels.setColor(hiddenColor);
      }
      if (startNumber < maxStartNumber) {
        startButtons[1].labels.setColor(textColor);
      }
    }
    // Clears held-touch acceleration left from a previous visit.
    holdFrames = 0;
    startFadeIn(fadeInFrames);
  }

  void updateStartNumberButtons() {
    timer.update();
    for (TextField button : startButtons) {
      button.update();
    }
    if (timer.isFadeInPending() || timer.isFadeOutPending()) {
      return;
    }
    if (timer.consumeFadedOut()) {
      screenState = 2;
      return;
    }
    // Held rather than tapped, so a press on an arrow keeps stepping while it lasts.
    if (touch.isHeld()) {
      holdFrames++;
      // Passing 4 limits picking to indices 0 to 3; the title and number display at 4 and 5 cannot
      // be hit.
      picker.pickClosest(startButtons, 4);
      if (picker.hit) {
        startChoice = picker.hitIndex;
        switch (startChoice) {
          case 0:
            // At most one step per allowed frame; at 2 the button is hidden and does nothing.
            if (startNumber > 2 && isAllowedStep(holdFrames)) {
              // Leaving the maximum makes the hidden raising button visible again.
              if (startNumber == maxStartNumber) {
                startButtons[1].labels.setColor(textColor);
              }
              startNumber -= stepSize(holdFrames);
              // Large steps can overshoot, e.g. 14 minus a step of 16 gives -2, which is clamped
              // back to 2.
              if (startNumber < 2) {
                startNumber = 2;
              }
              startButtons[5].refreshText(String.valueOf(startNumber));
              if (startNumber == 2) {
                startButtons[0].labels.setColor(hiddenColor);
              }
            }
            break;
          case 1:
            // Mirrors the lowering case: shows the lowering button when leaving 2, clamps at
            // maxStartNumber, and hides the raising button on reaching it.
            if (startNumber < maxStartNumber && isAllowedStep(holdFrames)) {
              if (startNumber == 2) {
                startButtons[0].labels.setColor(textColor);
              }
              startNumber += stepSize(holdFrames);
              if (startNumber > maxStartNumber) {
                startNumber = maxStartNumber;
              }
              startButtons[5].refreshText(String.valueOf(startNumber));
              if (startNumber == maxStartNumber) {
                startButtons[1].labels.setColor(hiddenColor);
              }
            }
            break;
          case 2:
            pressFeedback(startButtons[2]);
            timer.startFadeOut(fadeOutFrames);
            // The chosen value becomes the first number of the game; How To Play leaves
            // currentNumber alone.
            currentNumber = startNumber;
            break;
          case 3:
            pressFeedback(startButtons[3]);
            timer.startFadeOut(fadeOutFrames);
            break;
          default:
            break;
        }
      }
    } else {
      // Releasing resets acceleration, so the next press starts again with single slow steps.
      holdFrames = 0;
    }
  }

  void drawStartNumberScreen() {
    applyLineWidth();
    for (TextField button : startButtons) {
      button.drawFrame();
    }
  }

  void updateFactorScreen() {
    switch (this.screenState) {
      case 0:
        buildFactorScreen();
        screenState = 1;
      case 1:
        updateFactorButtons();
        break;
      case 2:
        if (backPressed) {
          screen = 99;
        } else {
          // Factor choices always lead on to the timer screen.
          screen = 4;
        }
        screenState = 0;
        break;
      default:
        break;
    }
  }

  void buildFactorScreen() {
    initLayout();
    if (factorButtons[0] == null) {
      float size = baseSize * buttonScale;
      float[] position = new float[3];
      VectorMath.setVector3(position, 0.0F, 3.5f * size, -5.0f);
      // With maxFactors 6 this reads "Choose From 2 To 6 Factors".
      String title = String.format("Choose From 2 To %d Factors", maxFactors);
      float titleWidth = TextField.widthForFont(size, 0.2f, title.length(), font);
      factorButtons[25] = new TextField(titleWidth, size, 0.2f, position);
      factorButtons[25].setColoredText(titleColor, title);
      // Four rows of six: index = row * 6 + column, so row 2, column 3 is index 15 and shows 17.
      for (int row = 0; row < 4; ++row) {
        for (int column = 0; column < 6; ++column) {
          int index = row * 6 + column;
          // Columns are centred at (column - 2.5) * 1.3 * size, rows at (1.5 - row) * 1.3 * size,
          // giving a grid symmetric around the origin.
          position[0] = -(2.5f - column) * size * 1.3f;
          position[1] = (1.5f - row) * size * 1.3f;
          factorButtons[index] = new TextField(size, size, 0.1f, position);
          factorButtons[index].setButtonText(String.valueOf(index + 2), 2);
        }
      }
      VectorMath.setVector3(position, 0.0F, -3.5f * size, -5.0F);
      float nextWidth = TextField.widthForFont(size, 0.2f, "Next".length(), font);
      factorButtons[24] = new TextField(nextWidth, size, 0.2f, position);
      // Next starts black, invisible against the background, and is faded in once two factors are
      // chosen.
      factorButtons[24].setColoredText(Colors.BLACK, "Next");
    } else {
      // Revisit: clears every button highlight, hides Next again and restarts the count at zero.
      for (TextField button : factorButtons) {
        button.scene.setColor(Colors.BLACK);
      }
      factorButtons[24].labels.setColor(Colors.BLACK);
      factorCount = 0;
      for (int factor : factors) {
      }
    }
    startFadeIn(fadeInFrames);
  }

  void updateFactorButtons() {
    timer.update();
    for (TextField button : factorButtons) {
      button.update();
    }
    if (timer.isFadeInPending() || timer.isFadeOutPending()) {
      return;
    }
    if (timer.consumeFadedOut()) {
      screenState = 2;
      return;
    }
    if (touch.isTapped()) {
      // Candidates are indices 0 to 24, the number buttons and Next; the title at 25 is left out.
      picker.pickClosest(factorButtons, 25);
      if (picker.hit) {
        int index = picker.hitIndex;
        // Next is ignored until at least two factors are chosen.
        if (index == 24) {
          if (factorCount >= 2) {
            pressFeedback(factorButtons[24]);
            factorCount = 0;
            // Rebuilds factors from the highlight colours in button order, so they come out
            // ascending; choosing 7 then 3 stores 3 then 7.
            for (int i = 0; i < 24; ++i) {
              if (factorButtons[i].scene.initialState.color == selectedColor) {
                factors[factorCount++] = i + 2;
              }
            }
            timer.startFadeOut(fadeOutFrames);
          }
          return;
        }
        // A button's selection state is its scene colour: black means unselected, selectedColor
        // selected.
        if (factorButtons[index].scene.initialState.color == Colors.BLACK) {
          // A seventh selection is refused, keeping factorCount within maxFactors.
          if (factorCount < maxFactors) {
            factorButtons[index].scene.setColor(selectedColor);
            pressFeedback(factorButtons[index]);
            // The count reaching 2 fades Next in; dropping back to 1 below fades it out again.
            if (++factorCount == 2) {
              factorButtons[24].labels.addFadeKey(2, textColor, 1, false);
            }
          }
        } else {
          factorButtons[index].scene.setColor(Colors.BLACK);
          pressFeedback(factorButtons[index]);
          if (--factorCount == 1) {
            factorButtons[24].labels.addFadeKey(2, Colors.BLACK, 1, false);
          }
        }
      }
    }
  }

  void drawFactorScreen() {
    applyLineWidth();
    for (TextField button : factorButtons) {
      button.drawFrame();
    }
  }

  void updateTimerScreen() {
    switch (this.screenState) {
      case 0:
        buildTimerScreen();
        this.screenState = 1;
      case 1:
        updateTimerButtons();
        break;
      case 2:
        if (backPressed) {
          screen = 99;
        } else {
          // Timer choices always lead on to the summary screen.
          screen = 5;
        }
        screenState = 0;
        break;
      default:
        break;
    }
  }

  void buildTimerScreen() {
    initLayout();
    if (timeButtons[0] == null) {
      float size = buttonScale * baseSize;
      float[] position = new float[3];
      // Rows, from top: answer title, answers 2 to 10, answers 12 to 20, pass title, passes 0 to
      // 8, each 1.3 * size apart vertically.
      VectorMath.setVector3(position, 0.0F, 2.5f * size * 1.3f, -5.0f);
      float answerWidth = TextField.widthFor(size, 0.2f, "Seconds To Answer".length());
      timeButtons[0] = new TextField(answerWidth, size, 0.2f, position);
      timeButtons[0].setColoredText(titleColor, "Seconds To Answer");
      VectorMath.setVector3(position, 0.0F, 1.5f * size * 1.3f, -5.0F);
      // Five columns centred at (i - 2) * 1.3 * size; button i + 1 shows i * 2 + 2.
      for (int i = 0; i < 5; ++i) {
        position[0] = -(2.0f - i) * size * 1.3f;
        timeButtons[i + 1] = new TextField(size, size, 0.1f, position);
        timeButtons[i + 1].setButtonText(String.valueOf(i * 2 + 2), 2);
      }
      VectorMath.setVector3(position, 0.0F, 0.5f * size * 1.3f, -5.0F);
      for (int i = 0; i < 5; ++i) {
        position[0] = -(2.0f - i) * size * 1.3f;
        timeButtons[i + 6] = new TextField(size, size, 0.1f, position);
        timeButtons[i + 6].setButtonText(String.valueOf(i * 2 + 12), 2);
      }
      VectorMath.setVector3(position, 0.0F, -1.5f * size * 1.3f, -5.0F);
      float passWidth = TextField.widthFor(size, 0.2f, "Seconds To Pass Device Along".length());
      timeButtons[11] = new TextField(passWidth, size, 0.2f, position);
      timeButtons[11].setColoredText(titleColor, "Seconds To Pass Device Along");
      VectorMath.setVector3(position, 0.0F, -2.5f * size * 1.3f, -5.0F);
      // Pass buttons show 0, 2, 4, 6, 8, so 0 seconds is a valid choice here.
      for (int i = 0; i < 5; ++i) {
        position[0] = -(2.0f - i) * size * 1.3f;
        timeButtons[i + 12] = new TextField(size, size, 0.1f, position);
        timeButtons[i + 12].setButtonText(String.valueOf(i * 2), 2);
      }
    } else {
      for (TextField button : timeButtons) {
        button.scene.setColor(Colors.BLACK);
      }
    }
    // 0 and -1 mark "not chosen yet"; -1 is needed for pass time because 0 is itself a choice.
    answerSeconds = 0;
    passSeconds = -1;
    startFadeIn(fadeInFrames);
  }

  void updateTimerButtons() {
    timer.update();
    for (TextField button : timeButtons) {
      button.update();
    }
    if (timer.isFadeInPending() || timer.isFadeOutPending()) {
      return;
    }
    if (timer.consumeFadedOut()) {
      screenState = 2;
      return;
    }
    if (touch.isTapped()) {
      picker.pickClosest(timeButtons, 17);
      if (picker.hit) {
        int index = picker.hitIndex;
        // Answer buttons 1 to 10; the titles at 0 and 11 match neither range and are ignored.
        if (index >= 1 && index <= 10) {
          if (answerSeconds > 0) {
            timeButtons[answerSeconds / 2].scene.setColor(Colors.BLACK);
          }
          // Button n stands for 2n seconds, e.g. index 7 gives 14 seconds, and answerSeconds / 2
          // maps back to 7 to find the button.
          answerSeconds = index * 2;
          timeButtons[answerSeconds / 2].scene.setColor(selectedColor);
          pressFeedback(timeButtons[answerSeconds / 2]);
          // The screen closes as soon as both an answer time and a pass time have been chosen, in
          // either order.
          if (passSeconds >= 0) {
            timer.startFadeOut(fadeOutFrames);
          }
        } else if (index >= 12 && index <= 16) {
          if (passSeconds >= 0) {
            timeButtons[passSeconds / 2 + 12].scene.setColor(Colors.BLACK);
          }
          index -= 12;
          passSeconds = index * 2;
          timeButtons[passSeconds / 2 + 12].scene.setColor(selectedColor);
          pressFeedback(timeButtons[passSeconds / 2 + 12]);
          if (answerSeconds > 0) {
            timer.startFadeOut(fadeOutFrames);
          }
        }
      }
    }
  }

  void drawTimerScreen() {
    applyLineWidth();
    for (TextField button : timeButtons) {
      button.drawFrame();
    }
  }

  void updateResultScreen() {
    switch (this.screenState) {
      case 0:
        buildResultScreen();
        this.screenState = 1;
      case 1:
        updateResultButtons();
        break;
      case 2:
        if (backPressed) {
          this.screen = 99;
        } else if (startGameChosen) {
          this.screen = 6;
        } else {
          this.screen = 2;
        }
        screenState = 0;
        break;
      default:
        break;
    }
  }

  /**
   * Rebuilt on every visit because the summary lines depend on the choices just made.
   */
  void buildResultScreen() {
    initLayout();
    float size = baseSize * buttonScale;
    float[] position = new float[3];
    summaryTexts[0] = "Start Over";
    summaryTexts[1] = "Start Game";
    summaryTexts[2] = String.format("Starting Number : %d", currentNumber);
    summaryTexts[3] = String.format("Factors :");
    for (int i = 0; i < factorCount; ++i) {
      summaryTexts[3] = summaryTexts[3] + " " + String.valueOf(factors[i]);
    }
    summaryTexts[4] = String.format("Seconds To Answer : %d", answerSeconds);
    summaryTexts[5] = String.format("Seconds To Pass Along : %d", passSeconds);
    // Both buttons use the width of "Start Over", which has the same length as "Start Game".
    float buttonWidth = TextField.widthFor(size, 0.2f, summaryTexts[0].length());
    VectorMath.setVector3(position, -buttonWidth / 2.0F - size, -2.5f * size * 1.5f, -5.0f);
    summaryLabels[0] = new TextField(buttonWidth, size, 0.2f, hiddenColor, position);
    summaryLabels[0].setText(summaryTexts[0]);
    VectorMath.setVector3(position, buttonWidth / 2.0F + size, -2.5f * size * 1.5f, -5.0f);
    summaryLabels[1] = new TextField(buttonWidth, size, 0.2f, hiddenColor, position);
    summaryLabels[1].setText(summaryTexts[1]);
    // Summary lines sit at (2.5 - i) * 1.5 * size, from 3.75 size down to -0.75 size; the two
    // buttons sit below at -3.75 size.
    for (int i = 0; i < 4; ++i) {
      VectorMath.setVector3(position, 0.0F, (2.5f - i) * size * 1.5f, -5.0f);
      float lineWidth = TextField.widthFor(size, 0.2f, summaryTexts[i + 2].length());
      summaryLabels[i + 2] = new TextField(lineWidth, size, 0.2f, position);
      summaryLabels[i + 2].setColoredText(titleColor, summaryTexts[i + 2]);
    }
    startFadeIn(fadeInFrames);
  }

  void updateResultButtons() {
    timer.update();
    for (TextField label : summaryLabels) {
      label.update();
    }
    if (timer.isFadeInPending() || timer.isFadeOutPending()) {
      return;
    }
    if (timer.consumeFadedOut()) {
      screenState = 2;
      return;
    }
    if (touch.isTapped()) {
      // Only the two buttons at indices 0 and 1 can be picked.
      picker.pickClosest(summaryLabels, 2);
      if (picker.hit) {
        if (picker.hitIndex == 0) {
          startGameChosen = false;
        } else {
          startGameChosen = true;
        }
        pressFeedback(summaryLabels[picker.hitIndex]);
        timer.startFadeOut(fadeOutFrames);
      }
    }
  }

  void drawResultScreen() {
    applyLineWidth();
    for (TextField label : summaryLabels) {
      label.drawFrame();
    }
  }

  void updateGameScreen() {
    switch (this.screenState) {
      case 0:
        buildGameScreen();
        this.screenState = 1;
      case 1:
        updateGameFrame();
        break;
      case 2:
        if (backPressed) {
          screen = 99;
        } else {
          // When the game screen finishes fading out, it returns to the summary.
          screen = 5;
        }
        screenState = 0;
        break;
      default:
        break;
    }
  }

  /**
   * Restarts the countdown for a new number; with 30 frames per second and 4 seconds each,
   * framesLeft and passFramesLeft both become 120.
   */
  void resetCountdown() {
    secondsLeft = answerSeconds;
    gameLabels[timerIndex].refreshText(String.valueOf(secondsLeft));
    // Starts the timer digit fading toward hiddenColor; tickCountdown restores timerColor and
    // re-arms this fade at every new second.
    gameLabels[timerIndex].labels.addFadeKey(3, hiddenColor, 10, false);
    framesLeft = framesPerSecond * answerSeconds;
    passFramesLeft = framesPerSecond * passSeconds;
    timeUp = false;
  }

  /**
   * Half the visible height at the given depth: fixed at |distance| * 0.4138 in landscape,
   * enlarged by 1 / aspect in portrait; distance -5 at aspect 0.5625 gives 2.069 / 0.5625 = 3.68.
   */
  float halfViewHeight(float distance) {
    float aspectRatio = cameraController.getAspectRatio();
    if (aspectRatio > 1.0f) {
      return Math.abs(distance) * 0.4138f;
    }
    return Math.abs(distance) * 0.4138f / aspectRatio;
  }

  /**
   * Converts inches to units, then shrinks on screens smaller in dp than the reference; 0.25 inch
   * on a 411.4 x 731.4 dp screen gives min(40 * 0.793, 40 * 0.756) = 30.2 times dpScale.
   */
  float computeFitScale(float inches, float widthDp, float heightDp) {
    float scaled = dpScale * (160.0f * inches);
    return Math.min(screenWidthDp < widthDp ? screenWidthDp / widthDp * scaled : scaled,
        screenHeightDp < heightDp ? scaled * (screenHeightDp / heightDp) : scaled);
  }

  /**
   * Must run before any screen code, since every update and build method goes through timer,
   * cameraController, touch or picker.
   */
  void initServices() {
    timer = AnimationController.getInstance();
    cameraController = CameraController.getInstance();
    touch = Camera.getInstance();
    picker = new RayPicker();
  }

  void applyFrameRate(int rate) {
    timer.setFrameRate(rate);
    cameraController.updateScales();
    // In split screen without two panes each onDrawFrame draws a single eye, so the count per
    // second is twice the controller's rate.
    if (splitScreen && !twoPaneFlag) {
      framesPerSecond = timer.frameRate * 2;
    } else {
      framesPerSecond = timer.frameRate;
    }
  }

  /**
   * Order matters: setupSurface sets the aspect ratio, scale and unitScale that resetGame's panels
   * and initSprites read, and frameMillis is taken after resetGame has set framesPerSecond.
   */
  void setupViewport(int width, int height) {
    setupSurface(width, height);
    resetGame();
    initSprites();
    frameCount = 0L;
    // Integer division: 30 frames per second gives 33 ms, 60 gives 16 ms.
    frameMillis = 1000 / framesPerSecond;
    nextFrameTime = SystemClock.elapsedRealtime();
    frameBaseTime = 0L;
    lastFrameTime = 0L;
  }

  /**
   * Gives a pressed button a short push of 0.5 units along -z and plays sound 3; it leaves the
   * button's colour and selection alone.
   */
  void pressFeedback(TextField field) {
    float[] offset = new float[3];
    offset[2] = -0.5f;
    field.scene.addTranslationStep(2, offset, 2, false);
    soundPlayer.play(3);
  }

  void setAdView(com.google.android.gms.ads.AdView adView) {
    this.adView = adView;
  }

  /**
   * Called from updateFrame when the brand label is tapped, so it runs on the render thread.
   */
  public void openUrl(String url) {
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
    context.startActivity(intent);
  }

  /**
   * Places a panel at depth -5: slots 0 to 7 go around the view edge clockwise from the right
   * middle (1 top right, 2 top centre, 4 left middle, 6 bottom centre), inset by half the panel
   * size.
   */
  void placeAt(float[] position, float[] rotation, float width, float height, int slot, int orientation) {
    float edgeY = halfViewHeight(-5.0F);
    float edgeX = halfViewWidth(-5.0F);
    // Slots 8 and up also get a rotation about z of a quarter turn less than their angle, plus a
    // half turn when orientation is 2.
    if (slot > 7) {
      float angle = -1.5707964f + 6.2831855f * slot / 8.0F;
      VectorMath.rotateZ(rotation, Vectors.IDENTITY4, orientation == 2 ? angle + (float) Math.PI : angle);
    } else {
      VectorMath.copyMatrix(rotation, Vectors.IDENTITY4);
    }
    VectorMath.copy(position, Vectors.ZERO3);
    position[2] = -5.0F;
    float x = edgeX - width / 2.0F;
    float y = edgeY - height / 2.0F;
    switch (slot) {
      case 1:
        position[0] = x;
        position[1] = y;
        break;
      case 2:
        position[1] = y;
        break;
      case 3:
        position[0] = -x;
        position[1] = y;
        break;
      case 4:
        position[0] = -x;
        break;
      case 5:
        position[0] = -x;
        position[1] = -y;
        break;
      case 6:
        position[1] = -y;
        break;
      case 7:
        position[0] = x;
        position[1] = -y;
        break;
      default:
        position[0] = x;
        break;
    }
    // Slots 8 and up then override the switch result with a point on a circle of radius min(x, y)
    // at angle slot * 45 degrees; slot 10 lands at (0, radius).
    if (slot > 7) {
      float radius = Math.min(y, x);
      position[0] = (float) Math.cos(6.2831855f * slot / 8.0F) * radius;
      position[1] = radius * (float) Math.sin(6.2831855f * slot / 8.0F);
    }
  }

  /**
   * Clears every factor highlight and answer colour and puts the number and status labels back to
   * their playing colours, with the status reading Check.
   */
  void resetGameLayout() {
    for (int i = 0; i < maxFactors; ++i) {
      gameLabels[i + 1].scene.setColor(hiddenColor);
      factorShapes[i].setColor(hiddenColor);
    }
    gameLabels[numberIndex].labels.setColor(numberColor);
    gameLabels[statusIndex].labels.setColor(statusColor);
    gameLabels[statusIndex].refreshText(checkText);
  }

  /**
   * Twelve hues in wheel order; brandColorIndex steps through them modulo colorCount.
   */
  void loadColorTable() {
    brandColors[0] = Colors.RED;
    brandColors[1] = Colors.ORANGE;
    brandColors[2] = Colors.YELLOW;
    brandColors[3] = Colors.CHARTREUSE;
    brandColors[4] = Colors.GREEN;
    brandColors[5] = Colors.SPRING_GREEN;
    brandColors[6] = Colors.CYAN;
    brandColors[7] = Colors.AZURE;
    brandColors[8] = Colors.BLUE;
    brandColors[9] = Colors.VIOLET;
    brandColors[10] = Colors.MAGENTA;
    brandColors[11] = Colors.ROSE;
  }

  void buildGameScreen() {
    brandColorIndex = 0;
    loadColorTable();
    initLayout();
    // First visit builds every game label and shape; later visits reuse them and only reset texts
    // and colours.
    if (timerShape == null) {
      float smallSize = baseSize / (40.0f * dpScale);
      float[] position = new float[3];
      VectorMath.rotateX(new float[16], Vectors.IDENTITY4, 1.5707964f);
      VectorMath.setVector3(position, -4.0F * baseSize * 1.5f, -1.0F * baseSize * 1.5f, -5.0F);
      timerCircle = shapes.getPolygon(50);
      timerShape = new MirroredPolyhedron(timerCircle, tintRenderer, timerShapeColor, true, 0.5f * baseScale, Vectors.IDENTITY4, Vectors.IDENTITY4, position);
      float timerSize = 2.0F * baseSize;
      float timerWidth = TextField.widthFor(timerSize, 0.2f, 2);
      gameLabels[timerIndex] = new TextField(timerWidth, timerSize, 0.2f, position);
      gameLabels[timerIndex].setColoredText(timerColor, String.valueOf(secondsLeft));
      VectorMath.setVector3(position, -4.0F * baseSize * 1.5f, 3.0F * baseSize * 1.5f, -5.0F);
      numberSquare = shapes.getPolygon(4);
      numberShape = new MirroredPolyhedron(numberSquare, tintRenderer, numberShapeColor, true, 1.0f * baseScale, 0.5f * baseScale, Vectors.IDENTITY4, Vectors.IDENTITY4, position);
      float numberSize = 2.0F * baseSize;
      float numberWidth = TextField.widthFor(numberSize, 0.2f, 4);
      gameLabels[numberIndex] = new TextField(numberWidth, numberSize, 0.2f, position);
      gameLabels[numberIndex].setColoredText(numberColor, String.valueOf(currentNumber));
      gameTexts[statusIndex] = nextPlayerText;
      float statusWidth = TextField.widthFor(numberSize, 0.2f, 11);
      float factorWidth = TextField.widthFor(numberSize, 0.2f, 2);
      float factorSize = baseSize * 2.0F;
      factorSquare = shapes.getPolygon(4);
      // Factor labels fill two rows, column-first: slot i sits at column i / 2 and row i % 2, so
      // slot 3 is at x = 1 * 2.5 * 1.5 * baseSize in the lower row.
      for (int i = 0; i < maxFactors; ++i) {
        int row = i % 2;
        VectorMath.setVector3(position, i / 2 * 2.5f * baseSize * 1.5f, (3 - row * 2) * baseSize * 1.5f, -5.0F);
        gameLabels[i + 1] = new TextField(factorWidth, factorSize, 0.2f, position);
        factorShapes[i] = new MirroredPolyhedron(factorSquare, tintRenderer, hiddenColor, true, factorWidth * 0.9f * baseScale, factorSize * 0.9f, Vectors.IDENTITY4, Vectors.IDENTITY4, position);
        // Slots past factorCount get empty hidden text, and picking never reaches them because
        // only factorCount + 1 labels are candidates.
        if (i < factorCount) {
          gameLabels[i + 1].setColoredText(factorColor, String.valueOf(factors[i]));
          continue;
        }
        gameLabels[i + 1].setColoredText(hiddenColor, "");
      }
      VectorMath.setVector3(position, 2.5f * baseSize * 1.5f, -1.0F * baseSize * 1.5f, -5.0F);
      gameLabels[statusIndex] = new TextField(statusWidth, factorSize, 0.2f, position);
      gameLabels[statusIndex].setColoredTextAligned(statusColor, gameTexts[statusIndex], -1, -1);
      gameTexts[solutionIndex] = "";
      float solutionWidth = TextField.widthFor(factorSize, 0.2f, 16);
      VectorMath.setVector3(position, 0.0F, -3.0F * baseSize * 1.5f, -5.0F);
      gameLabels[solutionIndex] = new TextField(solutionWidth, factorSize, 0.2f, position);
      gameLabels[solutionIndex].setColoredText(solutionColor, gameTexts[solutionIndex]);
    } else {
      gameLabels[timerIndex].refreshText(String.valueOf(secondsLeft));
      gameLabels[numberIndex].setColoredText(numberColor, String.valueOf(currentNumber));
      gameLabels[statusIndex].refreshText("");
      for (int i = 0; i < maxFactors; ++i) {
        gameLabels[i + 1].scene.setColor(hiddenColor);
        gameLabels[i + 1].labels.setColor(hiddenColor);
        gameLabels[i + 1].refreshText("");
        factorShapes[i].setColor(hiddenColor);
      }
      for (int i = 0; i < factorCount; ++i) {
        gameLabels[i + 1].labels.setColor(factorColor);
        gameLabels[i + 1].refreshText(String.valueOf(factors[i]));
      }
    }
    // resetCountdown must come first so the timer label shows the fresh secondsLeft before the
    // layout reset and fade-in.
    resetCountdown();
    resetGameLayout();
    gameLabels[timerIndex].labels.setColor(timerColor);
    gameLabels[timerIndex].labels.addFadeKey(3, hiddenColor, 10, false);
    startFadeIn(fadeInFrames);
    roundPhase = 0;
  }

  /**
   * Runs once per update in phase 0; with 30 frames per second and 4 seconds, framesLeft goes 120
   * to 90 after 30 calls and secondsLeft drops to 3.
   */
  void tickCountdown() {
    framesLeft--;
    if (framesLeft % framesPerSecond == 0) {
      --secondsLeft;
      gameLabels[timerIndex].refreshText(String.valueOf(secondsLeft));
      // At zero the digit stays solid in timerColor and timeUp lets checkAnswer end the round on
      // this same frame.
      if (secondsLeft == 0) {
        gameLabels[timerIndex].labels.stopFade();
        gameLabels[timerIndex].labels.setColor(timerColor);
        timeUp = true;
      } else {
        gameLabels[timerIndex].labels.setColor(timerColor);
        gameLabels[timerIndex].labels.addFadeKey(3, hiddenColor, 10, false);
      }
    }
  }

  void handleGameTouch() {
    if (touch.isTapped()) {
      // Candidates are the status label (index 0) and the factor labels in use, 1 to factorCount.
      picker.pickClosest(gameLabels, factorCount + 1);
      if (picker.hit) {
        int index = picker.hitIndex;
        // Tapping the status label, which reads Check, ends the countdown early.
        if (index == 0) {
          timeUp = true;
        } else if (gameLabels[index].scene.initialState.color == pickedColor) {
          gameLabels[index].scene.setColor(hiddenColor);
        } else {
          gameLabels[index].scene.setColor(pickedColor);
        }
      }
    }
  }

  void showSolution() {
    for (int i = 0; i < factorCount; ++i) {
      // Marks the shapes behind true divisors in answerColor, so a wrong answer shows which
      // factors were right.
      if (currentNumber % factors[i] == 0) {
        factorShapes[i].setColor(answerColor);
      }
    }
    gameLabels[solutionIndex].setText(formatFactors(currentNumber));
    gameLabels[solutionIndex].labels.setColor(solutionColor);
  }

  /**
   * Hides the round's marks: at once when passSeconds is 0, otherwise fading over passSeconds *
   * 10, so 4 seconds of pass time gives a fade length of 40.
   */
  void showAnswerFeedback() {
    for (int i = 0; i < factorCount; ++i) {
      if (currentNumber % factors[i] == 0) {
        if (passSeconds <= 0) {
          factorShapes[i].setColor(hiddenColor);
        } else {
          factorShapes[i].addFadeKey(3, hiddenColor, passSeconds * 10, false);
        }
      }
      if (passSeconds <= 0) {
        gameLabels[i + 1].scene.setColor(hiddenColor);
        continue;
      }
      gameLabels[i + 1].scene.addFadeKey(3, hiddenColor, passSeconds * 10, false);
    }
    if (passSeconds <= 0) {
      gameLabels[solutionIndex].labels.setColor(hiddenColor);
    } else {
      gameLabels[solutionIndex].labels.addFadeKey(3, hiddenColor, passSeconds * 10, false);
    }
    // With no pass time the status goes straight back to Check; otherwise it shows Next Player
    // while fading out.
    if (passSeconds <= 0) {
      gameLabels[statusIndex].refreshText(checkText);
    } else {
      gameLabels[statusIndex].refreshText(nextPlayerText);
      gameLabels[statusIndex].labels.addFadeKey(3, hiddenColor, passSeconds * 10, false);
    }
    if (passSeconds > 0) gameLabels[numberIndex].labels.addFadeKey(3, hiddenColor, passSeconds * 10, false);
  }

  /**
   * Acts only once timeUp is set; the answer is right when each picked factor divides
   * currentNumber and each divisor is picked.
   */
  void checkAnswer() {
    if (timeUp) {
      roundPhase = 1;
      gameLabels[timerIndex].refreshText("");
      for (int i = 0; i < factorCount; ++i) {
        // Example: number 15 with factors 3, 5, 7 is right only if 3 and 5 are picked and 7 is
        // not; picking only 3 leaves divisor 5 unpicked and counts as wrong.
        if (gameLabels[i + 1].scene.initialState.color == pickedColor && currentNumber % factors[i] != 0
            || gameLabels[i + 1].scene.initialState.color != pickedColor && currentNumber % factors[i] == 0) {
          answerCorrect = false;
          soundPlayer.play(6);
          gameLabels[statusIndex].refreshText(sorryText);
          if (colorFeedback) {
            // The flash goes through the controller's second queue; phase 1 waits in
            // updateGameFrame until timer.isIdleB reports it finished.
            timer.enqueueB(6, Colors.RED, flashFrames, false);
          } else {
            timer.enqueueB(6, hiddenColor, flashFrames, false);
          }
          showSolution();
          return;
        }
      }
      answerCorrect = true;
      soundPlayer.play(5);
      gameLabels[statusIndex].refreshText(goodText);
      if (colorFeedback) {
        timer.enqueueB(6, Colors.GREEN, flashFrames, false);
      } else {
        timer.enqueueB(6, hiddenColor, flashFrames, false);
      }
      showSolution();
    }
  }

  /**
   * Moves to the next integer and starts a fresh round for the next player.
   */
  void nextRound() {
    ++currentNumber;
    gameLabels[numberIndex].setColoredText(numberColor, String.valueOf(currentNumber));
    resetCountdown();
    resetGameLayout();
    roundPhase = 0;
  }

  void updateAnswerPhase() {
    switch (roundPhase) {
      // Phase 3, wrong with no pass time, waits for a tap before hiding the marks and moving on.
      case 3:
        if (touch.isTapped()) {
          showAnswerFeedback();
          nextRound();
        }
        break;
      // Phase 2 lands here; the four checks cover all combinations of answerCorrect and zero or
      // nonzero pass time.
      default:
        if (answerCorrect && passSeconds == 0) {
          showAnswerFeedback();
          nextRound();
          break;
        }
        if (answerCorrect && passSeconds != 0) {
          gameLabels[statusIndex].refreshText(nextPlayerText);
          showAnswerFeedback();
          roundPhase = 4;
          break;
        }
        if (!answerCorrect && passSeconds == 0) {
          gameLabels[statusIndex].refreshText(sorryText);
          roundPhase = 3;
          break;
        }
        if (!answerCorrect && passSeconds != 0) {
          gameLabels[statusIndex].refreshText(sorryText);
          roundPhase = 5;
          break;
        }
      // Counts hand-off frames; with 120 frames set, nextRound runs on the 121st call.
      case 4:
        if (passFramesLeft == 0) {
          nextRound();
        } else {
          --passFramesLeft;
        }
        break;
      // Phase 5, wrong with pass time, waits for a tap and then starts the hand-off fade and
      // countdown.
      case 5:
        if (touch.isTapped()) {
          roundPhase = 4;
          showAnswerFeedback();
        }
        break;
    }
  }

  /**
   * Animations advance every frame, even while the round is paused in a fade or waiting on a
   * flash.
   */
  void updateGameFrame() {
    timer.update();
    timerShape.updateStatic();
    numberShape.updateStatic();
    for (TextField label : gameLabels) {
      label.update();
    }
    for (MirroredPolyhedron shape : factorShapes) {
      shape.updateStatic();
    }
    if (timer.isFadeInPending() || timer.isFadeOutPending()) {
      return;
    }
    if (timer.consumeFadedOut()) {
      this.screenState = 2;
      return;
    }
    // Phase 0 runs the countdown, touches and answer check; phase 1 idles until the flash ends;
    // phases 2 to 5 go to updateAnswerPhase.
    switch (roundPhase) {
      // The flash ending sets phase 2 and falls out of the switch, so updateAnswerPhase runs on
      // that same frame.
      case 1:
        if (timer.isIdleB()) {
          roundPhase = 2;
          break;
        }
        return;
      case 2:
      case 3:
      case 4:
      case 5:
        break;
      default:
        tickCountdown();
        handleGameTouch();
        checkAnswer();
        return;
    }
    updateAnswerPhase();
  }

  /**
   * Game screen always uses the middle line width, regardless of lineWidthMode.
   */
  void drawGameFrame() {
    useMidLineWidth();
    timerShape.draw();
    numberShape.draw();
    for (TextField label : gameLabels) {
      label.drawFrame();
    }
    for (MirroredPolyhedron shape : factorShapes) {
      shape.draw();
    }
  }

  /**
   * The three checks are exclusive, so exactly one width is applied.
   */
  void applyLineWidth() {
    if (lineWidthMode <= 0 || lineWidthMode >= 3) {
      useThinLineWidth();
    }
    if (lineWidthMode == 1) {
      useMidLineWidth();
    }
    if (lineWidthMode == 2) {
      useThickLineWidth();
    }
  }

  /**
   * Half the visible width at the given depth: |distance| * 0.4138 in portrait, multiplied by the
   * aspect ratio in landscape.
   */
  float halfViewWidth(float distance) {
    float aspectRatio = cameraController.getAspectRatio();
    if (aspectRatio > 1.0f) {
      return aspectRatio * (Math.abs(distance) * 0.4138f);
    }
    return Math.abs(distance) * 0.4138f;
  }

  float computeMinScale(float inches, float widthDp, float heightDp) {
    float fitRatio = computeFitScale(inches, widthDp, heightDp) / inchesToUnits(inches);
    float widthRatio = screenWidthDp / refWidthDp;
    // The result depends only on the reference sizes passed in; initLayout passes refWidthDp and
    // refHeightDp, so this returns min(1, 1) = 1.
    return Math.min(refWidthDp / widthDp, refHeightDp / heightDp);
  }

  /**
   * Creates the font, renderers and meshes shared by all screens; all renderers share one
   * RenderContext.
   */
  void initScenes() {
    font = new VectorFont();
    activeFont = font;
    nextFont = font;
    pendingFont = font;
    renderContext = new RenderContext();
    tintRenderer = new MatrixTintRenderer(renderContext);
    faceRenderer = new FaceRenderer(renderContext);
    edgeRenderer = new EdgeRenderer(renderContext);
    vertexRenderer = new VertexRenderer(renderContext);
    polyhedronDrawer = new PolyhedronDrawer(renderContext);
    shapes = ShapeRegistry.getInstance();
    squareMesh = new SquareMesh();
    auxSquareMesh = new SquareMesh();
    tetrahedron = new TetrahedronMesh();
    cube = new Cube();
    octahedron = new Octahedron();
    dodecahedron = new Dodecahedron();
    icosahedron = new Icosahedron();
    shapeTotal = shapes.getShapeTotal();
    maxPolygonSides = shapes.getMaxPolygonSides();
    minDimension = shapes.getMinDimension();
    maxDimension = shapes.getMaxDimension();
    pointOutline = shapes.getPolytope(shapes.getMinDimension());
    triangle = shapes.getPolygon(3);
    spareSprite = new Emitter();
    spareLabel = new TextField();
  }

  /**
   * Turns on stereo in the controller, sets its colour mode and re-derives framesPerSecond for
   * one-eye-per-frame drawing.
   */
  void enableSplitScreen(int split) {
    this.timer.setStereo(true);
    this.timer.setColorMode(split);
    applyFrameRate(this.timer.frameRate);
  }

  void setupSurface(int width, int height) {
    this.fullRect.set(0, 0, width, height);
    this.adView.getGlobalVisibleRect(this.visibleRect);
    if (this.visibleRect.left == 0 && this.visibleRect.right == width) {
      if (this.visibleRect.top == 0) {
        drawRect.set(0, this.visibleRect.bottom, width, height);
      } else {
        drawRect.set(0, 0, width, this.visibleRect.top);
      }
    } else if (this.visibleRect.top == 0 && this.visibleRect.bottom == height) {
      if (this.visibleRect.left == 0) {
        drawRect.set(this.visibleRect.right, 0, width, height);
      } else {
        drawRect.set(0, 0, this.visibleRect.left, height);
      }
    } else {
      drawRect.set(this.fullRect);
    }
    // Drawing covers the whole surface unless the ad view reaches its bottom edge; then drawRect
    // stops one pixel above the ad, e.g. an ad from 1750 on a 1920-high surface leaves (0, 0, w,
    // 1749).
    drawRect.set(this.fullRect);
    if (this.visibleRect.bottom == height) {
      drawRect.set(0, 0, width, this.visibleRect.top - 1);
    }
    // The viewport must be set before viewWidth and viewHeight are read below, since both come
    // from the same drawRect.
    applyViewport();
    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
    GLES20.glEnable(GLES20.GL_DEPTH_TEST);
    // Polygon offset pushes filled faces slightly back in depth, so lines drawn on the same
    // surfaces pass the depth test.
    GLES20.glEnable(GLES20.GL_POLYGON_OFFSET_FILL);
    GLES20.glPolygonOffset(1.0f, 2.0f);
    viewWidth = drawRect.width();
    viewHeight = drawRect.height();
    // Aspect ratio must be set before the half-view sizes and the touch and projection setup,
    // which all read it.
    cameraController.setAspectRatio((float) viewWidth / viewHeight);
    halfHeight = halfViewHeight(5.0F);
    halfWidth = halfViewWidth(5.0F);
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // The short side and its dpi are taken according to orientation, so landscape and portrait
    // screens compare alike against the portrait reference.
    if (cameraController.getAspectRatio() >= 1.0f) {
      screenShortSide = drawRect.height();
      screenLongSide = drawRect.width();
      screenDpi = displayMetrics.ydpi;
    } else {
      screenShortSide = drawRect.width();
      screenLongSide = drawRect.height();
      screenDpi = displayMetrics.xdpi;
    }
    // Pixels to dp at 160 dp per inch; 1080 px at 420 dpi is 1080 * 160 / 420 = 411.4 dp.
    screenWidthDp = screenShortSide * 160.0f / screenDpi;
    screenHeightDp = screenLongSide * 160.0f / screenDpi;
    unitScale = 1.0f / (screenWidthDp / refWidthDp);
    scaleFactor = Projection.of(cameraController.getAspectRatio(), screenWidthDp);
    dpScale = scaleFactor.computeValue(1.0f, 5.0F);
    touch.configure(cameraController.getAspectRatio(), screenWidthDp, 5.0F, true);
    // Lines only get thicker on screens denser than the reference; 420 dpi gives a ratio of 2.48,
    // so widths of about 2.5, 5 and 9.9.
    float dpiRatio = screenDpi / refDpi;
    thinLineWidth = 1.0f;
    midLineWidth = 2.0f;
    thickLineWidth = 4.0f;
    if (dpiRatio > 1.0f) {
      thinLineWidth *= dpiRatio;
      midLineWidth *= dpiRatio;
      thickLineWidth *= dpiRatio;
    }
    useThinLineWidth();
    leftViewport.left = 0;
    leftViewport.bottom = 0;
    leftViewport.right = viewWidth / 2;
    leftViewport.top = viewHeight / 2;
    rightViewport.left = leftViewport.right;
    rightViewport.bottom = leftViewport.top;
    rightViewport.right = viewWidth;
    rightViewport.top = viewHeight;
  }

  /**
   * 160 dp per inch times dpScale; 0.25 inch gives 40 * dpScale.
   */
  float inchesToUnits(float inches) {
    return 160.0f * inches * dpScale;
  }

  /**
   * GL's viewport origin is bottom-left, so y becomes full height minus drawRect.bottom: drawRect
   * (0, 0, 1080, 1700) on a 1920-high surface gives glViewport(0, 220, 1080, 1700).
   */
  public void applyViewport() {
    GLES20.glViewport(
        drawRect.left,
        fullRect.height() - drawRect.bottom,
        drawRect.right - drawRect.left,
        drawRect.bottom - drawRect.top);
  }

  /**
   * Each screen enters from black; the controller is reset first so no earlier fade state carries
   * over.
   */
  void startFadeIn(int frames) {
    timer.reset();
    timer.setColor(Colors.BLACK);
    timer.startFadeIn(frames);
  }

  /**
   * Puts the camera back, restores 30 frames per second, rebuilds the shared panels and starts
   * again at the starting-number screen.
   */
  void resetGame() {
    cameraController.setEyePosition(Vectors.MEDIUM_EXTENT);
    cameraController.setSpeed(0.0f);
    applyFrameRate(30);
    if (splitScreen) {
      enableSplitScreen(1);
    }
    initPanels();
    screen = 2;
    screenState = 0;
  }

  // steps only on some frames while a button is held, more often the longer it is held
  boolean isAllowedStep(int i) {
    boolean allowed = true;
    // Holding 30 frames steps on frames 1, 10, 20 and 30; from frame 251 on every frame steps.
    if (i != 1) {
      if (i < 51) {
        allowed = i % 10 == 0;
      } else if (i < 151) {
        allowed = i % 5 == 0;
      } else if (i < 251) {
        allowed = i % 2 == 0;
      }
    }
    return allowed;
  }

  /**
   * Step grows with hold length: 1 up to frame 350, then 4, 16 from frame 451, and 32 from frame
   * 551 on.
   */
  int stepSize(int i) {
    return i < 351 ? 1 : (i < 451 ? 4 : (i < 551 ? 16 : 32));
  }

  /**
   * Builds a cluster of emitters and a rotating number field around (1000, 1000, 850), forty units
   * apart in x; unitScale from setupSurface sizes the first emitter, so this must follow it.
   */
  void initSprites() {
    emitterMesh = cube;
    centerMesh = dodecahedron;
    float[] transform = new float[16];
    VectorMath.translate(transform, 1000.0f, 1000.0f, 850.0f);
    mainEmitter = new Emitter(1, centerMesh, faceRenderer, Colors.BLUE, true, true, 20.0f, Vectors.IDENTITY4, transform);
    VectorMath.translate(transform, 940.0f, 1000.0f, 850.0f);
    emitters[0] = new Emitter(1, emitterMesh, tintRenderer, Colors.RED, true, true, this.unitScale * 10.0f, Vectors.IDENTITY4, transform);
    emitters[0].addRotationStep(1, Vectors.UNIT_X, 6.2831855f, 40, true);
    VectorMath.translate(transform, 980.0f, 1000.0f, 850.0f);
    emitters[1] = new Emitter(1, emitterMesh, faceRenderer, Colors.BLUE, true, true, 10.0f, 10.0f, Vectors.IDENTITY4, transform);
    VectorMath.translate(transform, 1020.0f, 1000.0f, 850.0f);
    emitters[2] = new Emitter(1, emitterMesh, edgeRenderer, Colors.GREEN, true, true, 10.0f, 10.0f, Vectors.IDENTITY4, transform);
    VectorMath.translate(transform, 1060.0f, 1000.0f, 850.0f);
    emitters[3] = new Emitter(1, emitterMesh, vertexRenderer, Colors.WHITE, true, true, 10.0f, 10.0f, Vectors.IDENTITY4, transform);
    VectorMath.translate(transform, 1000.0f, 1000.0f, 950.0f);
    numberField = new TextField(squareMesh, polyhedronDrawer, 50.0f, 10.0f, 0.1f, Colors.YELLOW, true, true, Vectors.IDENTITY4, transform);
    numberField.setStyledText("12345", 0, 0, Colors.BLUE, 20, 40.0f, font);
    numberField.scene.addRotationStep(1, Vectors.UNIT_Y, 6.2831855f, 40, true);
  }

  /**
   * Formats the number against Factors.primeFactors: a single returned value gives, for 7,
   * "7=7*1"; otherwise values are joined with '*', so a result of 2, 2, 3 for 12 gives "12=2*2*3".
   */
  String formatFactors(int number) {
    String text;
    int[] primeFactors = Factors.primeFactors(number);
    if (primeFactors.length == 1) {
      text = String.format("%d=%d*1", number, number);
    } else {
      text = String.format("%d=%d", number, primeFactors[0]);
      for (int i = 1; i < primeFactors.length; ++i) {
        text = text + "*" + String.valueOf(primeFactors[i]);
      }
    }
    return text;
  }

  void markPauseStart() {
    pauseStart = SystemClock.elapsedRealtime();
  }

  /**
   * Returns milliseconds since markPauseStart and clears the mark, so each pause is subtracted
   * once; a negative mark is discarded and counts as no pause.
   */
  long consumePauseTime() {
    if (pauseStart != 0) {
      if (pauseStart < 0) {
        pauseStart = 0;
      } else {
        long paused = SystemClock.elapsedRealtime() - pauseStart;
        pauseStart = 0;
        return paused;
      }
    }
    return 0;
  }

  /**
   * Sleeps out the rest of the frame and returns true if it slept; a frame already over budget
   * returns false with no sleep.
   */
  boolean waitNextFrame() {
    long pauseTime;
    // Schedule mode: each frame moves nextFrameTime on by frameMillis less any pause; from 1000
    // with 33 ms and a 5 ms pause the target is 1028, so at 1020 it sleeps 8 ms.
    if (useRealtimePause) {
      pauseTime = consumePauseTime();
      nextFrameTime += frameMillis - pauseTime;
      sleepMillis = nextFrameTime - SystemClock.elapsedRealtime();
    }
    // Gap mode: the pause is taken off the current time, and the sleep is frameMillis minus the
    // time since the last frame; 10 ms since the last frame at 33 ms gives 23 ms.
    if (!useRealtimePause) {
      pauseTime = consumePauseTime();
      frameBaseTime = SystemClock.elapsedRealtime() - pauseTime;
      sleepMillis = frameMillis - (frameBaseTime - lastFrameTime);
    }
    boolean slept;
    if (sleepMillis >= 0) {
      try {
        Thread.sleep(sleepMillis);
      } catch (InterruptedException e) {
        // Restores the interrupt flag rather than dropping it; the frame then continues without
        // the remaining sleep.
        Thread.currentThread().interrupt();
      }
      lastFrameTime = SystemClock.elapsedRealtime();
      slept = true;
    } else {
      lastFrameTime = frameBaseTime;
      slept = false;
    }
    return slept;
  }

  void updateFrame() {
    if (!this.paused) {
      this.touch.beginFrame();
      // In split screen without two panes, state only advances on frames where the left eye is
      // next, so both eyes of a pair show the same state.
      if (!this.splitScreen || this.twoPaneFlag || !this.timer.rightEye) {
        // Eye offset changes are applied only between stereo pairs, so the two eyes of one pair
        // are never drawn with different offsets.
        if (this.splitScreen && this.pendingEyeOffset != 0.0) {
          this.timer.eyeOffset += this.pendingEyeOffset;
          this.pendingEyeOffset = 0.0f;
        }
        this.motionTracker.update();
        if (this.debugDraw) {
          this.cameraController.setDragInput(
              this.motionTracker.output[0],
              this.motionTracker.output[1],
              this.motionTracker.output[2],
              this.remapMode,
              this.motionTracker.sampleCount);
        }
        this.brandLabel.update();
        // Whenever the brand label's last colour fade ends, it starts a new one toward the next
        // table colour over brandColorFrames; index 11 wraps to 0.
        if (this.brandLabel.labels.isFadeIdle()) {
          this.brandColorIndex = (this.brandColorIndex + 1) % colorCount;
          this.brandLabel.labels.addFadeKey(2, this.brandColors[this.brandColorIndex % colorCount], this.brandColorFrames, false);
        }
        // Brand taps are checked on every screen, before and independent of the screen's own touch
        // handling.
        if (this.touch.isTapped()) {
          this.picker.intersect(this.brandLabel);
          if (this.picker.hit) {
            openUrl("http://www.acmesoft.example");
          }
        }
        if (!this.touch.down && !this.motionTracker.calibrating && !debugOverride && debugFlag) {}
        // Numbers must match the routes set in the updateXScreen methods and the dispatch in
        // renderFrame.
        switch (this.screen) {
          case 0:
            updateHowToScreen();
            break;
          case 1:
            updatePlayerScreen();
            break;
          case 2:
            updateStartNumberScreen();
            break;
          case 3:
            updateFactorScreen();
            break;
          case 4:
            updateTimerScreen();
            break;
          case 5:
            updateResultScreen();
            break;
          case 6:
            updateGameScreen();
            break;
          case 22:
            updateGameOverScreen();
            break;
          case 99:
            updateExitScreen();
            break;
          default:
            break;
        }
      }
    }
  }

  void renderFrame() {
    // in split-screen mode the loop draws the second eye as well
    while (screenState != 0) {
      // With a full-screen stereo UI each eye gets its own half-size viewport.
      if (this.splitScreen && this.fullScreenUi) {
        if (this.timer.rightEye) {
          GLES20.glViewport(rightViewport.left, rightViewport.bottom, rightViewport.width(), rightViewport.height());
        } else {
          GLES20.glViewport(leftViewport.left, leftViewport.bottom, leftViewport.width(), leftViewport.height());
        }
      }
      // In two-pane stereo the second pass skips the clear, so both eyes share one cleared frame.
      if (!this.splitScreen || !this.timer.rightEye || !this.twoPaneFlag) {
        clearScreen();
      }
      useThinLineWidth();
      // Eyes alternate: the right eye orbits -eyeOffset, the left +2 * eyeOffset and then
      // -eyeOffset after drawing, which returns the camera to its starting angle after each pair.
      if (this.splitScreen) {
        this.timer.rightEye = !this.timer.rightEye;
        if (this.timer.rightEye) {
          this.cameraController.orbitHorizontal(-this.timer.eyeOffset);
        } else {
          this.cameraController.orbitHorizontal(2.0F * this.timer.eyeOffset);
        }
      }
      useThinLineWidth();
      this.brandLabel.drawFrame();
      if (!this.touch.down && !this.motionTracker.calibrating && !debugOverride && debugFlag) {}
      switch (this.screen) {
        case 0:
          drawHowToPlay();
          break;
        case 1:
          drawPlayerScreen();
          break;
        case 2:
          drawStartNumberScreen();
          break;
        case 3:
          drawFactorScreen();
          break;
        case 4:
          drawTimerScreen();
          break;
        case 5:
          drawResultScreen();
          break;
        case 6:
          drawGameFrame();
          break;
        case 22:
          drawGameOver();
          break;
        case 99:
          drawExitScreen();
          break;
        default:
          break;
      }

      if (this.splitScreen && (!this.timer.rightEye)) {
        this.cameraController.orbitHorizontal(-this.timer.eyeOffset);
      }
      // Only a two-pane stereo pass that just drew the right eye loops again, to draw the left eye
      // in the same call.
      if (!this.splitScreen || !this.timer.rightEye || !this.twoPaneFlag) {
        break;
      }
    }
  }

  /**
   * Background follows the controller's fade colour; any non-black colour is blended with black by
   * fadeLevel.
   */
  void clearScreen() {
    int color = this.timer.getColor();
    if (!Colors.equalsIgnoreAlpha(color, Colors.BLACK)) {
      color = Colors.blendColors(this.timer.fadeLevel, Colors.BLACK, color);
    }
    // Components in 0 to 255 are divided by 256, so 255 becomes about 0.996.
    GLES20.glClearColor(Color.red(color) / 256.0f, Color.green(color) / 256.0f, Color.blue(color) / 256.0f, 1.0f);
    GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);
  }

  void useMidLineWidth() {
    GLES20.glLineWidth(midLineWidth);
  }

  void useThinLineWidth() {
    GLES20.glLineWidth(thinLineWidth);
  }

  void useThickLineWidth() {
    GLES20.glLineWidth(thickLineWidth);
  }

  /**
   * Builds panels that depend on the view size: edge markers, the debug sign and the brand label;
   * it runs on every size change via resetGame.
   */
  void initPanels() {
    float[] topPosition = new float[3];
    float[] centerPosition = new float[3];
    float[] bottomPosition = new float[3];
    float[] topEdge = new float[3];
    float[] bottomEdge = new float[3];
    float[] leftEdge = new float[3];
    float[] rightEdge = new float[3];
    float[] markerPosition = new float[3];
    float[] markerRotation = new float[16];
    // Slots 0 to 15 put markers 0 to 7 around the edge and 8 to 15 on a circle, as placeAt lays
    // them out.
    for (int i = 0; i < 16; ++i) {
      placeAt(markerPosition, markerRotation, 1.0f, 1.0f, i, 1);
      digitLabels[i] = new TextField(squareMesh, polyhedronDrawer, 1.0f, 1.0f, 0.0f, Colors.BLUE, true, markerPosition, markerRotation);
      digitLabels[i].setStyledText(String.valueOf(i), 0, 0, Colors.YELLOW, 10, 0.0f, font);
    }
    float edgeY = halfViewHeight(-5.0F);
    float edgeX = halfViewWidth(-5.0F);
    markerScale = 1.0f;
    VectorMath.setVector3(topPosition, 0.0F, edgeY - 0.7f * markerScale, -5.0F);
    VectorMath.setVector3(centerPosition, 0.0F, 0.0F, -5.0F);
    VectorMath.setVector3(bottomPosition, 0.0F, -edgeY + 0.7f * markerScale, -5.0F);
    VectorMath.setVector3(topEdge, 0.0F, edgeY, -5.0F);
    VectorMath.setVector3(bottomEdge, 0.0F, -edgeY, -5.0F);
    VectorMath.setVector3(leftEdge, -edgeX, 0.0F, -5.0F);
    VectorMath.setVector3(rightEdge, edgeX, 0.0F, -5.0F);
    float[] signPosition = new float[3];
    float signSize = scaleFactor.scaleWithBounds(40.0f, 5.0F, 150.0f, 0.0f);
    VectorMath.setVector3(signPosition, 0.0F, -0.2f + edgeY - 0.5f * signSize, -5.0F);
    debugSign = new TextField(squareMesh, polyhedronDrawer, 25.0F * signSize, signSize, 0.0f, hiddenColor, true, signPosition);
    debugSignText = "DEBUG SIGN";
    debugSign.setStyledText(debugSignText, 0, 0, Colors.YELLOW, 25, 0.0f, activeFont);
    // Distance fading is off, so the sign keeps its colour wherever it is.
    debugSign.scene.fadeByDistance = false;
    debugSign.labels.fadeByDistance = false;
    loadColorTable();
    // The brand label starts at a random table colour each time panels are rebuilt.
    brandColorIndex = Factors.randomInt(0, 11);
    // Label is one thirtieth of the view height tall and a quarter of the view width wide; its x
    // is edgeX - brandWidth / 2, up against the right side.
    float brandHeight = 2.0f * edgeY / 30.0F;
    float brandWidth = edgeX / 2.0F;
    VectorMath.setVector3(signPosition, edgeX - 0.5f * brandWidth, edgeY - brandHeight, -5.0f);
    brandLabel = new TextField(squareMesh, polyhedronDrawer, brandWidth, brandHeight, 0.0f, Colors.BLACK, true, signPosition);
    brandLabel.setStyledText("Acmesoft ", 1, 0, Colors.YELLOW, 12, 0.0f, font);
    brandLabel.scene.fadeByDistance = false;
    brandLabel.labels.fadeByDistance = false;
    // % colorCount keeps the index inside brandColors, which has 12 entries.
    brandLabel.labels.setColor(brandColors[brandColorIndex % colorCount]);
  }

  @Override
  public void onDrawFrame(GL10 gl) {
    // updateFrame first, then pacing, then drawing, so each drawn frame shows state already
    // advanced for it.
    frameCount += 1L;
    updateFrame();
    waitNextFrame();
    renderFrame();
  }

  @Override
  public void onSurfaceChanged(GL10 gl, int width, int height) {
    // setupViewport resets the game, so it only runs when the size really changes; a repeated call
    // with the same size keeps the current screen.
    if (width != this.lastSurfaceWidth || height != this.lastSurfaceHeight) {
      setupViewport(width, height);
    }
    this.lastSurfaceWidth = width;
    this.lastSurfaceHeight = height;
    surfacePending = false;
  }

  @Override
  public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    // Later surface creations keep the objects built the first time.
    if (firstSurface) {
      initServices();
      initScenes();
    }
    firstSurface = false;
  }

  void updateExitScreen() {
    switch (this.screenState) {
      case 0:
        buildExitScreen();
        this.screenState = 1;
      case 1:
        updateExitPrompt();
        break;
      case 2:
        if (backPressed) {
          screen = 99;
        } else {
          // Leaving the exit prompt without back pressed goes to the game screen.
          screen = 6;
        }
        screenState = 0;
        break;
      default:
        break;
    }
  }

  /**
   * Resets camera and fade itself instead of calling initLayout; the label is built once and
   * reused.
   */
  void buildExitScreen() {
    cameraController.reset();
    cameraController.setEyePosition(Vectors.MEDIUM_EXTENT);
    cameraController.setSpeed(0.0f);
    timer.reset();
    timer.setColor(Colors.BLACK);
    timer.startFadeIn(screenFadeInFrames);
    if (startLabel == null) {
      float size = scaleFactor.scaleWithBounds(110.0f, 5.0F, 150.0f, 0.0f);
      float[] position = new float[3];
      VectorMath.setVector3(position, 0.0f, 0.0f, -5.0f);
      startLabel = new TextField(squareMesh, polyhedronDrawer, size, size, 0.0f, Colors.BLACK, true, position);
      startLabel.setStyledText("Start App|On Mobile|To Play", 0, 0, Colors.WHITE, 9, 100.0f, font);
    }
  }

  void updateExitPrompt() {
    timer.update();
    startLabel.update();
    if (timer.isFadeInPending() || timer.isFadeOutPending()) {
      return;
    }
    if (timer.consumeFadedOut()) {
      this.screenState = 2;
      return;
    }
    if (touch.down) {}
    // A fade-out starts on a tap, or on the first input-ready frame while backPressed is false.
    if (touch.isTapped() || !backPressed) {
      timer.startFadeOut(screenFadeOutFrames);
    }
  }

  void drawExitScreen() {
    useMidLineWidth();
    startLabel.drawFrame();
  }

  void updateGameOverScreen() {
    switch (this.screenState) {
      case 0:
        buildGameOver();
        this.screenState = 1;
      case 1:
        updateGameOver();
        break;
      case 2:
        if (backPressed) {
          screen = 99;
        } else {
          // Game over leads back to the game screen unless back was pressed.
          screen = 6;
        }
        screenState = 0;
        break;
      default:
        break;
    }
  }

  void buildGameOver() {
    cameraController.reset();
    cameraController.setEyePosition(Vectors.MEDIUM_EXTENT);
    cameraController.setSpeed(0.0f);
    timer.reset();
    timer.setColor(Colors.BLACK);
    timer.startFadeIn(screenFadeInFrames);
    if (gameOverLabel == null) {
      float size = scaleFactor.scaleWithBounds(90.0f, 5.0F, 150.0f, 0.0f);
      float[] position = new float[3];
      VectorMath.setVector3(position, 0.0f, 0.0f, -5.0f);
      gameOverLabel = new TextField(squareMesh, polyhedronDrawer, size, size, 0.0f, Colors.BLACK, true, position);
      gameOverLabel.setStyledText("Game|Over", 0, 0, Colors.WHITE, 4, 70.0f, font);
    }
  }

  void updateGameOver() {
    timer.update();
    gameOverLabel.update();
    if (timer.isFadeInPending() || timer.isFadeOutPending()) {
      return;
    }
    if (timer.consumeFadedOut()) {
      this.screenState = 2;
      return;
    }
    if (touch.down) {}
    // Only a swipe or back closes this screen; a plain tap does not.
    if (touch.isSwiped() || backPressed) {
      timer.startFadeOut(screenFadeOutFrames);
    }
  }

  void drawGameOver() {
    useMidLineWidth();
    gameOverLabel.drawFrame();
  }

  /**
   * Every layout-based screen looks from (1000, 1000, 1025) with no motion; buildExitScreen and
   * buildGameOver use MEDIUM_EXTENT instead.
   */
  void setupCamera() {
    cameraController.reset();
    cameraController.setEyePosition(new float[]{1000.0f, 1000.0f, 1025.0f});
    cameraController.setSpeed(0.0f);
    cameraController.update();
  }

  /**
   * Sets the defaults that TextField instances built afterwards use, so it must run before a
   * screen creates its fields.
   */
  void initFonts() {
    TextField.setDefaultTextStyle(0, 0, textColor, 50.0F, font);
    TextField.setRenderState(squareMesh, polyhedronDrawer, Colors.BLACK, true, true);
  }

  /**
   * Called at the start of every layout-based build, so camera, text defaults and base sizes are
   * fresh after a surface resize.
   */
  void initLayout() {
    setupCamera();
    initFonts();
    // baseSize is a quarter inch fitted to the screen, e.g. 30.2 * dpScale on a 411 x 731 dp
    // screen; button and label sizes are multiples of it.
    baseSize = computeFitScale(0.25f, refWidthDp, refHeightDp);
    baseScale = computeMinScale(0.25f, refWidthDp, refHeightDp);
  }
}
