/*
 * Level-select screen showing 50 levels in pages of ten, with the static mLevel marking the
 * highest level on the current page. showNotify loads images, buttons and lock flags, and
 * hideNotify releases them, so hideNotify relies on showNotify having run first. Touches go to a
 * swipe handler that pages, and to buttons that report back through ButtonClickNotification.
 * Picking an unlocked level sets the game level and switches to the game canvas.
 */
package com.selbelor.DiamondHunt;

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

public class LevelCanvas extends Canvas implements IButtonInterface,ISwipeNotification
{
    MainMIDlet mMidlet;
    private Image[] mNumbersImage = new Image[10];
    private Image mBackground;
    private Image mLockImage;
    ButtonClass mBackButton;
    ButtonClass[] mButtonLevel = new ButtonClass[10];
    ButtonClass[] mGameButton = new ButtonClass[2];
    final int BUTTON_ID_HOME = 51;
    final int BUTTON_ID_LEFT = 55;
    final int BUTTON_ID_RIGHT = 56;
    /**
     * Entry i holds the stored lock flag for level i+1. Only "Y" counts as unlocked.
     */
    String[] mLockChek=new String[50];
    /**
     * Top-left points for drawing a level's digits, centred on a 13×18 area inside each button.
     */
    private int[] xCordi = new int[10];
    private int[] yCordi = new int[10];
    /**
     * Static, so the chosen page persists across showings. It stays a multiple of 10 from 10 to
     * 50, and the page shows levels mLevel-9 to mLevel.
     */
    private static int mLevel = 10;
    private int mScreenWidth;
    SwipeTouchHandler mSwipeTouchHandler;

    protected void hideNotify() {
        super.hideNotify();
        mBackground = null;
        mLockImage = null;
        for(int i=0;i<10;i++){
      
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

         for(int i=0;i<10;i++){

        mNumbersImage[i] = MMITMainMidlet.loadImage("number/" + i + ".png");

        }


        mLockImage = MMITMainMidlet.loadImage("gameImage/lock.png");

        mGameButton[0] = new ButtonClass("gameButton/left.png", "gameButton/leftp.png", 0, 0, BUTTON_ID_LEFT, this);
        mGameButton[1] = new ButtonClass("gameButton/right.png", "gameButton/rightp.png", 0, 0, BUTTON_ID_RIGHT, this);

        // Both arrows take their y from the left button's height.
        mGameButton[0].SetCordinates(5, MMITMainMidlet.GetScreenHeight() - mGameButton[0].GetHeightOfImage() - 10);
        mGameButton[1].SetCordinates(MMITMainMidlet.GetScreenWidth() - mGameButton[1].GetWidthOfImage() - 5, MMITMainMidlet.GetScreenHeight() - mGameButton[0].GetHeightOfImage() - 10);
        mScreenWidth=MMITMainMidlet.GetScreenWidth();
        LoadButtons();
        checkLevelLockOrNot();
        mSwipeTouchHandler=new SwipeTouchHandler(this);
    }

    void LoadButtons() {
        // Slot positions: two rows of four, then two more on a third row.
        int []x={195,245,295,345,195,245,295,345,245,295};
        int []y={95,95,95,95,145,145,145,145,195,195};
         for (int i = 0; i < 10; i++)
         {

             // Button IDs 1–10 are page slots, kept clear of the 51, 55 and 56 control IDs. The
             // absolute level is slot + mLevel - 10.
             mButtonLevel[i]=new ButtonClass("gameButton/11.png","gameButton/11s.png",0,0,i+1,this);
             mButtonLevel[i].SetCordinates(x[i], y[i]);
              xCordi[i] = mButtonLevel[i].GetX() + (mButtonLevel[i].GetWidthOfImage() - 13) / 2;
                yCordi[i] = mButtonLevel[i].GetY() + (mButtonLevel[i].GetHeightOfImage() - 18) / 2;
         }

         mBackButton = new ButtonClass("gameButton/3.png", "gameButton/3s.png", 0, 0, BUTTON_ID_HOME, this);
        mBackButton.SetCordinates(mScreenWidth-mBackButton.GetWidthOfImage()-5, 5);
    }
    private void checkLevelLockOrNot()
    {
    // Reads Level1.txt to Level50.txt. When no data is found, level 1 defaults to unlocked and the
    // rest to locked.
    for(int i=0;i<50;i++)
    {
        if(i==0)
            mLockChek[i]=FileHandler.ReadData("Level"+(i+1)+".txt","Y");
        else
            mLockChek[i]=FileHandler.ReadData("Level"+(i+1)+".txt","N");
    }
}


    public LevelCanvas(MainMIDlet aMidlet) {
        mMidlet = aMidlet;
        setFullScreenMode(true);

    }

    protected void paint(Graphics g)
    {
        g.drawImage(mBackground, 0, 0, 0);
          // Arrows are drawn only where paging is possible, matching the checks in pointerPressed
          // and the swipe handlers.
          if(mLevel<50)
        mGameButton[1].DrawButtons(g);
        if(mLevel>10)
        mGameButton[0].DrawButtons(g);


          for(int i=0;i<10;i++)
          mButtonLevel[i].DrawButtons(g);
        // i is the zero-based level and i % 10 its slot. For example, on page 20, i = 14 is level
        // 15, drawn as digits 1 and 5 offset 5 px either side of slot 4.
        for(int i=mLevel-10;i<mLevel;i++)
        {
            if(mLockChek[i].equals("Y"))
            {
                   // For i < 9 (only the first page), i equals the slot, so xCordi[i] is valid.
                   // Level 10 takes the two-digit path.
                   if (i < 9)
                        g.drawImage(mNumbersImage[i + 1], xCordi[i], yCordi[i], 0);
                   else {
                      
                        g.drawImage(mNumbersImage[(i+1) / 10], xCordi[i % 10]-5,
                                yCordi[i % 10], 0);
                        g.drawImage(mNumbersImage[(i+1) % 10], xCordi[i % 10]+5,
                                yCordi[i % 10], 0);
                   }
             }
            else
            {
                g.drawImage(mLockImage, xCordi[i % 10], yCordi[i % 10], 0);
            }
      
        }
            int color=g.getColor();
        g.setColor(255, 255, 255);
        // Page header, e.g. "11 - 20" when mLevel is 20.
        g.drawString((mLevel-9)+" - "+mLevel,265,65 ,0);
        g.setColor(color);
        mBackButton.DrawButtons(g);
        // The banner callback repaints the canvas whenever the shown ad changes.
        BannerStarterImpl.mAdsHandler.DrawGraphics(g, true, false, new IBannerChangeCallback() {

            public void BannerChangedNotification(boolean mShowingAds) {
                repaint();

            }
        }, 70, 18,this);
    }

        /**
         * The swipe handler sees every press first. Then the first control that claims the press
         * triggers a repaint and ends the handling. Arrows are tested only when visible.
         */
        protected void pointerPressed(int x, int y) {
        super.pointerPressed(x, y);
         mSwipeTouchHandler.pointerPressed(x, y);
        for(int i=0;i<10;i++)
            if(mButtonLevel[i].IsButtonPointerPressed(x, y)){
        repaint();
                return;
            }
             if(mLevel<50)
            if(mGameButton[1].IsButtonPointerPressed(x, y))
            {
                  repaint();
                  return;
            }
            if(mLevel>10)
            if(mGameButton[0].IsButtonPointerPressed(x, y))
            {
              repaint();
                return;
            }

            if (mBackButton.IsButtonPointerPressed(x, y)) {
                repaint();
                return;

            }
              // Repaints when the press did not land on the ad.
              if (!BannerStarterImpl.mAdsHandler.IsAdsClicked(x, y, true, false)) {
                System.out.println(" preessed ");
               repaint();
                return;


              }
        }

   protected void pointerDragged(int x, int y) {
        super.pointerDragged(x, y);
        mSwipeTouchHandler.pointerDragged(x, y);
    }

    protected void pointerReleased(int x, int y) {
        super.pointerReleased(x, y);
        mSwipeTouchHandler.pointerReleased(x, y);
    }

  
    public void ButtonClickNotification(int aButtonID)
    {
        switch (aButtonID) {

            case BUTTON_ID_HOME:
                // Home goes through the full-screen ad handler, with the main menu as the next
                // screen.
                BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(MainMIDlet.mMaintMidletS.mMainMenu);
                break;
              case BUTTON_ID_LEFT:
                  if (mLevel > 10)
                      mLevel = mLevel - 10;
                 
                    break;
                case BUTTON_ID_RIGHT:
                if(mLevel < 50)
                   mLevel = mLevel + 10;
                   
                    break;

            default:
                // For example, on page 30 slot 4 gives level 24, and lock entry 23 is checked. A
                // locked level only repaints.
                MainCanvas.mLevel = aButtonID + (mLevel - 10);
                MainCanvas.mLevel1 = aButtonID + (mLevel - 10);
                System.out.println("level "+MainCanvas.mLevel + "  "+MainCanvas.mLevel1);
                if(mLockChek[MainCanvas.mLevel1-1].equals("Y"))
                {
                    MainCanvas.mGameState=GameState.GAMEINITIAL;
                    mMidlet.mDisplay.setCurrent(mMidlet.mGameCanvas);
                }
                    break;

        }
        repaint();
    }

    /**
     * A left-to-right swipe moves to the previous page, with the same bounds as the left arrow.
     */
    public void SwipeNotificationLeftToRight() {
        if (mLevel > 10)
            mLevel = mLevel - 10;
        repaint();
    }

    public void SwipeNotificationRightToLeft() {
       if (mLevel < 50)
            mLevel = mLevel + 10;
        repaint();
    }
    public void SwipeNotificationButtonClicked(){}

}
