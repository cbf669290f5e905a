/*
 * Level-selection screen that shows fifty levels in pages of ten; each slot shows its level number
 * if unlocked or a lock image if not. The static mLevel holds the highest level on the current
 * page (10, 20 ... 50) and outlives instances, and the arrow buttons and horizontal swipes move it
 * by ten. Images and buttons are created in showNotify and released in hideNotify, so painting and
 * touch handling rely on the canvas being shown. Tapping an unlocked slot sets MainCanvas's level
 * fields and game state, then switches the display to the game canvas.
 */
package com.selbelor.DeathZone;

import com.selbelor.utilities.MMITMidlet.IExitNotifierInterface;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.swipehandler.ISwipeNotification;
import com.selbelor.utilities.swipehandler.SwipeTouchHandler;
import com.selbelor.utilities.tools.FileHandler;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LevelCanvas extends Canvas implements IButtonInterface, ISwipeNotification {

    private Image[] mNumbersImage = new Image[10];
    private Image mBackground;
    private Image mLockImage;
    ButtonClass mBackButton;
    ButtonClass[] mButtonLevel = new ButtonClass[10];
    ButtonClass[] mGameButton = new ButtonClass[2];
    /**
     * Control IDs sit above 10 so they never collide with the slot IDs 1 to 10 given to the level
     * buttons.
     */
    final int BUTTON_ID_HOME = 51;
    final int BUTTON_ID_LEFT = 55;
    final int BUTTON_ID_RIGHT = 56;
    /**
     * Index i holds the unlock flag of level i+1; "Y" marks the level as unlocked.
     */
    String[] mLockChek = new String[50];
    MainMIDlet mMidlet;
    SwipeTouchHandler mSwipeTouchHandler;
    private int[] xCordi = new int[10];
    private int[] yCordi = new int[10];
    /**
     * Highest level on the shown page, kept between 10 and 50 in steps of ten.
     */
    private static int mLevel = 10;
    private int mScreenWidth;

    /**
     * Drops images and button resources while the screen is hidden; it assumes showNotify has
     * already built every button.
     */
    protected void hideNotify() {
        super.hideNotify();
        mBackground = null;
        mLockImage = null;
        for (int i = 0; i < 10; i++) {
            mButtonLevel[i].ClearButton();
            mNumbersImage[i] = null;
        }
        for (int i = 0; i < 2; i++) {
            mGameButton[i].ClearButton();
        }
        mBackButton.ClearButton();
        System.gc();
    }

    protected void showNotify() {
        mBackground = MMITMainMidlet.loadImage("gameImage/level.jpg");
        for (int i = 0; i < 10; i++) {
            mNumbersImage[i] = MMITMainMidlet.loadImage("number/" + i + ".png");
        }
        mLockImage = MMITMainMidlet.loadImage("gameImage/lock.png");
        mGameButton[0] = new ButtonClass("gameButton/left.png", "gameButton/leftp.png", 0, 0, BUTTON_ID_LEFT, this);
        mGameButton[1] = new ButtonClass("gameButton/right.png", "gameButton/rightp.png", 0, 0, BUTTON_ID_RIGHT, this);

        // Both arrows sit 10 pixels above the bottom edge, with the left button's height used for
        // both rows.
        mGameButton[0].SetCordinates(5, MMITMainMidlet.GetScreenHeight() - mGameButton[0].GetHeightOfImage() - 10);
        mGameButton[1].SetCordinates(MMITMainMidlet.GetScreenWidth() - mGameButton[1].GetWidthOfImage() - 5,
                MMITMainMidlet.GetScreenHeight() - mGameButton[0].GetHeightOfImage() - 10);
        // Set before LoadButtons, which uses it to place the back button in the top-right corner.
        mScreenWidth = MMITMainMidlet.GetScreenWidth();
        LoadButtons();
        // Lock flags are reread each time the screen appears, so flags written since the last
        // showing are picked up.
        checkLevelLockOrNot();
        mSwipeTouchHandler = new SwipeTouchHandler(this);
    }

    void LoadButtons() {
        // Fixed grid for the ten slots: a row of four, another row of four, then two centred
        // below.
        int[] x = {135, 180, 225, 270, 135, 180, 225, 270, 180, 225};
        int[] y = {95, 95, 95, 95, 135, 135, 135, 135, 175, 175};

        for (int i = 0; i < 10; i++) {
            // Slot IDs are 1 to 10, the position on the page rather than the level number.
            mButtonLevel[i] = new ButtonClass("gameButton/11.png", "gameButton/11s.png", 0, 0, i+1, this);
            mButtonLevel[i].SetCordinates(x[i], y[i]);
            // The offsets centre a 13 by 18 glyph area; a 40-pixel-wide button at x 135 gives 135
            // + 27/2 = 148.
            xCordi[i] = mButtonLevel[i].GetX() +(mButtonLevel[i].GetWidthOfImage()-13)/2;
            yCordi[i] = mButtonLevel[i].GetY() +(mButtonLevel[i].GetHeightOfImage()-18)/2;
        }

        mBackButton = new ButtonClass("gameButton/3.png", "gameButton/3s.png", 0, 0, BUTTON_ID_HOME, this);
        mBackButton.SetCordinates((mScreenWidth - mBackButton.GetWidthOfImage() - 5), 5);
    }

    /**
     * Reads Level1.txt to Level50.txt; level 1 passes "Y" and every other level passes "N" as the
     * second argument to ReadData.
     */
    private void checkLevelLockOrNot() {
        for (int i = 0; i < 50; i++) {
            if (i == 0) {
                mLockChek[i] = FileHandler.ReadData("Level" + (i + 1) + ".txt", "Y");
            } else {
                mLockChek[i] = FileHandler.ReadData("Level" + (i + 1) + ".txt", "N");
            }
        }

    }

    public LevelCanvas(MainMIDlet aMidlet) {
        mMidlet = aMidlet;
        setFullScreenMode(true);
        // The platform back action shows a full-screen ad and then the main menu, the same path as
        // the on-screen home button.
        MMITMainMidlet.SetBackCommand(this, new IExitNotifierInterface() {

            public void Exit() {
                BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(MainMIDlet.mMaintMidletS.mMainMenu);
            }
        });
    }

    protected void paint(Graphics g) {
        g.drawImage(mBackground, 0, 0, 0);
        // Each arrow appears only when a further page exists in that direction.
        if(mLevel < 50){
            mGameButton[1].DrawButtons(g);
        }
        if (mLevel > 10 ){
            mGameButton[0].DrawButtons(g);
        }
        for (int i = 0; i < 10; i++) {
            mButtonLevel[i].DrawButtons(g);

        }
        
        // j is an absolute level index, while j%10 picks the slot; for levels 1 to 9 the two are
        // the same.
        for (int j= mLevel-10; j<mLevel; j++) {
            if (mLockChek[j].equals("Y")) {
                if (j<9) {
                    g.drawImage(mNumbersImage[j + 1], xCordi[j], yCordi[j], 0);
                }else {
                    // Two digits straddle the slot centre: on page 20, j = 14 is level 15, drawn
                    // as 1 at xCordi[4]-5 and 5 at xCordi[4]+5; level 10 gives 1 and 0.
                    g.drawImage(mNumbersImage[(j + 1) / 10], xCordi[j%10]-5, yCordi[j%10], 0);
                    g.drawImage(mNumbersImage[(j + 1) % 10], xCordi[j%10]+5, yCordi[j%10], 0);
                }
            } else {
                g.drawImage(mLockImage, xCordi[j%10], yCordi[j%10], 0);
            }
        }

        int color = g.getColor();
        g.setColor(255, 255, 255);
        // Page heading such as "11 - 20"; the previous colour is restored afterwards.
        g.drawString((mLevel-9)+" - "+mLevel, 207, 75, 0);
        g.setColor(color);

        // The on-screen back button is shown only when the device has no hardware back key.
        if (!MMITMainMidlet.IsHardwareBackKeySupported()) {
        mBackButton.DrawButtons(g);
        }
            // draw the banner ad
        BannerStarterImpl.mAdsHandler.DrawGraphics(  g
                                                   , true
                                                   , false
                                                   , new IBannerChangeCallback() {

                                                           public void BannerChangedNotification(boolean showingAds) {
                                                           LevelCanvas.this.repaint();
                                                       }
                                                   }
                                                   , 70
                                                   , 18
                                                   , this );


    }

    protected void pointerPressed(int x, int y) {
        super.pointerPressed(x, y);
        // Every press goes to the swipe handler first, so swipes are tracked even when a button is
        // hit.
        mSwipeTouchHandler.pointerPressed(x ,y);
        // Checks run in order and stop at the first hit; the arrows are hit-tested only while
        // visible, matching paint.
        for (int i = 0; i < 10; i++) {
            if (mButtonLevel[i].IsButtonPointerPressed(x, y)) {
                repaint();
                return;
            }
        }
        if(mLevel < 50){
            if (mGameButton[1].IsButtonPointerPressed(x, y)) {
                repaint();
                return;
            }
        }
        if (mLevel > 10){
            if (mGameButton[0].IsButtonPointerPressed(x, y)) {
                repaint();
                return;
            }
        }
        if (!MMITMainMidlet.IsHardwareBackKeySupported()) {
        if (mBackButton.IsButtonPointerPressed(x, y)) {
            repaint();
            return;
        }
        }
        // check if ads is clicked. if clicked then handle the command there only.
        if( BannerStarterImpl.mAdsHandler.IsAdsClicked( x
                                                      , y
                                                      , true
                                                      , false ) ) return;

        System.out.println(" preessed ");
        repaint();
    }

    protected void pointerDragged( int x , int y ) {
        super.pointerDragged( x , y );
        mSwipeTouchHandler.pointerDragged( x, y );
    }

    protected void pointerReleased( int x, int y ) {
        super.pointerReleased( x, y );
        mSwipeTouchHandler.pointerReleased( x, y );
    }

    public void ButtonClickNotification(int i) {
        switch (i) {
                case BUTTON_ID_HOME: {
                    BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull( MainMIDlet.mMaintMidletS.mMainMenu );
                }
                break;

                // Page changes clamp mLevel to 10..50, as the swipe handlers also do.
                case BUTTON_ID_LEFT:{
                    if(mLevel > 10){
                        mLevel -= 10;
                    }
                    break;
                }
                case BUTTON_ID_RIGHT:{
                    if(mLevel < 50){
                        mLevel += 10;
                    }
                    break;
                }

                default:{
                    // Slot i maps to level i + mLevel - 10; on page 30, slot 3 is level 23, which
                    // is checked at lock index 22.
                    MainCanvas.mLevel = i + (mLevel-10);
                    MainCanvas.mLevel1 = i + (mLevel-10);
                    // A locked level does nothing apart from the repaint below.
                    if (mLockChek[MainCanvas.mLevel1-1].equals("Y")) {
                        // The game state is set before the game canvas is shown, so the game
                        // starts from its initial state.
                        MainCanvas.mGameState = GameState.GAMEINITIAL;
                        mMidlet.mDisplay.setCurrent(mMidlet.mGameCanvas);
                        
                    }
                    break;

                }

            
        }
         repaint();
    }

    public void SwipeNotificationButtonClicked() {
    
    }
    /**
     * A left-to-right swipe goes back one page and the opposite swipe goes forward one page, both
     * clamped like the arrow buttons.
     */
    public void SwipeNotificationLeftToRight(){
        if(mLevel > 10){
            mLevel -= 10;
        }
        repaint();
    }
    public void SwipeNotificationRightToLeft(){
        if(mLevel < 50){
            mLevel += 10;
        }
        repaint();
    }

}
