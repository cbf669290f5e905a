/*
 * Runs one level of a touch-driven platform puzzle on an MIDP Canvas. It reads a level layout from
 * a text resource into tiles, hazards and pickups, lets the player place missing tiles and Stoper
 * objects in a fixed per-level order, moves the character on a timer, and switches among standing,
 * playing, paused, game-over and level-complete screens. Two MMITThread callbacks drive it: the
 * character tick moves, collides and checks for a win or a loss, and the animation tick steps crab
 * and tortoise frames. Game state, the level numbers and the help flag are static, so they outlive
 * this instance. showNotify must run initialize before newGame, and hideNotify releases everything
 * only after the state has been set back to GAMEINITIAL.
 */
package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.canvas.ProgressBarHandler;
import com.selbelor.utilities.rectangle.Rectangle;
import com.selbelor.utilities.tools.FileHandler;
import com.nokia.mid.ui.DeviceControl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Implements IMmitThreadInterface to receive both timer callbacks, and IButtonInterface because
 * every ButtonClass built here is given this canvas as its listener.
 */
public class MainCanvas extends Canvas implements IMmitThreadInterface,
        IButtonInterface {

    // components

    private Image mGateImage;
    private Image mJumpImage, mLeftImage;
    /**
     * The p-suffixed images are the pressed look of the three on-screen controls; paint swaps them
     * in while isJump, isLeft or isRight is set.
     */
    private Image mJumpImagep, mLeftImagep;
    private Image mBloodImage, mRightImage;
    private Image mCrossImage, mFailedImage;
    private Image mCactusImage, mRightImagep;
    private Image mLayerImage, mHelpImage;
    private Image mCompleteImage, mTapToPlayImage;
    private Image mBgImage;

    /**
     * Buttons are created in initialize with ids from the constants below; mSkipButton uses the
     * literal id 100, which is handled at the end of ButtonClickNotification.
     */
    private ButtonClass mSkipButton;
    private ButtonClass mBackButton;
    private ButtonClass mHelpButton;
    private ButtonClass mPauseButton;
    private ButtonClass mSoundButton;
    private ButtonClass mResumeButton;
    private ButtonClass mSubmitButton;
    private ButtonClass mNewgameButton;
    private ButtonClass mPlayAgainButton;
    private ButtonClass mNextLevelButton;
    private ButtonClass mBgButton;



    // For Call other Class

    public Tiles mTiles;
    /**
     * mTiles, mStoper and the other single-object fields below are scratch references. Loops
     * reassign them to each vector element in turn, so after a loop they hold only the last
     * element visited.
     */
    public Stoper mStoper;
    public Character mCharacter;
    private Car mCar;
    private Coin mCoin;
    private Crab mCrab;
    private Fire mFire;
    private Sword mSword;
    private StarFish mStar;
    private Tortoise mTortoise;
    private MoveBall mMoveBall;
    private MoveBall1 mMoveBall1;
    private Crocodile mCrocodile;
    private BlankTile mBlankTile;
    private LoadContent mContent;
    /**
     * Fixed slots for hanging balls, indexed by the letter's offset from 'A' in the level file.
     * ballMove and gameOver stop scanning at the first null slot, so balls are expected in
     * consecutive slots starting at 0.
     */
    private Ball[] mBall = new Ball[5];
    /**
     * Up to three stairs, filled in file order through Stair.index; the stair check in the
     * character tick stops at the first null.
     */
    private Stair[] mStairs = new Stair[3];
    /**
     * Level file stream opened in fileRead and shared with read, so the retry can continue on the
     * same stream after a failure.
     */
    private InputStream is = null;
    /**
     * While its progress bar runs, paint draws only the bar and pointerPressed ignores input.
     */
    private ProgressBarHandler handler;


    //    Sound

    private final int COIN_SOUND = 1;
    private final int GAMEOVER_SOUND = 2;
    private final int COMPLETE_SOUND = 3;
    private final int BACKGROUND_SOUND = 4;

    // Buttons number

    private final int BACK_BUTTON = 1;
    private final int TILE_BUTTON = 2;
    private final int HELP_BUTTON = 9;
    private final int PLAY_AGAIN_BUTTON = 10;
    private final int NEXT_LEVEL_BUTTON = 11;
    private final int BG_BUTTON = 12;
    private final int SOUND_BUTTON = 3;
    private final int PAUSE_BUTTON = 4;
    private final int STOPER_BUTTON = 5;
    private final int RESUME_BUTTON = 6;
    private final int SUBMIT_BUTTON = 7;
    private final int NEWGAME_BUTTON = 8;


    // Variables


    private final int mTileWidth = 25;
    private final int mTileHeight = 22;
    private final int COLUMN = 16;
    /**
     * Ids passed to the two MMITThread instances and matched in MMITThreadNotificationCallback.
     */
    private final int CHARACTER_THRAED = 1;
    private final int ANIMATION_THRAED = 2;
    /**
     * Public, and only written in this class, where stoperShow advances it with each placed Stoper
     * while placements remain.
     */
    public int mBallIndex = 0;
    /**
     * Slot of the ball that is currently dropping, set in ballMove.
     */
    private int mFallingBall = 0;
    /**
     * Number of the cell after the last one read, so fileRead can resume read past a cell that
     * threw.
     */
    private int mReadCell = 0;
    /**
     * X and Y hold the last tap snapped to the grid. leftX, rightX and jumpX are the control
     * positions set by setCord. index counts the tile targets read from the level file.
     */
    private int X, Y, jumpX, leftX, rightX, index = 0, mGateX, mGateY;
    /**
     * mIndex counts tiles placed by the player and picks the next target in mNewTileX and
     * mNewTileY. height is the y that the character's feet must reach to finish a stair.
     */
    private int mCrosX, mCrosY, mBloodX, mBloodY, mIndex = 0, height = 0;
    private int mSequenceIndex = 0, mScreenWidth, mScreenHeight, mHelpCounter = 0;
    /**
     * mAddTileCounter and mStoperCounter are the placements still available, shown at x 332 and
     * 382 in the HUD. mStoperIndex is the next Stoper in mStoperVector to place, and it stops at
     * mTotalStoper.
     */
    private int mStoperIndex = 0, mTotalStoper = 0, mStoperCounter = 0, mAddTileCounter;
    /**
     * mThreadCounter divides the character tick by seven to step mTimerCounter. mNewTileX and
     * mNewTileY hold up to ten tile targets, from the characters '1' to ':' in the level file.
     */
    private int mThreadCounter = 0, mNewTileX[] = new int[10], mNewTileY[] = new int[10];
    private int mTimerCounter = 0;
    /**
     * Per-level order of placements, "t" for a tile and "b" for a Stoper. setSequence fills it and
     * mSequenceIndex walks it.
     */
    private String mSequence[] = new String[10];
    /**
     * mLevel selects the level file and every level-specific branch. mLevel1 is the number drawn
     * in the HUD; it differs from mLevel after level 50, when NEXT_LEVEL picks a random layout.
     */
    public static int mLevel;
    public static int mLevel1;
    // Thraed

    private MMITThread mCharacterThread, mAnimationThread;

    // Vector

    public Vector mTileVector = new Vector(1, 1), mStoperVector = new Vector(1, 1);
    private Vector mCoinVector = new Vector(1, 1);
    private Vector mStarVector = new Vector(1, 1);
    private Vector mCrabVector = new Vector(1, 1);
    private Vector mSwordVector = new Vector(1, 1);
    private Vector mThroneVector = new Vector(1, 1);
    private Vector mTortoiseVector = new Vector(1, 1);
    private Vector mCrocodileVector = new Vector(1, 1);
    private Vector mBlankTileVector = new Vector(1, 1);


    // Bolean variable


    public boolean isJump = false;
    /**
     * isLeft and isRight are set by taps on the control rectangles, and cleared on release or on
     * any character tick while no pointer is held.
     */
    private boolean isDown = false, isLeft = false, isRight = false;
    /**
     * isColide is true when the last tileColide found the character standing on a tile; it is the
     * precondition for starting a jump.
     */
    private boolean isColide = false, isBallMove = false, isCrossShow = false;
    /**
     * isCharDowned and isCharDowned1 are public. Both are set when a stair descent ends, and
     * isCharDowned1 is also set by the mMoveBall1 check in ballMove.
     */
    public boolean isCharMirror = false, isCharDowned = false, isCharDowned1 = false;
    private boolean isLevelFailed = false, isLevelComlete = false;
    private boolean isShowBloodImg = false, isStoperMsgDraw = false;
    /**
     * Which of the two placement buttons the current sequence step offers; ButtonClickNotification
     * arms a placement only while the matching flag is set.
     */
    private boolean isTileButtonShow = false, isStoperButtonShow = false;
    private boolean isHelpButtonPressed = false;
    /**
     * isTileButtonPressed means a tile is armed and the next grid tap will try to place it.
     * isCharacterStairing means the character is being moved along a stair and ignores the
     * direction and jump controls.
     */
    private boolean isTileButtonPressed = false, isCharacterStairing = false;
    /**
     * isCharacterReverse is static. The 'c' start cell sets it, it toggles each time a stair ends,
     * and it chooses the facing of the walking sprite.
     */
    private boolean isStoperButonPressed = false;  public static boolean isCharacterReverse = false;
    private boolean isShowAd = false;
    /**
     * isBack is set by the back buttons and keeps playSound from starting the game-over sound;
     * isPointerPress tracks whether a touch is held.
     */
    private boolean isBack = false, isPointerPress = false;

    /**
     * Static and true at class load, so the help image covers the first level until the skip
     * button (id 100) clears it; nothing in this class sets it back to true.
     */
    public static boolean isShowHelp = true;



    //  setting game state


    public static GameState mGameState = GameState.GAMEINITIAL;

    /**
     * Places the three touch controls for the current level. On the listed levels the jump control
     * is at the left edge and left and right sit at 255 and 325. On all other levels left and
     * right are at 5 and 80, and jump sits 80 pixels from the right edge. The touch rectangles are
     * rebuilt from the same x values that paint uses to draw the control images, so the two must
     * change together.
     */
    private void setCord() {

        if (mLevel == 3 || mLevel == 4 || mLevel == 5 || mLevel == 7 || mLevel == 15 || mLevel == 20 || mLevel == 21
                || mLevel == 22 || mLevel == 25 || mLevel == 30 || mLevel == 34 || mLevel == 33 || mLevel == 36 || mLevel == 38
                || mLevel == 40 || mLevel == 41 || mLevel == 44 || mLevel == 46 || mLevel == 48 || mLevel == 50) {

            leftX = 255;
            rightX = 325;
            jumpX = 5;
            mLeftRect = new Rectangle(leftX, 160, leftX + 80, 240, false);
            mRightRect = new Rectangle(rightX, 160, rightX + 80, 240, false);
            mUpRect = new Rectangle(jumpX, 160, jumpX + 80, 240, false);
        } else {
            leftX = 5;
            rightX = 80;
            jumpX = mScreenWidth - 80;
            mLeftRect = new Rectangle(leftX, 160, leftX + 80, 240, false);
            mRightRect = new Rectangle(rightX, 160, rightX + 80, 240, false);
            mUpRect = new Rectangle(jumpX, 160, jumpX + 80, 240, false);
        }
    }


    // Rectangle

    Rectangle mLeftRect;
    Rectangle mRightRect;
    Rectangle mUpRect;

    // Main midlet


    MainCanvas mCanvas;
    MainMIDlet mMainMIDlet;


    // Constructor

    public MainCanvas(MainMIDlet mMIDlet) {
        setFullScreenMode(true);
        mCanvas = this;
        mMainMIDlet = mMIDlet;

        // The screen size is used to centre buttons and overlays and to place the jump control.
        mScreenWidth = MMITMainMidlet.GetScreenWidth();
        mScreenHeight = MMITMainMidlet.GetScreenHeight();
        mLeftRect = new Rectangle(0, 180, 60, 240, false);
        mRightRect = new Rectangle(70, 180, 130, 240, false);
        mUpRect = new Rectangle(340, 180, 400, 240, false);
    }

    /**
     * Decides what returning to the canvas means, based on mGameState. On the first show it loads
     * everything on a worker thread behind the progress bar, running initialize before newGame
     * because newGame uses the character and content objects that initialize creates. On later
     * shows it restarts both timer threads that hideNotify stopped. A game in progress comes back
     * PAUSED, while GAMESTANDING, GAMEOVER and LEVELCOMPLETE are kept.
     */
    protected void showNotify() {
        super.showNotify();
        if (mGameState == GameState.GAMEINITIAL) {
            // Set before the loader thread starts, so a second showNotify during loading does not
            // start another load.
            mGameState = GameState.GAMESTANDING;

            // The bar draws through this canvas while the worker thread loads; paint and
            // pointerPressed check it and do nothing else while it runs.
            handler = new ProgressBarHandler();
            handler.StartProgressBar(this);
            Thread t = new Thread(new Runnable() {
                

				public void run() {
                    initialize();
                    newGame();
                    setCord();
                    mMainMIDlet.mSubmitScore.getScore();
                    handler.StopProgressBar();
                }
            });
            t.start();
        } else if (mGameState == GameState.GAMEOVER) {
            mCharacterThread = new MMITThread(this, CHARACTER_THRAED);
            mCharacterThread.StartThread(100);
            mAnimationThread = new MMITThread(this, ANIMATION_THRAED);
            mAnimationThread.StartThread(400);

        } else {
            mCharacterThread = new MMITThread(this, CHARACTER_THRAED);
            mCharacterThread.StartThread(100);
            mAnimationThread = new MMITThread(this, ANIMATION_THRAED);
            mAnimationThread.StartThread(400);
            // LEVELCOMPLETE is kept and returns early, skipping the blood reset below.
            if (mGameState == GameState.LEVELCOMPLETE) {
                return;
            } else if (mGameState != GameState.GAMESTANDING) {
                // Any other state except GAMESTANDING becomes PAUSED here, so the player resumes
                // through the pause screen.
                mGameState = GameState.PAUSED;
            }
        }
        isShowBloodImg = false;
    }

    // initialization

    private void initialize() {
        mCharacter = new Character();
        mContent = new LoadContent();
        mFire = new Fire();
        mGateImage = MMITMainMidlet.loadImage("object/gate.png");

        mCrossImage = MMITMainMidlet.loadImage("tile/cross.png");
        mBgImage = MMITMainMidlet.loadImage("gameImage/bg.png");
        mLayerImage = MMITMainMidlet.loadImage("background/r1.png");
        mHelpImage = MMITMainMidlet.loadImage("gameImage/help.jpg");
        mTapToPlayImage = MMITMainMidlet.loadImage("gameButton/taptoplay.png");
        mLeftImage = MMITMainMidlet.loadImage("button/left.png");
        mJumpImage = MMITMainMidlet.loadImage("button/up.png");
        mRightImage = MMITMainMidlet.loadImage("button/right.png");
        mLeftImagep = MMITMainMidlet.loadImage("button/leftp.png");
        mJumpImagep = MMITMainMidlet.loadImage("button/upp.png");
        mRightImagep = MMITMainMidlet.loadImage("button/rightp.png");
        mBloodImage = MMITMainMidlet.loadImage("gameImage/blood.png");
        mSkipButton = new ButtonClass("gameButton/skip.png",
                "gameButton/skipp.png", 357, 197, 100, this);
        mBgButton = new ButtonClass("gameButton/3.png", "gameButton/3s.png", 360, 205, BG_BUTTON, this);
        mHelpButton = new ButtonClass("button/help.png",
                "button/helps.png", 200, 2, HELP_BUTTON, this);
        mPauseButton = new ButtonClass("gameButton/play.png",
                "gameButton/playp.png", 240, 2, PAUSE_BUTTON, this);
        mNewgameButton = new ButtonClass("gameButton/new.png",
                "gameButton/newp.png", 0, 0, NEWGAME_BUTTON, this);
        // SetCordinates is applied after construction because centring needs the image width,
        // which is read from the built button.
        mNewgameButton.SetCordinates((mScreenWidth - mNewgameButton.GetWidthOfImage()) / 2, 117);
        mResumeButton = new ButtonClass("gameButton/resume.png",
                "gameButton/resumep.png", 0, 0, RESUME_BUTTON, this);
        mResumeButton.SetCordinates((mScreenWidth - mResumeButton.GetWidthOfImage()) / 2, 76);

        mSubmitButton = new ButtonClass("gameButton/submit.png",
                "gameButton/submitp.png", 0, 0, SUBMIT_BUTTON, this);
        mSubmitButton.SetCordinates((mScreenWidth - mSubmitButton.GetWidthOfImage()) / 2, 158);

        mPlayAgainButton = new ButtonClass("gameButton/playagainp.png",
                "gameButton/playagain.png", 0, 0, PLAY_AGAIN_BUTTON, this);
        mPlayAgainButton.SetCordinates((mScreenWidth - mPlayAgainButton.GetWidthOfImage()) / 2, 117);
        mNextLevelButton = new ButtonClass("gameButton/nextlevelp.png",
                "gameButton/nextlevel.png", 0, 0, NEXT_LEVEL_BUTTON, this);
        mNextLevelButton.SetCordinates((mScreenWidth - mNextLevelButton.GetWidthOfImage()) / 2, 76);


        mBackButton = new ButtonClass("gameButton/back.png",
                "gameButton/backp.png", 0, 0, BACK_BUTTON, this);
        mBackButton.SetCordinates((mScreenWidth - mBackButton.GetWidthOfImage()) / 2, 158);

        // The sound button shows the current MainMIDlet.isSoundPlay setting, with the same image
        // for both looks; SOUND_BUTTON rebuilds it on each toggle.
        if (MainMIDlet.isSoundPlay) {
            mSoundButton = new ButtonClass("gameButton/on.png",
                    "gameButton/on.png", 0, 0, SOUND_BUTTON, this);
        } else {
            mSoundButton = new ButtonClass("gameButton/off.png",
                    "gameButton/off.png", 0, 0, SOUND_BUTTON, this);
        }
        // Anchored 5 pixels from the bottom-left corner.
        mSoundButton.SetCordinates(5, mScreenHeight - mSoundButton.GetHeightOfImage() - 5);
        mCompleteImage = MMITMainMidlet.loadImage("gameImage/complete.png");
        mFailedImage = MMITMainMidlet.loadImage("gameImage/failed.png");

        // On the first show only this code starts the threads, because the GAMEINITIAL branch of
        // showNotify does not. StartThread receives 100 for the character tick and 400 for the
        // animation tick.
        mCharacterThread = new MMITThread(this, CHARACTER_THRAED);
        mCharacterThread.StartThread(100);
        mAnimationThread = new MMITThread(this, ANIMATION_THRAED);
        mAnimationThread.StartThread(400);
    }


    // Paint method

    protected void paint(Graphics g) {
        try {
            if (!handler.IsProgressBarRunning()) {
                g.drawImage(mContent.mBackground, 0, 0, 0);
                // Colour and font are saved and restored around the white HUD text, so later
                // drawing keeps the previous settings.
                int color = g.getColor();
                g.setColor(255, 255, 255);
                Font f = g.getFont();
                Font f3 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
                        Font.SIZE_SMALL);

                g.setFont(f3);
                // Level number at x 35 and elapsed time at x 90, along the top edge.
                g.drawString(mLevel1 + "", 35, 0, 0);
                g.drawString(ConvertTimerToString(mTimerCounter), 90, 0, 0);

                g.setFont(f);
                g.setColor(color);
                g.drawImage(mGateImage, mGateX, mGateY, 0);

                for (int i = 0; i < mSwordVector.size(); i++) {
                    mSword = (Sword) mSwordVector.elementAt(i);
                    mSword.paint(g);
                }
                for (int i = 0; i < mCrabVector.size(); i++) {
                    mCrab = (Crab) mCrabVector.elementAt(i);
                    mCrab.paint(g);
                }
                for (int i = 0; i < mTileVector.size(); i++) {
                    mTiles = (Tiles) mTileVector.elementAt(i);
                    mTiles.paint(g);
                }
                for (int i = 0; i < mStairs.length; i++) {
                    if (mStairs[i] != null) {
                        mStairs[i].paint(g, this);
                    }
                }
                if (mMoveBall != null) {
                    mMoveBall.paint(g);
                }
                if (mMoveBall1 != null) {
                    mMoveBall1.paint(g);
                }
                for (int i = 0; i < mStoperVector.size(); i++) {
                    mStoper = (Stoper) mStoperVector.elementAt(i);
                    mStoper.paint(g);
                }
                for (int i = 0; i < mBall.length; i++) {
                    if (mBall[i] != null) {
                        mBall[i].paint(g);
                    }
                }

                if (!mBlankTileVector.isEmpty()) {
                    for (int i = 0; i < mBlankTileVector.size(); i++) {
                        mBlankTile = (BlankTile) mBlankTileVector.elementAt(i);
                        mBlankTile.paint(g);
                    }
                }
                if (mCar != null) {
                    if (mLevel == 27 || mLevel == 31 || mLevel == 40
                            || (mLevel > 33 || mLevel < 39)) {
                        mCar.paint(g);
                    }
                }
                for (int i = 0; i < mStarVector.size(); i++) {
                    mStar = (StarFish) mStarVector.elementAt(i);
                    mStar.paint(g);
                }

                for (int i = 0; i < mCrocodileVector.size(); i++) {
                    mCrocodile = (Crocodile) mCrocodileVector.elementAt(i);
                    mCrocodile.paint(g);
                }
                for (int i = 0; i < mTortoiseVector.size(); i++) {
                    mTortoise = (Tortoise) mTortoiseVector.elementAt(i);
                    mTortoise.paint(g);
                }
                // The cactus is drawn only on level 26, centred at the top; gameOver tests
                // collision with it at the same position.
                if (mCactusImage != null && mLevel == 26) {
                    g.drawImage(mCactusImage, (mScreenWidth - mCactusImage.getWidth()) / 2, 0, 0);
                }

                mCharacter.paint(g);

                // Remaining tile and Stoper placements, drawn after the character at fixed HUD
                // positions.
                g.drawString(mAddTileCounter + "", 332, 5, 0);
                g.drawString(mStoperCounter + "", 382, 5, 0);


                mContent.drawButton(g);
                if (!mCoinVector.isEmpty()) {
                    for (int i = 0; i < mCoinVector.size(); i++) {
                        mCoin = (Coin) mCoinVector.elementAt(i);
                        mCoin.paint(g);
                    }
                }
                mFire.paint(g);
                if (isShowBloodImg) {
                    g.drawImage(mBloodImage, mBloodX, mBloodY, 0);
                }
                // Overlays by state: tap-to-play while standing, controls and hints while playing,
                // menus with an ad banner when over or paused, and the score panel on level
                // complete.
                if (mGameState == GameState.GAMESTANDING) {
                    g.drawImage(mTapToPlayImage, (mScreenWidth - mTapToPlayImage.getWidth())
                            / 2, (mScreenHeight - mTapToPlayImage.getHeight()) / 2, 0);
                } else if (mGameState == GameState.PLAYING) {
                    if (isCrossShow) {
                        g.drawImage(mCrossImage, mCrosX, mCrosY, 0);
                    }
                    // The Not Selected box appears while a tap on the play area found nothing
                    // armed; it is hidden once both counters are zero, because nothing is left to
                    // select.
                    if (isStoperMsgDraw) {
                        if (mAddTileCounter + mStoperCounter != 0) {
                            int colors = g.getColor();
                            g.setColor(255, 255, 255);
                            g.drawRoundRect((mScreenWidth - 100) / 2, (mScreenHeight - 30) / 2,
                                    110, 30, 8, 8);
                            g.fillRoundRect((mScreenWidth - 100) / 2, (mScreenHeight - 30) / 2,
                                    110, 30, 8, 8);
                            g.setColor(colors);
                            g.drawString("Not Selected", (mScreenWidth - 100) / 2 + 8,
                                    (mScreenHeight - 30) / 2 + 5, 0);
                        }
                    }

                    // Help hint: draws a Tiles of type 44 at each of the index tile targets and
                    // asks every Stoper to draw its hint. These Tiles are made for this frame only
                    // and never join mTileVector, so they take no part in collisions.
                    if (isHelpButtonPressed) {
                        for (int i = 0; i < index; i++) {
                            mTiles = new Tiles(mNewTileX[i], mNewTileY[i],
                                    this, 44);
                            mTiles.paint(g);
                        }
                        for (int i = 0; i < mStoperVector.size(); i++) {
                            mStoper = (Stoper) mStoperVector.elementAt(i);
                            mStoper.draw(g);
                        }
                    }
                    if (isLevelComlete) {
                        g.drawImage(mCompleteImage, (mScreenWidth - mCompleteImage
                                        .getWidth()) / 2,
                                (mScreenHeight - mCompleteImage.getHeight()) / 2, 0);
                    } else if (isLevelFailed) {
                        g.drawImage(mFailedImage, (mScreenWidth - mFailedImage
                                        .getWidth()) / 2,
                                (mScreenHeight - mFailedImage.getHeight()) / 2, 0);
                    } else {
                        mPauseButton.DrawButtons(g);
                        // The help button is drawn only until it has been used twice.
                        if (mHelpCounter < 2) {

                            mHelpButton.DrawButtons(g);
                        }
                    }

                    // A red outline at fixed HUD spots marks the armed placement: x 299 for a
                    // tile, x 350 for a Stoper.
                    int clr = g.getColor();
                    g.setColor(255, 0, 0);
                    if (isTileButtonPressed) {
                        g.drawRect(299, 4, 25, 20);
                    } else if (isStoperButonPressed) {
                        g.drawRect(350, 4, 25, 21);
                    }

                    g.setColor(clr);

                    // Each control uses its pressed image while its flag is set; all three sit 80
                    // pixels above the bottom edge.
                    if (isJump) {
                        g.drawImage(mJumpImagep, jumpX, mScreenHeight - 80, 0);

                    } else {

                        g.drawImage(mJumpImage, jumpX, mScreenHeight - 80, 0);
                    }
                    if (isLeft) {
                        g.drawImage(mLeftImagep, leftX, mScreenHeight - 80, 0);

                    } else {

                        g.drawImage(mLeftImage, leftX, mScreenHeight - 80, 0);
                    }
                    if (isRight) {
                        g.drawImage(mRightImagep, rightX, mScreenHeight - 80, 0);

                    } else {
                        g.drawImage(mRightImage, rightX, mScreenHeight - 80, 0);
                    }
                } else if (mGameState == GameState.GAMEOVER) {
                    g.drawImage(mLayerImage, 0, 0, 0);
                    mBackButton.DrawButtons(g);
                    mSoundButton.DrawButtons(g);
                    mPlayAgainButton.DrawButtons(g);
                    // The banner callback repaints when the ads change, so a new banner appears
                    // without waiting for a tick.
                    BannerStarterImpl.mAdsHandler.DrawGraphics(g, false, true,
                            new IBannerChangeCallback() {
                                public void BannerChangedNotification(
                                        boolean mShowingAds) {
                                    // The ads have been updated; redraw the screen
                                    repaint();
                                }
                            }, 70, 18, this);

                } else if (mGameState == GameState.PAUSED) {
                    g.drawImage(mLayerImage, 0, 0, 0);
                    mBackButton.DrawButtons(g);
                    mSoundButton.DrawButtons(g);
                    mResumeButton.DrawButtons(g);
                    mNewgameButton.DrawButtons(g);
                    BannerStarterImpl.mAdsHandler.DrawGraphics(g, false, true,
                            new IBannerChangeCallback() {
                                public void BannerChangedNotification(
                                        boolean mShowingAds) {
                                    // The ads have been updated; redraw the screen
                                    repaint();
                                }
                            }, 70, 18, this);

                } else if (mGameState == GameState.LEVELCOMPLETE) {
                    mSubmitButton.DrawButtons(g);
                    mSoundButton.DrawButtons(g);
                    mNextLevelButton.DrawButtons(g);
                    mPlayAgainButton.DrawButtons(g);
                    mBgButton.DrawButtons(g);
                    BannerStarterImpl.mAdsHandler.DrawGraphics(g, false, true,
                            new IBannerChangeCallback() {
                                public void BannerChangedNotification(
                                        boolean mShowingAds) {
                                    repaint();
                                }
                            }, 70, 18, this);
                    // Score panel: a saved score other than the string "0" is shown as the stored
                    // name and a time of 1000000 minus the score. For example, a score of 999875
                    // gives 125, shown as 00:02:05.
                    int cl = g.getColor();
                    g.setColor(255, 255, 255);
                    if (!"0".equals(SubmitScore.mScore)) {
                        g.drawImage(mBgImage, 0, 0, 0);
                        g.drawString(mMainMIDlet.mSubmitScore.mName + "", 80, 2, 0);
                        g.drawString(Convert_Time(1000000 - Integer.parseInt(SubmitScore.mScore)), 80, 20, 0);
                        g.drawImage(SubmitScore.mFlagImage, 10, -8, 0);

                    } else {
                        g.drawImage(mBgImage, 0, 0, 0);
                        g.drawString("Not Found", 80, 2, 0);
                        g.drawString("00:00:00", 80, 20, 0);
                        g.drawImage(SubmitScore.mFlagImage, 12, 0, 0);
                    }

                    g.setColor(cl);
                }
                // Help is drawn last, so it covers every state until it is skipped.
                if (isShowHelp) {
                    g.drawImage(mHelpImage, 0, 0, 0);
                    mSkipButton.DrawButtons(g);
                }
            } else {
                handler.paint(g);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Pointer pressed method

    protected void pointerPressed(int x, int y) {
        super.pointerPressed(x, y);
        if (!handler.IsProgressBarRunning()) {
            isPointerPress = true;
            X = (x / mTileWidth) * mTileWidth;
            Y = (y / mTileHeight) * mTileHeight;
            mCrosX = X;
            mCrosY = Y;
            // The skip button counts only while help is shown, and the tap then goes no further.
            if (mSkipButton.IsButtonPointerPressed(x, y) && isShowHelp) {
                repaint();
                return;
            }
            // A tap while standing starts play and the background music, but only after the help
            // image has been dismissed. RESUME and the new-game paths set GAMESTANDING, so they
            // also come back through here.
            if (mGameState == GameState.GAMESTANDING && !isShowHelp) {
                mGameState = GameState.PLAYING;
                playSound(BACKGROUND_SOUND);
            } else if (mGameState == GameState.PLAYING && !isLevelComlete) {
                // Direction taps are ignored on a stair or mid-jump; the sprite is mirrored for
                // left and reset for right.
                if (mLeftRect.contains(x, y)) {
                    if ((!isCharacterStairing) && !isJump) {
                        mCharacter.mCharacterSprite.setTransform(Sprite.TRANS_MIRROR);
                        isLeft = true;
                        isCharMirror = true;
                    }
                }
                if (mRightRect.contains(x, y)) {
                    if ((!isCharacterStairing) && (!isJump)) {
                        mCharacter.mCharacterSprite.setTransform(Sprite.TRANS_NONE);
                        isRight = true;
                        isCharMirror = false;
                    }
                }
                if (mUpRect.contains(x, y)) {
                    // A jump needs the character to stand on a tile (isColide from the last
                    // tileColide) and to be above the bottom of the screen. It switches to the
                    // one-frame jump sprite, which tileColide later detects in order to switch
                    // back to walking, and starts with speed -12 and acceleration 4.
                    if ((!isCharacterStairing) && isColide) {
                        if (mCharacter.getY() < mScreenHeight
                                - mCharacter.getHeight()) {
                            isJump = true;
                            isLeft = false;
                            isRight = false;
                            mCharacter.setSprite("character/jump.png", 1);
                            if (isCharMirror) {
                                mCharacter.mCharacterSprite
                                        .setTransform(Sprite.TRANS_MIRROR);
                            } else {
                                mCharacter.mCharacterSprite
                                        .setTransform(Sprite.TRANS_NONE);
                            }
                            mCharacter.setSpeed(-12);
                            mCharacter.setAccel(4);
                        }
                    }
                }
                // Taps on the pause, help and tile buttons are consumed here so they are not also
                // read as grid taps; the help button stops consuming taps once it has been used
                // twice.
                if (mPauseButton.IsButtonPointerPressed(x, y)) {
                    repaint();
                    return;
                }
                if (mHelpButton.IsButtonPointerPressed(x, y)) {
                    if (mHelpCounter != 2) {
                        repaint();
                        return;
                    }
                }
                if (mContent.mTileButton.IsButtonPointerPressed(x, y)) {
                    repaint();
                    return;
                }
                // An armed tile goes down only on the next target in order, mNewTileX and
                // mNewTileY at mIndex. Any other cell shows the cross until release and keeps the
                // tile armed.
                if (isTileButtonPressed) {
                    if ((Y == mNewTileY[mIndex]) && (X == mNewTileX[mIndex])) {
                        mTiles = new Tiles(mNewTileX[mIndex], mNewTileY[mIndex],
                                this, 1);
                        mTileVector.addElement(mTiles);
                        isTileButtonPressed = false;
                        // The sequence advances only while some placement remains, so the index
                        // stays where it is once both counters reach zero.
                        if (mStoperCounter + mAddTileCounter != 0) {
                            mSequenceIndex++;
                        }
                        // Offers whichever placement the next step names and switches the two
                        // mContent button states to match.
                        if (mSequence[mSequenceIndex].equalsIgnoreCase("t")) {
                            isTileButtonShow = true;
                            isStoperButtonShow = false;
                            mContent.TileButtonNonpress(this);
                            mContent.StoperButtonPress(this);

                        } else {
                            isStoperButtonShow = true;
                            isTileButtonShow = false;
                            mContent.TileButtonPress(this);
                            mContent.StoperButtonNonpress(this);
                        }
                        // With no tiles left, the tile button state is forced, even if the
                        // sequence names another tile.
                        if (mAddTileCounter == 0) {

                            mContent.TileButtonPress(this);
                        }
                        mIndex++;
                    } else {
                        isCrossShow = true;
                    }

                } else {
                    if (mContent.mStoperButton.IsButtonPointerPressed(x, y)) {
                        repaint();
                        return;
                    }
                    // With a Stoper armed, the tap goes to stoperButton. Otherwise a tap inside
                    // the play band, below y 50 and above the controls, shows Not Selected.
                    if (isStoperButonPressed) {
                        stoperButton();

                    } else if ((!isStoperButonPressed || !isTileButtonPressed)
                            && (y > 50) && (y < mScreenHeight - 80)) {
                        isStoperMsgDraw = true;
                    }
                }
            } else if (mGameState == GameState.PAUSED) {
                // These buttons were built with this canvas as their listener; the results of the
                // hit tests are not used here.
                if (mResumeButton.IsButtonPointerPressed(x, y)) {
                }
                if (mNewgameButton.IsButtonPointerPressed(x, y)) {
                }
                if (mBackButton.IsButtonPointerPressed(x, y)) {
                }
                if (mSoundButton.IsButtonPointerPressed(x, y)) {
                }
                // The banner gets each tap too, with the same flags used when it is drawn.
                BannerStarterImpl.mAdsHandler.IsAdsClicked(x, y, false, true);
            } else if (mGameState == GameState.GAMEOVER) {
                if (mPlayAgainButton.IsButtonPointerPressed(x, y)) {
                }
                if (mBackButton.IsButtonPointerPressed(x, y)) {
                }
                if (mSoundButton.IsButtonPointerPressed(x, y)) {
                }
                BannerStarterImpl.mAdsHandler.IsAdsClicked(x, y, false, true);
            } else if (mGameState == GameState.LEVELCOMPLETE) {
                mSubmitButton.IsButtonPointerPressed(x, y);
                mPlayAgainButton.IsButtonPointerPressed(x, y);
                mNextLevelButton.IsButtonPointerPressed(x, y);
                mSoundButton.IsButtonPointerPressed(x, y);
                // Only a tap on the BG button returns early, skipping the repaint below.
                if (mBgButton.IsButtonPointerPressed(x, y)) {
                    repaint();
                    return;
                }
                BannerStarterImpl.mAdsHandler.IsAdsClicked(x, y, false, true);
            }
            repaint();
        }
    }

    /**
     * Tries to place the next Stoper (mStoperIndex) at the snapped tap, which must be on that
     * Stoper's own row. On the listed levels, a tap inside the Data.mStopPosS to mStopPosE window
     * sets the Stoper's x to mMoveBall.X minus 25, 40 or 50. A tap inside mStopPosS1 to mStopPosE1
     * sets it to mMoveBall1.X plus 35. Elsewhere the tap must match the Stoper's x exactly. For
     * example, on level 3 with mMoveBall.X at 200, the Stoper goes to x 175.
     */
    private void stoperButton() {

        mStoper = (Stoper) mStoperVector.elementAt(mStoperIndex);
        if (mStoper.mStoperY == Y) {
            if ((mLevel == 3) && (X > Data.mStopPosS) && (X < Data.mStopPosE)) {

                mStoper.mStoperX = mMoveBall.X - 25;
                stoperShow();
            } else if (((mLevel == 5) || (mLevel == 15) || (mLevel == 20) || (mLevel == 30))
                    && (X > Data.mStopPosS) && (X < Data.mStopPosE)) {

                // Level 30 uses an offset of 40; the other three levels in this branch use 25.
                mStoper.mStoperX = mMoveBall.X - ((mLevel == 30) ? 40 : 25);
                stoperShow();

            } else if (((mLevel == 5) || (mLevel == 15) || (mLevel == 20) || (mLevel == 30))
                    && (X > Data.mStopPosS1) && (X < Data.mStopPosE1)) {
                mStoper.mStoperX = mMoveBall1.X + 35;
                stoperShow();
            } else if ((mLevel == 7) && (X > Data.mStopPosS) && (X < Data.mStopPosE)) {
                mStoper.mStoperX = mMoveBall.X - 25;
                stoperShow();
            } else if ((mLevel == 7) && (X > Data.mStopPosS1) && (X < Data.mStopPosE1)) {
                mStoper.mStoperX = mMoveBall1.X + 35;
                stoperShow();
            } else if ((mLevel == 8) && (X > Data.mStopPosS1) && (X < Data.mStopPosE1)) {
                mStoper.mStoperX = mMoveBall1.X + 35;
                stoperShow();
            } else if ((mLevel == 9) && (X > Data.mStopPosS) && (X < Data.mStopPosE)) {
                mStoper.mStoperX = mMoveBall.X - 25;
                stoperShow();
            } else if ((mLevel == 14) && (X > Data.mStopPosS1) && (X < Data.mStopPosE1)) {
                mStoper.mStoperX = mMoveBall1.X + 35;
                stoperShow();
            } else if ((mLevel == 18) && (X > Data.mStopPosS1) && (X < Data.mStopPosE1)) {
                mStoper.mStoperX = mMoveBall1.X + 35;
                stoperShow();
            } else if ((mLevel == 23) && (X > Data.mStopPosS) && (X < Data.mStopPosE)) {
                mStoper.mStoperX = mMoveBall.X - 40;
                stoperShow();
            } else if ((mLevel == 25) && (X > Data.mStopPosS) && (X < Data.mStopPosE)) {
                mStoper.mStoperX = mMoveBall.X - 25;
                stoperShow();
            } else if ((mLevel == 33) && (X > Data.mStopPosS) && (X < Data.mStopPosE)) {
                mStoper.mStoperX = mMoveBall.X - 50;
                stoperShow();
            } else if ((mLevel == 34) && (X > Data.mStopPosS) && (X < Data.mStopPosE)) {
                mStoper.mStoperX = mMoveBall.X - 50;
                stoperShow();
            } else if ((mLevel == 34) && (X > Data.mStopPosS1) && (X < Data.mStopPosE1)) {
                mStoper.mStoperX = mMoveBall1.X + 35;
                stoperShow();
            } else if (((mLevel == 40) || (mLevel == 44) || (mLevel == 48))
                    && (X > Data.mStopPosS) && (X < Data.mStopPosE)) {
                mStoper.mStoperX = mMoveBall.X - 50;
                stoperShow();
            } else if (((mLevel == 40) || (mLevel == 44) || (mLevel == 48))
                    && (X > Data.mStopPosS1) && (X < Data.mStopPosE1)) {
                mStoper.mStoperX = mMoveBall1.X + 35;
                stoperShow();
            } else if (X == mStoper.mStoperX) {

                stoperShow();
            }
        }
        // If the Stoper is still armed, the placement failed and the cross is shown. On the listed
        // levels a miss shows nothing, and the Stoper stays armed either way.
        if ((isStoperButonPressed) && (mLevel != 14)
                && (mLevel != 15) && (mLevel != 18) && (mLevel != 20)
                && (mLevel != 23) && (mLevel != 30) && (mLevel != 33)
                && (mLevel != 34) && (mLevel != 40) && (mLevel != 44)
                && (mLevel != 48)) {

            isCrossShow = true;
        }
    }

    /**
     * Commits a placed Stoper. It becomes visible, which ballMove reads to stop its paired ball
     * from dropping, the armed flag clears, and the sequence moves to the next step the same way a
     * placed tile does. mStoperIndex stops at mTotalStoper.
     */
    private void stoperShow() {

        mStoper.isStoperShow = true;
        if (mStoper.isStoperShow) {
            isStoperButonPressed = false;
            if ((mStoperCounter + mAddTileCounter) > 0) {
                mSequenceIndex++;
                mBallIndex++;
            }
            if (mStoperIndex != mTotalStoper) {
                mStoperIndex++;
            }
            if (mSequence[mSequenceIndex].equalsIgnoreCase("t")) {
                isTileButtonShow = true;
                isStoperButtonShow = false;
                mContent.TileButtonNonpress(this);
                mContent.StoperButtonPress(this);
            } else {
                isStoperButtonShow = true;
                isTileButtonShow = false;
                mContent.TileButtonPress(this);
                mContent.StoperButtonNonpress(this);
            }
            // With no Stopers left, the Stoper button state is forced, even if the sequence names
            // another one.
            if (mStoperCounter == 0) {
                mContent.StoperButtonPress(this);
            }
        }
    }

    /**
     * Ends the touch: the cross and the Not Selected box disappear, and walking stops unless the
     * finger lifts inside the jump area. The next character tick clears isLeft and isRight in any
     * case, because isPointerPress is now false.
     */
    protected void pointerReleased(int x, int y) {
        super.pointerReleased(x, y);
        isCrossShow = false;
        isStoperMsgDraw = false;
        isPointerPress = false;
        if (!mUpRect.contains(x, y)) {
            isLeft = false;
            isRight = false;
        }
        if (mLeftRect.contains(x, y)
                || mRightRect.contains(x, y)) {
            isRight = false;
            isLeft = false;

        }
    }

    /**
     * Timer callback, switched on the thread id. In PLAYING, the character tick applies the held
     * direction, runs stairs, moves every moving object, advances the timer, then runs the coin,
     * character, tile and ball steps and the gate test. It ends by running gameOver in every state
     * except GAMEINITIAL and repainting. The animation tick only steps crab and tortoise frames
     * and keeps the backlight on. Exceptions from either tick are printed and swallowed.
     */
    public void MMITThreadNotificationCallback(int aNumber) {
        try {
            switch (aNumber) {
                case CHARACTER_THRAED:

                    if (mGameState == GameState.PLAYING) {
                        // Walking continues only while a touch is held.
                        if (!isPointerPress) {
                            isLeft = false;
                            isRight = false;
                        }
                        // isDown is set by gameOver after a fall faster than speed 20. The
                        // character keeps falling, and the level fails if it meets a sword on the
                        // way.
                        if (isDown) {
                            for (int i = 0; i < mSwordVector.size(); i++) {
                                mSword = (Sword) mSwordVector.elementAt(i);
                                if (mSword.mSwordSprite.collidesWith(mCharacter.mCharacterSprite,
                                        true)) {
                                    isDown = false;
                                    isShowBloodImg = true;
                                    isLevelFailed = true;
                                    if (mGameState != GameState.GAMEOVER) {
                                        isShowAd = true;
                                    }
                                    mBloodX = mCharacter.getX();
                                    mBloodY = mCharacter.getY();
                                    mCharacter.setSpeed(0);
                                    mCharacter.setAccel(0);
                                    break;
                                }
                            }
                            mCharacter.moveCharacter(this);
                        }
                    }
                    // Stair travel runs outside the PLAYING test and moves the character 4 pixels
                    // a tick: up on level 19, down on all other levels. It returns early each
                    // tick, so nothing else moves until height is reached. When travel ends,
                    // isCharacterReverse flips and the walking sprite faces the new way.
                    if (isCharacterStairing) {
                        for (int i = 0; i < mCoinVector.size(); i++) {
                            mCoin = (Coin) mCoinVector.elementAt(i);
                            mCoin.coinAnimation();
                        }
                        mFire.fireAnimation();
                        if (mCharacter.getY() + mCharacter.getHeight() > height && mLevel == 19) {
                            mCharacter.setY(mCharacter.getY() - 4);
                            mCharacter.charAnimation();
                            repaint();
                            return;
                        } else if (mCharacter.getY() + mCharacter.getHeight() < height
                                && mLevel != 19) {
                            mCharacter.setY(mCharacter.getY() + 4);
                            mCharacter.charAnimation();
                            repaint();
                            return;
                        }
                        isCharacterStairing = false;
                        isCharDowned = true;
                        // Level 13 leaves isCharDowned1 false after a stair.
                        if (mLevel != 13) {
                            isCharDowned1 = true;
                        }
                        isCharacterReverse = !isCharacterReverse;
                        mCharacter.setSprite("character/walk2.png", 8);
                        if (isCharacterReverse) {
                            mCharacter.mCharacterSprite.setTransform(Sprite.TRANS_MIRROR);
                        } else {
                            mCharacter.mCharacterSprite.setTransform(Sprite.TRANS_NONE);
                        }
                    }
                    if (mGameState == GameState.PLAYING) {
                        if (!isLevelComlete) {
                            if (!isLevelFailed) {
                                for (int i = 0; i < mCoinVector.size(); i++) {
                                    mCoin = (Coin) mCoinVector.elementAt(i);
                                    mCoin.coinAnimation();
                                }
                                mFire.fireAnimation();
                                // For each sword i, the first tile found overlapping it zeroes
                                // entry i of that sword's num array, and only if that entry is not
                                // already zero.
                                for (int i = 0; i < mSwordVector.size(); i++) {
                                    mSword = (Sword) mSwordVector.elementAt(i);
                                    for (int j = 0; j < mTileVector.size(); j++) {
                                        mTiles = (Tiles) mTileVector.elementAt(j);
                                        if (mTiles.mTileSprite
                                                .collidesWith(mSword.mSwordSprite, true)) {
                                            if (mSword.num[i] != 0) {
                                                mSword.num[i] = 0;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // While the help hint is up, each tick starts a thread that clears
                                // isHelpButtonPressed after sleep(500), so the hint lasts about
                                // half a second after the first tick.
                                Thread th = new Thread(new Runnable() {
                                    public void run() {
                                        try {
                                            Thread.sleep(500);
                                            isHelpButtonPressed = false;
                                        } catch (InterruptedException ex) {
                                        }
                                    }
                                });
                                if (isHelpButtonPressed) {
                                    th.start();
                                }
                                // Walking left moves 8 pixels a tick while x is above 0. It is
                                // blocked when x is between 90 and 100 and the character is below
                                // a blank tile (not on level 18), or when mMoveBall1.Y is greater
                                // than the character's y and x is less than mMoveBall1.X + 50.
                                // Levels 39 and 15 ignore both blocks.
                                if (isLeft && mCharacter.getX() > 0) {
                                    boolean isBlocked = false;
                                    for (int ind = 0; ind < mBlankTileVector.size(); ind++) {
                                        mBlankTile = (BlankTile) mBlankTileVector
                                                .elementAt(ind);
                                        if ((mCharacter.getX() >= 90)
                                                && (mCharacter.getX() <= 100)
                                                && (mCharacter.getY() > mBlankTile.getY()
                                                && mLevel != 18)) {
                                            isBlocked = true;
                                            break;
                                        }
                                    }
                                    if (!isBlocked && mMoveBall1 != null) {
                                        if (mMoveBall1.Y > mCharacter.getY()) {
                                            if (mCharacter.getX() < mMoveBall1.X + 50) {
                                                isBlocked = true;
                                            }
                                        }
                                    }
                                    if (!isBlocked || mLevel == 39 || mLevel == 15) {
                                        mCharacter.setX(mCharacter.getX() - 8);
                                    }
                                } else if (isRight && mCharacter.getX() < mScreenWidth - mCharacter.getWidth()) {
                                    boolean isBlocked = false;
                                    for (int ind = 0; ind < mBlankTileVector.size(); ind++) {
                                        mBlankTile = (BlankTile) mBlankTileVector
                                                .elementAt(ind);
                                        if (mCharacter.mCharacterSprite.collidesWith(
                                                mBlankTile.mBlankTileSprite, false)
                                                && (mCharacter.getX()
                                                        + mCharacter.getWidth() < (mBlankTile
                                                                .getX() + 25)) && mLevel != 18) {
                                            if (mLevel == 16 && mCharacter.getY() != 67) {
                                                isBlocked = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!isBlocked && mMoveBall != null) {
                                        if (mMoveBall.Y > mCharacter.getY()) {
                                            if (mCharacter.getX() + 20 > mMoveBall.X - 25) {
                                                isBlocked = true;
                                            }
                                        }
                                    }
                                    if (!isBlocked) {
                                        mCharacter.setX(mCharacter.getX() + 8);

                                    }
                                }
                                if (mCar != null) {
                                    if (mLevel == 27 || mLevel == 31 || mLevel == 40
                                            || (mLevel > 33 || mLevel < 39)) {
                                        mCar.carMove();
                                    }
                                }
                                if (mMoveBall != null) {
                                    mMoveBall.move(this, 1);
                                }
                                if (mMoveBall1 != null) {
                                    mMoveBall1.move(this, 2);
                                }
                                if (isLeft || isRight) {
                                    mCharacter.charAnimation();
                                }
                                if (!mStarVector.isEmpty()) {
                                    // Only the first starfish is moved each tick.
                                    mStar = (StarFish) mStarVector.firstElement();
                                    mStar.moveTruck();
                                }
                                for (int i = 0; i < mSwordVector.size(); i++) {
                                    mSword = (Sword) mSwordVector.elementAt(i);
                                    mSword.moveSword(i);
                                }
                                // mTimerCounter gains one unit every seven character ticks. paint
                                // and SUBMIT use it, and Convert_Time formats it as hours, minutes
                                // and seconds.
                                mThreadCounter++;
                                if (mThreadCounter == 7) {
                                    mTimerCounter++;
                                    mThreadCounter = 0;
                                }
                                // Stair entry: the character's x must lie between mStairs[i].X -
                                // 30 and mStairs[i].X + 10, and its feet must be exactly at
                                // mStairs[i].Y + 7. That is where tileColide leaves the feet on
                                // the floor tile that read adds under each 'S'. The character is
                                // snapped onto the stair with the climbing sprite, and height
                                // becomes Y plus the image height, or on level 19 Y minus the
                                // image height plus 10. With Y at 110 and a 44-pixel image, that
                                // gives 154 or 76.
                                if (!isCharacterStairing) {
                                    for (int i = 0; i < mStairs.length; i++) {
                                        if (mStairs[i] != null) {
                                            if (mCharacter.getX() + 30 >= mStairs[i].X
                                                    && mCharacter.getX() <= mStairs[i].X
                                                    + 10) {
                                                if (mCharacter.getY() + mCharacter.getHeight() == mStairs[i].Y + 7) {
                                                    isCharacterStairing = true;
                                                    isCharDowned = false;
                                                    isCharDowned1 = false;
                                                    mCharacter
                                                            .setY(mStairs[i].Y
                                                                    - mCharacter
                                                                    .getHeight() + 7);
                                                    mCharacter.setX(mStairs[i].X);
                                                    mCharacter.setSprite("character/sprite.png", 4);


                                                    if (mLevel == 19) {
                                                        height = mStairs[i].Y - (mStairs[i].img.getHeight()) + 10;
                                                    } else {
                                                        height = mStairs[i].img.getHeight() + mStairs[i].Y;
                                                    }
                                                    repaint();
                                                    return;
                                                }
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                                // Order matters: coins are collected, then the character moves,
                                // then tileColide lands it on tiles at its new position, then the
                                // balls react to where it now is.
                                coinColide();
                                mCharacter.moveCharacter(this);
                                tileColide();
                                ballMove();
                                // The gate counts when the character's pixels overlap the gate
                                // image and its feet are no more than 10 pixels below the gate's
                                // bottom. On most levels the character must also be right of the
                                // gate's x; on levels 3, 10, 13 and 19 it must be left of the
                                // gate's centre.
                                if (!isLevelComlete) {
                                    if ((((mCharacter.getY() + mCharacter.getHeight() - 10) <= (mGateY + mGateImage
                                            .getHeight()))
                                            && mCharacter.mCharacterSprite
                                            .collidesWith(mGateImage, mGateX,
                                                    mGateY, true))) {
                                        if (((mCharacter.getX() > mGateX)
                                                && (mLevel != 3)
                                                && (mLevel != 10)
                                                && (mLevel != 13) && (mLevel != 19))
                                                || ((mCharacter.getX() < (mGateX + mGateImage
                                                .getWidth() / 2)) && ((mLevel == 3)
                                                || (mLevel == 10) || (mLevel == 13) || (mLevel == 19)))) {
                                            // Completion stops the background music and plays the
                                            // completion sound. After sleep(1000) on a worker
                                            // thread it switches to LEVELCOMPLETE, writes Y to
                                            // Level<n+1>.txt below level 50 (Level8.txt after
                                            // level 7), and requests a full-screen ad.
                                            isLevelComlete = true;
                                            MainMIDlet.mSoundPlayer.stopPlayer(SoundPlayer.BACKGROUND_SOUND);
                                            playSound(COMPLETE_SOUND);
                                            Thread t = new Thread(new Runnable() {
                                                public void run() {
                                                    try {
                                                        Thread.sleep(1000);
                                                        mGameState = GameState.LEVELCOMPLETE;
                                                        if (mLevel < 50) {
                                                            FileHandler
                                                                    .WriteData(
                                                                            "Level" + (mLevel + 1)
                                                                                    + ".txt", "Y");
                                                        }
                                                        BannerStarterImpl.mAdsHandler
                                                                .StartFullScreenAdsSkipIfFull(mCanvas);

                                                    } catch (InterruptedException ex) {
                                                    }
                                                }
                                            });
                                            if (isLevelComlete) {
                                                t.start();
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // gameOver runs on every tick outside GAMEINITIAL, including paused and
                    // finished states; it starts its ending thread only when isLevelFailed is set.
                    if (mGameState != GameState.GAMEINITIAL) {
                        gameOver();
                    }
                    repaint();
                    break;
                case ANIMATION_THRAED:
                    if (mGameState == GameState.PLAYING) {
                        if (!isLevelFailed) {
                            // Crabs animate only on levels 11 to 15, 17, 37, 41, 45, 46, 48 and
                            // 50; tortoises animate on every level while play goes on.
                            if (((mLevel > 10) && (mLevel < 16)) || (mLevel == 17)
                                    || (mLevel == 37) || (mLevel == 41) || (mLevel == 45)
                                    || (mLevel == 46) || (mLevel == 48) || (mLevel == 50)) {
                                for (int i = 0; i < mCrabVector.size(); i++) {
                                    mCrab = (Crab) mCrabVector.elementAt(i);
                                    mCrab.currentAnimation();
                                }
                            }
                            for (int i = 0; i < mTortoiseVector.size(); i++) {
                                mTortoise = (Tortoise) mTortoiseVector.elementAt(i);
                                mTortoise.Animation();
                            }
                        }
                    }
                    // DeviceControl.setLights(0, 100) sets the display backlight to full on each
                    // animation tick.
                    DeviceControl.setLights(0, 100);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the coin sound for each coin whose colide reports a hit on this tick; the coin decides
     * what a hit does to itself.
     */
    private void coinColide() {
        if (!mCoinVector.isEmpty()) {
            for (int i = 0; i < mCoinVector.size(); i++) {
                mCoin = (Coin) mCoinVector.elementAt(i);
                if (mCoin.colide(mCharacter.mCharacterSprite)) {
                    playSound(COIN_SOUND);
                }
            }
        }
    }

    /**
     * Finds the first tile that the character's pixels overlap with its vertical middle at or
     * above the tile's top, and lands the character there. A falling character (speed above 0)
     * stops, and a one-frame jump sprite switches back to the eight-frame walk facing
     * isCharMirror. isJump clears, and the feet are set to the tile's y + 7; for a tile at y 154
     * and a 40-pixel character, y becomes 121. A failed level never lands.
     */
    private void tileColide() {
        isColide = false;
        for (int i = 0; i < mTileVector.size(); i++) {
            mTiles = (Tiles) mTileVector.elementAt(i);
            if (mCharacter.mCharacterSprite.collidesWith(mTiles.mTileSprite, true)) {
                if (mCharacter.getY() + mCharacter.getHeight() / 2 <= mTiles.getY()) {
                    if (!isLevelFailed) {
                        isColide = true;
                        if (mCharacter.getSpeed() > 0) {
                            mCharacter.setAccel(0);
                            mCharacter.setSpeed(0);
                            if (mCharacter.getTotalFrame() == 1) {
                                mCharacter.setSprite("character/walk2.png", 8);
                                if (isCharMirror) {
                                    mCharacter.mCharacterSprite.setTransform(Sprite.TRANS_MIRROR);
                                } else {
                                    mCharacter.mCharacterSprite.setTransform(Sprite.TRANS_NONE);
                                }
                            }
                        }
                        if (isJump) {
                            isJump = false;
                        }
                        mCharacter.setY(mTiles.getY() - mCharacter.getHeight() + 7);
                        break;
                    }
                }
            }
        }
        // With no landing and no jump, acceleration is set back to 4, the same value a jump uses.
        if (!isColide && !isJump) {
            mCharacter.setAccel(4);
            if (mCharacter.getAccel() != 4) {
                mCharacter.setSpeed(4);
            }
        }
    }

    /**
     * Drops hanging balls. Ball i is paired with Stoper i in mStoperVector, and only the first
     * mIndex balls, one per placed tile, are checked. The scan stops at the first null ball, when
     * there are no Stopers, or at the first ball whose x range contains the character. A shown
     * ball whose Stoper is not shown drops when the character is within 20 pixels left or 25 right
     * of it. On levels 10, 19 and 20 the character must also be 1 to 45 pixels below the ball's
     * bottom; on other levels, at or below its top.
     */
    private void ballMove() {
        int i = 0;
        for (i = 0; i < mIndex; i++) {
            if (mBall[i] != null) {
                if (!mStoperVector.isEmpty()) {
                    mStoper = (Stoper) mStoperVector.elementAt(i);

                    if ((mBall[i].isBallShow) && !(mStoper.isStoperShow)) {
                        if (mCharacter.getX() > mBall[i].mBallX - 20
                                && mCharacter.getX() < mBall[i].mBallX + 25) {
                            if (((mCharacter.getY() - (mBall[i].mBallY + mBall[i].getHeight()) > 0)
                                    && ((mCharacter.getY() - (mBall[i].mBallY + mBall[i].getHeight())) <= 45) && (mLevel == 19 || (mLevel == 20) || (mLevel == 10)))
                                    || ((mCharacter.getY() >= mBall[i].mBallY) && (mLevel != 10) && mLevel != 19 && mLevel != 20)) {
                                // The first step is 12 pixels; later ticks add 15 in the
                                // isBallMove block below, while mFallingBall keeps the ball's
                                // slot.
                                mBall[i].mBallY += 12;
                                isBallMove = true;
                                mFallingBall = i;
                            }
                            break;
                        }
                    }
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        // On levels 14 and 18, once the first Stoper is shown, isCharDowned1 is set when the
        // character's right edge is between mMoveBall1.X + 30 and mMoveBall1.X + 60 and its feet
        // are past mMoveBall1.Y.
        if (mMoveBall1 != null) {
            if (((mLevel == 14) || (mLevel == 18))) {
                mStoper = (Stoper) mStoperVector.elementAt(0);
                if ((mCharacter.getX() + mCharacter.getWidth() >= mMoveBall1.X + 30
                        && (mCharacter.getX() + mCharacter.getWidth() <= mMoveBall1.X + 60)
                        && (mCharacter.getY() + mCharacter.getHeight()) > mMoveBall1.Y)) {
                    if (mStoper.isStoperShow) {
                        isCharDowned1 = true;
                    }
                }
            }
        }
        if (isBallMove) {
            if (mBall[mFallingBall] != null) {
                mBall[mFallingBall].mBallY += 15;
                // On levels 32 to 40 the ball's frame also changes as it falls.
                if (mLevel > 31 && mLevel < 41) {
                    mBall[mFallingBall].setFrame();
                }
                if (mBall[mFallingBall].mBallY + mBall[mFallingBall].getHeight() <= 0) {
                    mBall[mFallingBall].isBallShow = false;
                    isBallMove = false;
                }
            }
        }
    }

    /**
     * Checks every way to lose: a ball (up to the first null slot), the fire, either moving ball,
     * the level-26 cactus drawn centred at the top, reaching the screen bottom, or a fall speed
     * above 20. Each hit sets isLevelFailed. The object hits also place the blood image relative
     * to the character, or to the fire's y.
     */
    private void gameOver() {
        for (int c = 0; c < mBall.length; c++) {
            if (mBall[c] != null) {
                if (mBall[c].colision(mCharacter)) {
                    isLevelFailed = true;
                    isShowBloodImg = true;
                    if (mGameState != GameState.GAMEOVER) {
                        isShowAd = true;
                    }
                    mBloodX = mCharacter.getX();
                    mBloodY = mCharacter.getY() - mBloodImage.getHeight() / 2;
                    break;
                }
            } else {
                break;
            }
        }
        if (mFire.colide(mCharacter.mCharacterSprite)) {
            isLevelFailed = true;
            isShowBloodImg = true;
            if (mGameState != GameState.GAMEOVER) {
                isShowAd = true;
            }
            mBloodX = mCharacter.getX() - 20;
            mBloodY = mFire.getY();
        }
        if (mMoveBall != null) {
            if (mMoveBall.colide(mCharacter.mCharacterSprite)) {
                isShowBloodImg = true;
                if (mGameState != GameState.GAMEOVER) {
                    isShowAd = true;
                }
                mBloodX = mCharacter.getX();
                mBloodY = mCharacter.getY();
                isLevelFailed = true;
            }
        }
        if (mMoveBall1 != null) {
            if (mMoveBall1.colide(mCharacter.mCharacterSprite)) {
                isLevelFailed = true;
                isShowBloodImg = true;
                if (mGameState != GameState.GAMEOVER) {
                    isShowAd = true;
                }
                mBloodX = mCharacter.getX() - mBloodImage.getWidth() / 2;
                mBloodY = mCharacter.getY();
            }
        }
        if (mLevel == 26 && mCactusImage != null) {
            if (mCharacter.mCharacterSprite.collidesWith(mCactusImage,
                    (mScreenWidth - mCactusImage.getWidth()) / 2, 0, true)) {
                isLevelFailed = true;
                isShowBloodImg = true;
                if (mGameState != GameState.GAMEOVER) {
                    isShowAd = true;
                }
                mBloodX = mCharacter.getX();
                mBloodY = mCharacter.getY() - mBloodImage.getHeight() / 2;
            }
        }
        // At the bottom edge the level fails only once mTimerCounter is above zero. A speed above
        // 20 also sets isDown, so the fall continues through the isDown branch of the tick.
        if (((mCharacter.getY() >= mScreenHeight - mCharacter.getHeight())
                && (mTimerCounter != 0)) || (mCharacter.getSpeed() > 20)) {
            if (mCharacter.getSpeed() > 20) {
                isDown = true;
            }
            isLevelFailed = true;
        }
        // The ending thread stops the background music and plays the game-over sound unless the
        // state is already GAMEOVER. From any state but GAMESTANDING or GAMEOVER, it switches to
        // GAMEOVER, waits sleep(700), stops the game-over channel and requests a full-screen ad.
        // It is started on every tick while isLevelFailed holds; once mGameState is GAMEOVER,
        // later runs skip the sound and the ad.
        Thread t = new Thread(new Runnable() {
            public void run() {
                try {
                    MainMIDlet.mSoundPlayer.stopPlayer(SoundPlayer.BACKGROUND_SOUND);
                    if (mGameState != GameState.GAMEOVER) {
                        playSound(GAMEOVER_SOUND);
                    }
                    if ((mGameState != GameState.GAMESTANDING) && mGameState != GameState.GAMEOVER) {
                        mGameState = GameState.GAMEOVER;
                        Thread.sleep(700);
                        MainMIDlet.mSoundPlayer.stopPlayer(SoundPlayer.PLAYER1);
                        BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(mCanvas);
                    }
                } catch (Exception ex) {
                }
            }
        });
        if (isLevelFailed) {
            t.start();
        }
    }

    /**
     * Stops and drops both timer threads whenever the canvas is hidden. Only when mGameState is
     * GAMEINITIAL, which the back buttons set, are the stairs, balls and all loaded resources
     * released, so the next showNotify rebuilds them. All sound players are stopped in every case,
     * and an IllegalStateException from that is ignored.
     */
    protected void hideNotify() {
        super.hideNotify();
        if (mCharacterThread != null) {
            mCharacterThread.StopThread();
            mCharacterThread = null;
        }
        if (mAnimationThread != null) {
            mAnimationThread.StopThread();
            mAnimationThread = null;
        }
        if (mGameState == GameState.GAMEINITIAL) {
            for (int i = 0; i < mStairs.length; i++) {
                if (mStairs[i] != null) {
                    mStairs[i] = null;
                }
            }
            for (int i = 0; i < mBall.length; i++) {
                if (mBall[i] != null) {
                    mBall[i].isBallShow = false;
                    mBall[i] = null;
                }
            }
            clearResource();

            System.out.println("Resource clear");
        }
        try {
            MainMIDlet.mSoundPlayer.stopAllPlayer();
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Acts on the id of a clicked button; any exception is swallowed.
     */
    public void ButtonClickNotification(int i) {
        try {
            switch (i) {
                // Back and the BG button both leave for the main menu: sounds stop, a full-screen
                // ad is requested with the main menu as its target, and GAMEINITIAL makes
                // hideNotify release resources and the next showNotify reload. isBack keeps a
                // game-over sound from starting on the way out.
                case BACK_BUTTON:
                case BG_BUTTON:
                    isBack = true;
                    try {
                        MainMIDlet.mSoundPlayer.stopPlayer(SoundPlayer.PLAYER1);
                        MainMIDlet.mSoundPlayer.stopAllPlayer();
                    } catch (IllegalStateException e) {
                    }
                    BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(
                            MainMIDlet.mMaintMidletS.mMainMenu);
                    System.out.println("back mainmenu from game");
                    mGameState = GameState.GAMEINITIAL;
                    break;
                // Arms a tile only when tiles remain, none is already armed, and the current step
                // offers a tile. The counter drops on arming, not on placing, so the tile stays
                // spent even while taps miss its target.
                case TILE_BUTTON:
                    if (mAddTileCounter != 0) {
                        if (!isTileButtonPressed) {
                            if (isTileButtonShow) {
                                isTileButtonPressed = true;
                                isTileButtonShow = false;
                                mAddTileCounter--;
                            }
                        }
                    }
                    break;
                // Toggles the global sound flag and rebuilds the button with the matching image at
                // the same bottom-left spot.
                case SOUND_BUTTON:
                    MainMIDlet.isSoundPlay = !MainMIDlet.isSoundPlay;
                    if (MainMIDlet.isSoundPlay) {
                        mSoundButton = new ButtonClass("gameButton/on.png", "gameButton/on.png", 0, 0, SOUND_BUTTON, this);
                    } else {
                        mSoundButton = new ButtonClass("gameButton/off.png", "gameButton/off.png", 0, 0, SOUND_BUTTON, this);
                    }
                    mSoundButton.SetCordinates(5, mScreenHeight - mSoundButton.GetHeightOfImage() - 5);
                    break;
                // Pause stops only the background music. RESUME sets GAMESTANDING, and the next
                // tap returns to PLAYING and restarts the music.
                case PAUSE_BUTTON:
                    MainMIDlet.mSoundPlayer.stopPlayer(SoundPlayer.BACKGROUND_SOUND);
                    mGameState = GameState.PAUSED;

                    break;
                // Same rules as TILE_BUTTON, applied to Stopers.
                case STOPER_BUTTON:
                    if (mStoperCounter != 0) {
                        if (!isStoperButonPressed) {
                            if (isStoperButtonShow) {
                                isStoperButonPressed = true;
                                isStoperButtonShow = false;
                                mStoperCounter--;
                            }
                        }
                    }
                    break;
                case RESUME_BUTTON:
                    mGameState = GameState.GAMESTANDING;
                    break;
                // Submits mTimerCounter and shows the score screen.
                case SUBMIT_BUTTON:
                    MainMIDlet.mMaintMidletS.mSubmitScore.submitScore(mTimerCounter);
                    MainMIDlet.mMaintMidletS.mDisplay.setCurrent(MainMIDlet.mMaintMidletS.mSubmitScore);
                    break;
                // New game and play again reload the current mLevel on a worker thread behind a
                // fresh progress bar; the guard ignores a second click while loading runs.
                case NEWGAME_BUTTON:
                case PLAY_AGAIN_BUTTON:
                    if (!handler.IsProgressBarRunning()) {
                        handler = new ProgressBarHandler();
                        handler.StartProgressBar(this);
                        Thread t = new Thread(new Runnable() {
                            public void run() {

                                SubmitScore.mFlagImage = MMITMainMidlet.loadImage("gameImage/thumbnail.png");
                                newGame();
                                mGameState = GameState.GAMESTANDING;
                                handler.StopProgressBar();
                            }
                        });
                        t.start();

                    }
                    break;
                // Shows the placement hint. mHelpCounter stops at 2, after which paint hides the
                // help button.
                case HELP_BUTTON:
                    isHelpButtonPressed = true;
                    if (mHelpCounter < 2) {
                        mHelpCounter++;
                    }
                    break;
                // mLevel1 always advances. mLevel follows it up to 50, after which a layout from
                // RandomNumberGenerator.GetRandomNumber(1, 49) is used; leaving level 50 makes
                // mLevel1 51 and mLevel random.
                case NEXT_LEVEL_BUTTON:
                    SubmitScore.mFlagImage = MMITMainMidlet.loadImage("gameImage/thumbnail.png");
                    mLevel1++;
                    if (mLevel1 <= 50) {

                        mLevel++;
                    } else {

                        mLevel = RandomNumberGenerator.GetRandomNumber(1, 49);
                    }
                    nextLevel();
                    break;
                // Id 100 belongs to the skip button over the help image.
                case 100:
                    isShowHelp = false;
                    break;
            }

        } catch (Exception e) {
        }
    }

    /**
     * Formats the running timer for the HUD, giving 00:00:00 while mTimerCounter is zero.
     */
    private String ConvertTimerToString(int s) {
        String score = "00:00:00";
        if (mTimerCounter != 0)
            score = Convert_Time(mTimerCounter);
        return score;
    }

    /**
     * Splits a count into hours, minutes and seconds, each zero-padded to two digits. For example,
     * 3725 gives 1 hour with 125 left, then 2 minutes and 5 seconds, so 01:02:05. sec / 3600 is
     * integer division before floor, and hours of 100 or more print with three digits.
     */
    private String Convert_Time(int sec) {
        double hour = Math.floor(sec / 3600);
        double divMin = sec % 3600;
        double min = Math.floor(divMin / 60);
        double divSec = Math.ceil(divMin % 60);
        return (hour < 10 ? "0" + String.valueOf((int) hour) : String.valueOf((int) hour))
                + ":" + (min < 10 ? "0" + String.valueOf((int) min) : String.valueOf((int) min))
                + ":" + (divSec < 10
                ? "0" + String.valueOf((int) divSec)
                : String.valueOf((int) divSec));
    }

    // initialization

    private void newGame() {
        isDown = false;
        isBack = false;
        // A one-frame sprite means the jump image is still set, so the eight-frame walk sprite is
        // restored.
        if (mCharacter.getTotalFrame() == 1) {
            mCharacter.setSprite("character/walk2.png", 8);
        }
        if (!mTileVector.isEmpty()) {
            mTileVector.removeAllElements();
        }

        if (!mBlankTileVector.isEmpty()) {
            mBlankTileVector.removeAllElements();
        }

        if (!mSwordVector.isEmpty()) {
            mSwordVector.removeAllElements();
        }
        if (!mStarVector.isEmpty()) {
            mStarVector.removeAllElements();
        }
        if (!mCrabVector.isEmpty()) {
            mCrabVector.removeAllElements();
        }
        if (!mCrocodileVector.isEmpty()) {
            mCrocodileVector.removeAllElements();
        }
        if (!mTortoiseVector.isEmpty()) {
            mTortoiseVector.removeAllElements();
        }
        if (!mStoperVector.isEmpty()) {
            mStoperVector.removeAllElements();
        }
        if (!mCoinVector.isEmpty()) {
            mCoinVector.removeAllElements();
        }
        if (!mThroneVector.isEmpty()) {
            mThroneVector.removeAllElements();
        }

        for (int i = 0; i < mStairs.length; i++) {
            if (mStairs != null) {
                mStairs[i] = null;
            }
        }
        for (int i = 0; i < mBall.length; i++) {
            if (mBall[i] != null) {
                mBall[i].isBallShow = false;
                mBall[i] = null;
            }
        }
        mCharacter.resetCharacter();
        mContent.setContent(this);
        mMoveBall = null;
        mMoveBall1 = null;
        isShowBloodImg = false;
        fileRead();
        isDown = false;
        isJump = false;
        isLeft = false;
        isRight = false;
        isColide = false;
        isBallMove = false;
        isCrossShow = false;
        isCharMirror = false;
        isCharDowned = false;
        isCharDowned1 = false;
        isLevelFailed = false;
        isStoperMsgDraw = false;
        isLevelComlete = false;
        isCharacterStairing = false;
        isTileButtonPressed = false;
        isStoperButonPressed = false;
        mCharacter.setAccel(0);
        mCharacter.setSpeed(0);
        mThreadCounter = 0;
        mTimerCounter = 0;
        height = 0;
        mGameState = GameState.GAMESTANDING;
    }

    /**
     * Loads the level now in mLevel. Flags, counters and GAMESTANDING are reset at once on the
     * calling thread. The clearing, setCord, fileRead and getScore run on a worker thread behind
     * the progress bar, and while the bar runs, paint and pointerPressed only show it.
     */
    private void nextLevel() {
        isDown = false;
        isBack = false;
        Thread t = new Thread(new Runnable() {
            public void run() {
                handler.StartProgressBar(MainCanvas.this);
                mCharacter.setAccel(0);
                mCharacter.setSpeed(0);
                if (mCharacter.getTotalFrame() == 1) {
                    mCharacter.setSprite("character/walk2.png", 8);
                }
                if (!mTileVector.isEmpty()) {
                    mTileVector.removeAllElements();
                }
                if (!mBlankTileVector.isEmpty()) {
                    mBlankTileVector.removeAllElements();
                }
                if (!mSwordVector.isEmpty()) {
                    mSwordVector.removeAllElements();
                }
                if (!mStarVector.isEmpty()) {
                    mStarVector.removeAllElements();
                }
                if (!mCrabVector.isEmpty()) {
                    mCrabVector.removeAllElements();
                }
                if (!mCrocodileVector.isEmpty()) {
                    mCrocodileVector.removeAllElements();
                }
                if (!mTortoiseVector.isEmpty()) {
                    mTortoiseVector.removeAllElements();
                }
                if (!mStoperVector.isEmpty()) {
                    mStoperVector.removeAllElements();
                }

                if (!mCoinVector.isEmpty()) {
                    mCoinVector.removeAllElements();
                }
                if (!mThroneVector.isEmpty()) {
                    mThroneVector.removeAllElements();
                }

                for (int i = 0; i < mStairs.length; i++) {
                    if (mStairs != null) {
                        mStairs[i] = null;
                    }
                }
                for (int i = 0; i < mBall.length; i++) {
                    if (mBall[i] != null) {
                        mBall[i].isBallShow = false;
                        mBall[i] = null;
                    }
                }
                mCharacter.resetCharacter();
                mContent.setContent(MainCanvas.this);
                mMoveBall = null;
                mMoveBall1 = null;
                // setCord runs for each new level because the control layout depends on mLevel.
                setCord();
                fileRead();
                mMainMIDlet.mSubmitScore.getScore();
                handler.StopProgressBar();
            }
        });
        t.start();
        isJump = false;
        isLeft = false;
        isRight = false;
        isColide = false;
        isBallMove = false;
        isCrossShow = false;
        isCharMirror = false;
        isCharDowned = false;
        isCharDowned1 = false;
        isShowBloodImg = false;
        isStoperMsgDraw = false;
        isLevelFailed = false;
        isLevelComlete = false;
        isTileButtonPressed = false;
        isStoperButonPressed = false;
        mThreadCounter = 0;
        mTimerCounter = 0;
        height = 0;
        mGameState = GameState.GAMESTANDING;
    }

    /**
     * Resets the placement counters and Stair.index, lets Data and the fire set themselves up for
     * the level, and parses the resource /res/level/l<mLevel>.txt, for example /res/level/l12.txt
     * for level 12. If read throws, it retries from mReadCell on the same stream. The stream is
     * closed in finally.
     */
    private void fileRead() {


        index = 0;
        mIndex = 0;
        mSequenceIndex = 0;
        mBallIndex = 0;
        mTotalStoper = 0;
        mStoperIndex = 0;
        mHelpCounter = 0;
        mStoperCounter = 0;
        Stair.index = 0;
        mReadCell = 0;
        Data.setData(this);
        mFire.setFire();
        String path = "/res/level/l" + mLevel + ".txt";
        is = this.getClass().getResourceAsStream(path);
        int chars = 0, i = 0, j = 0;

        try {
            read(chars, i, j);
        } catch (Exception es) {
            es.printStackTrace();
            try {
                // goes on at the cell after the one that failed
                read(chars, mReadCell / COLUMN, mReadCell);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Parses the level one byte at a time. Every byte is one grid cell, 16 to a row, so cell j is
     * column j % 16 and row j / 16; cell 37, for example, lies at x 125, y 44. Each recognised
     * character adds an object at that cell, and any other byte leaves the cell empty. Tile types
     * depend on the level band (below 21, 21 to 30, above 30). After the stream ends, it loads the
     * level-26 cactus, sets the tile counter to the number of targets read, and builds the
     * placement sequence.
     */
    private void read(int chars, int i, int j) throws IOException {
        while ((chars = is.read()) != -1) {
            // Recorded before the cell is handled, so after a throw it names the next cell.
            mReadCell = j + 1;
            if (chars == ',') {
                if (mLevel < 21) {
                    mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                            this, 0);
                } else if (mLevel > 30) {
                    mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                            this, 4);
                } else {
                    mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                            this, 1);
                }

                mTileVector.addElement(mTiles);
            } else if (chars == '+') {
                mMoveBall = new MoveBall(
                        (j % COLUMN) * mTileWidth, (i * mTileHeight), this);
            } else if (chars == '-') {
                mMoveBall1 = new MoveBall1((j % COLUMN) * mTileWidth,
                        (i * mTileHeight), this);
            } else if (chars == '@') {
                // The gate's x is one column to the left plus 10 pixels (x 110 for column 5), or 0
                // in column 0, and its bottom sits on this row's top. Two floor tiles are added
                // under it, at this column and the next.
                if (j % COLUMN == 0) {
                    mGateX = 0;
                } else {
                    mGateX = ((j % COLUMN) - 1) * mTileWidth + 10;
                }

                mGateY = i * mTileHeight - mGateImage.getHeight();
                mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                        this, 0);
                mTileVector.addElement(mTiles);
                mTiles = new Tiles((j % COLUMN + 1) * mTileWidth, i
                        * mTileHeight, this, 0);
                mTileVector.addElement(mTiles);
            } else if (chars == '(') {
                if ((mLevel > 10) && (mLevel < 21)) {
                    mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                            this, 1);
                } else {
                    mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                            this, 0);
                }
                mTileVector.addElement(mTiles);
            } else if (chars == ')') {
                // A ')' in the last column (15), except on levels 33, 39 and 43, also sets the
                // gate position and adds two tiles at this cell; in any other case it is a single
                // type-2 tile.
                if (((j % COLUMN) == (COLUMN - 1))
                        && ((mLevel != 33) && (mLevel != 39) && (mLevel != 43))) {
                    if (j % COLUMN == 0) {
                        mGateX = 0;
                    } else {
                        mGateX = ((j % COLUMN) - 1) * mTileWidth + 10;
                    }
                    mGateY = i * mTileHeight - mGateImage.getHeight();

                    if ((mLevel > 10) && (mLevel < 21)) {
                        mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                                this, 2);
                    } else if (mLevel < 31) {
                        mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                                this, 1);
                    } else {
                        mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                                this, 0);
                    }
                    mTileVector.addElement(mTiles);
                    if ((mLevel > 10) && (mLevel < 21)) {
                        mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                                this, 2);
                    } else if (mLevel < 31) {
                        mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                                this, 2);
                    } else {
                        mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                                this, 4);
                    }
                    mTileVector.addElement(mTiles);
                } else {
                    mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                            this, 2);
                    mTileVector.addElement(mTiles);
                }
            } else if ((chars >= 'A') && (chars <= 'N')) {
                // The letter's offset from 'A' picks the mBall slot, so 'A' fills slot 0; balls
                // are shown at once.
                mBall[chars - 'A'] = new Ball((j % COLUMN) * mTileWidth,
                        i * mTileHeight, this);
                mBall[chars - 'A'].isBallShow = true;
            } else if ((chars >= 'd') && (chars <= 'n')) {
                // Stopers join mStoperVector in file order, which is the order ballMove pairs them
                // with balls and stoperButton places them. Each one adds one to both the available
                // and the total counts.
                mStoper = new Stoper((j % COLUMN) * mTileWidth, i * mTileHeight,
                        this);
                mStoperVector.addElement(mStoper);
                mStoperCounter++;
                mTotalStoper++;
            } else if ((chars == 'T') || (chars == '`') || (chars == '~')) {
                mBlankTile = new BlankTile((j % COLUMN) * mTileWidth, i * mTileHeight,
                        this, chars);
                mBlankTileVector.addElement(mBlankTile);

            } else if ((chars >= '1') && (chars <= ':')) {
                mNewTileY[chars - '1'] = i * mTileHeight;
                mNewTileX[chars - '1'] = (j % COLUMN) * mTileWidth;
                index++;
            } else if (chars == 'S') {
                // A stair also lays a floor tile at its cell; that tile is what lets tileColide
                // put the character's feet at the height the stair check expects.
                mStairs[Stair.index] = new Stair(this);
                mStairs[Stair.index].X = (j % COLUMN) * mTileWidth;
                mStairs[Stair.index].Y = i * mTileHeight;
                if (mLevel < 21) {
                    mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                            this, 0);
                } else if (mLevel > 31) {
                    mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                            this, 4);
                } else {
                    mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                            this, 1);
                }
                mTileVector.addElement(mTiles);
                Stair.index++;
            } else if (chars == '?') {
                mCoin = new Coin((j % COLUMN) * mTileWidth, i * mTileHeight);
                mCoinVector.addElement(mCoin);
            } else if (chars == 'c') {
                if ((mLevel >= 21) && (mLevel <= 30)) {
                    mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                            this, 1);
                } else {
                    mTiles = new Tiles((j % COLUMN) * mTileWidth, i * mTileHeight,
                            this, 0);
                }
                mTileVector.addElement(mTiles);
                if (mLevel == 19 || mLevel == 28) {
                    mCharacter.setX(mScreenWidth - mCharacter.getWidth());
                    mCharacter.mCharacterSprite.setTransform(Sprite.TRANS_MIRROR);
                    isCharacterReverse = true;
                } else {
                    isCharacterReverse = false;
                    mCharacter.mCharacterSprite.setTransform(Sprite.TRANS_NONE);
                }

                mCharacter.setY(mTiles.getY() - mCharacter.getHeight() + 7);
            } else if (chars == 'O') {
                // Swords take only a column; on level 10 each one also adds a blank tile 7 pixels
                // below the cell's top.
                mSword = new Sword(this, (j % COLUMN) * mTileWidth);
                mSwordVector.addElement(mSword);
                if (mLevel == 10) {
                    mBlankTile = new BlankTile((j % COLUMN) * mTileWidth, i * mTileHeight
                            + 7, this, chars);
                    mBlankTileVector.addElement(mBlankTile);
                }
            } else if ((chars == '$') || (chars == '!')) {
                mCrab = new Crab((j % COLUMN) * mTileWidth, i * mTileHeight,
                        chars);
                mCrabVector.addElement(mCrab);
            } else if (chars == '/') {
                mCrab = new Crab((j % COLUMN) * mTileWidth, i * mTileHeight,
                        chars);
                mCrabVector.addElement(mCrab);
            } else if (chars == '%') {
                mStar = new StarFish((j % COLUMN) * mTileWidth, i * mTileHeight);
                mStarVector.addElement(mStar);
            } else if (chars == '&') {
                // Tortoises and the car depend on the level: tortoises only below level 31, the
                // car only on level 27 or above level 30.
                if (mLevel < 31) {
                    mTortoise = new Tortoise((j % COLUMN) * mTileWidth, i * mTileHeight);
                    mTortoiseVector.addElement(mTortoise);
                }
            } else if (chars == '<') {
                if ((mLevel > 30) || (mLevel == 27)) {
                    mCar = new Car();
                }
            } else if (chars == '>') {
                mStar = new StarFish((j % COLUMN) * mTileWidth, i * mTileHeight);
                mStarVector.addElement(mStar);
            } else if ((chars == '*') || (chars == '^')) {
                mCrocodile = new Crocodile((j % COLUMN) * mTileWidth, i
                        * mTileHeight, chars);
                mCrocodileVector.addElement(mCrocodile);
            }
            j++;
            i = j / COLUMN;
        }
        is.close();
        if (mLevel == 26) {
            mCactusImage = MMITMainMidlet.loadImage("object/cactus.png");
        }
        // Each target is one tile the player can place.
        mAddTileCounter = index;
        isStoperButonPressed = false;
        isStoperButtonShow = false;
        setSequence();
    }

    /**
     * Fills the first entries of mSequence with the level's placement order and offers the first
     * step. All fifty lists start with "t", so levels 1 to 50 open on the tile step.
     */
    private void setSequence() {
        switch (mLevel) {
            case 1:
                mSequence[0] = "t";
                mSequence[1] = "b";
                break;
            case 2:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                break;
            case 3:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "t";
                break;
            case 4:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                mSequence[3] = "t";
                mSequence[4] = "b";
                break;
            case 5:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                mSequence[3] = "t";
                mSequence[4] = "b";
                mSequence[5] = "t";
                mSequence[6] = "t";
                break;
            case 6:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                break;
            case 7:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                mSequence[3] = "t";
                mSequence[4] = "t";
                mSequence[5] = "b";
                mSequence[6] = "t";
                mSequence[7] = "t";
                break;
            case 8:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                break;
            case 9:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                mSequence[4] = "t";
                break;
            case 10:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "t";
                mSequence[3] = "b";
                mSequence[4] = "t";
                break;
            case 11:
                mSequence[0] = "t";
                mSequence[1] = "t";
                break;
            case 12:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                break;
            case 13:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "t";
                break;
            case 14:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                break;
            case 15:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                mSequence[3] = "t";
                mSequence[4] = "b";
                mSequence[5] = "t";
                mSequence[6] = "t";
                break;
            case 16:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "t";
                mSequence[3] = "b";
                mSequence[4] = "b";
                mSequence[5] = "t";
                mSequence[6] = "t";
                break;
            case 17:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                break;
            case 18:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "t";
                mSequence[4] = "t";
                break;
            case 19:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "t";
                mSequence[3] = "t";
                mSequence[4] = "t";
                break;
            case 20:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                mSequence[3] = "t";
                mSequence[4] = "b";
                mSequence[5] = "t";
                mSequence[6] = "t";
                break;
            case 21:
                mSequence[0] = "t";
                break;
            case 22:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                break;
            case 23:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                mSequence[3] = "t";
                mSequence[4] = "t";
                break;
            case 24:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                break;
            case 25:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "t";
                mSequence[3] = "t";
                mSequence[4] = "t";
                mSequence[5] = "t";
                mSequence[6] = "t";
                mSequence[7] = "t";
                break;
            case 26:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                break;
            case 27:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                break;
            case 28:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                mSequence[4] = "t";
                mSequence[5] = "t";
                mSequence[6] = "t";
                break;
            case 29:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                mSequence[4] = "t";
                mSequence[5] = "b";
                mSequence[6] = "t";
                mSequence[7] = "t";
                break;
            case 30:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                mSequence[3] = "t";
                mSequence[4] = "b";
                mSequence[5] = "t";
                mSequence[6] = "t";
                break;
            case 31:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                mSequence[4] = "t";
                break;
            case 32:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                break;
            case 33:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "t";
                break;
            case 34:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                mSequence[3] = "t";
                mSequence[4] = "b";
                mSequence[5] = "t";
                mSequence[6] = "t";
                break;
            case 35:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                mSequence[4] = "t";
                mSequence[5] = "b";
                break;
            case 36:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                break;
            case 37:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                break;
            case 38:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                mSequence[3] = "t";
                mSequence[4] = "t";
                break;
            case 39:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                mSequence[4] = "t";
                mSequence[5] = "t";
                break;
            case 40:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                mSequence[3] = "t";
                mSequence[4] = "b";
                mSequence[5] = "t";
                mSequence[6] = "t";
                break;
            case 41:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                mSequence[4] = "t";
                break;
            case 42:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                break;
            case 43:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                mSequence[4] = "t";
                break;
            case 44:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                mSequence[3] = "t";
                mSequence[4] = "t";
                mSequence[5] = "b";
                mSequence[6] = "t";
                mSequence[7] = "t";
                break;
            case 45:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                mSequence[3] = "t";
                mSequence[4] = "b";
                break;
            case 46:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                mSequence[3] = "b";
                mSequence[4] = "t";
                break;
            case 47:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "b";
                mSequence[3] = "b";
                break;
            case 48:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "t";
                mSequence[4] = "b";
                mSequence[5] = "t";
                mSequence[6] = "t";
                break;
            case 49:
                mSequence[0] = "t";
                mSequence[1] = "b";
                mSequence[2] = "t";
                mSequence[3] = "b";
                mSequence[4] = "t";
                break;
            case 50:
                mSequence[0] = "t";
                mSequence[1] = "t";
                mSequence[2] = "t";
                mSequence[3] = "t";
                mSequence[4] = "t";
                mSequence[5] = "t";
                break;
        }
        // Only the first step is chosen here; the tile and Stoper placement code chooses the later
        // steps through mSequenceIndex.
        if (mSequence[0].equalsIgnoreCase("t")) {
            isTileButtonShow = true;
            System.out.println(" btn " + isStoperButonPressed + "   " + isStoperButtonShow);
            mContent.StoperButtonPress(this);
            mContent.TileButtonNonpress(this);
        } else {
            isStoperButtonShow = true;
            mContent.StoperButtonNonpress(this);
            mContent.TileButtonPress(this);
        }
    }

    /**
     * Plays each sound on a new thread, so loading it never holds up a tick or a tap, and only
     * while MainMIDlet.isSoundPlay is set. Each id has its own file and SoundPlayer channel, so
     * background, game-over, coin and completion sounds can be stopped separately. The game-over
     * sound is skipped once the game has been left through a back button or reset to GAMEINITIAL.
     */
    private void playSound(final int id) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                if (MainMIDlet.isSoundPlay) {
                    if (id == BACKGROUND_SOUND) {
                        MainMIDlet.mSoundPlayer.playSoundMP3(
                                "/res/sounds/background.mp3", SoundPlayer.BACKGROUND_SOUND);
                    } else if ((id == GAMEOVER_SOUND)
                            && (mGameState != GameState.GAMEINITIAL) && !isBack) {
                        MainMIDlet.mSoundPlayer.playSoundMP3(
                                "/res/sounds/over.mp3", SoundPlayer.PLAYER1);
                    } else if (id == COIN_SOUND) {
                        MainMIDlet.mSoundPlayer.playSoundMP3(
                                "/res/sounds/coin.mp3", SoundPlayer.PLAYER2);
                    } else if (id == COMPLETE_SOUND) {
                        MainMIDlet.mSoundPlayer.playSoundMP3(
                                "/res/sounds/complete.mp3", SoundPlayer.PLAYER3);
                    }
                }
            }
        });
        t.start();
    }

    /**
     * Drops the images and asks each button, level object, the character, the fire, the car, the
     * moving balls and mContent to clear itself, then suggests a collection with System.gc.
     * hideNotify calls it only in GAMEINITIAL, and that state makes the next showNotify run
     * initialize and newGame again.
     */
    public void clearResource() {
        mBgImage = null;
        mGateImage = null;
        mJumpImage = null;
        mJumpImagep = null;
        mLeftImagep = null;
        mRightImagep = null;
        mLeftImage = null;
        mRightImage = null;
        mCrossImage = null;
        mBloodImage = null;
        mFailedImage = null;
        mCactusImage = null;
        mCompleteImage = null;
        mTapToPlayImage = null;
        mBackButton.ClearButton();
        mNextLevelButton.ClearButton();
        mPlayAgainButton.ClearButton();
        mBgButton.ClearButton();
        mHelpButton.ClearButton();
        mPauseButton.ClearButton();
        mResumeButton.ClearButton();
        mSubmitButton.ClearButton();
        mNewgameButton.ClearButton();
        for (int i = 0; i < mTileVector.size(); i++) {
            mTiles = (Tiles) mTileVector.elementAt(i);
            mTiles.clear();
        }
        for (int i = 0; i < mStoperVector.size(); i++) {
            mStoper = (Stoper) mStoperVector.elementAt(i);
            mStoper.clear();
        }
        for (int i = 0; i < mCrabVector.size(); i++) {
            mCrab = (Crab) mCrabVector.elementAt(i);
            mCrab.clear();
        }
        for (int i = 0; i < mCoinVector.size(); i++) {
            mCoin = (Coin) mCoinVector.elementAt(i);
            mCoin.clear();
        }
        for (int i = 0; i < mSwordVector.size(); i++) {
            mSword = (Sword) mSwordVector.elementAt(i);
            mSword.clear();
        }
        for (int i = 0; i < mStarVector.size(); i++) {
            mStar = (StarFish) mStarVector.elementAt(i);
            mStar.clear();
        }
        for (int i = 0; i < mTortoiseVector.size(); i++) {
            mTortoise = (Tortoise) mTortoiseVector.elementAt(i);
            mTortoise.clear();
        }
        for (int i = 0; i < mBlankTileVector.size(); i++) {
            mBlankTile = (BlankTile) mBlankTileVector.elementAt(i);
            mBlankTile.clear();
        }
        mCharacter.clear();
        if (mCar != null) {
            mCar.clear();
        }
        if (mFire != null) {
            mFire.clear();
        }
        if (mMoveBall != null) {
            mMoveBall.clear();
        }
        if (mMoveBall1 != null) {
            mMoveBall1.clear();
        }
        if (mContent != null) {
            mContent.clear();
        }
        System.gc();
    }
}
