/*
 * Entry point of the MIDlet. It sets up the shared display and utilities and then creates the
 * game's screens. It also switches between screens by building a new canvas each time and making
 * it current. The static mMaintMidletS, GameScore, mCoinScore and flag fields give other screens
 * global access to this instance and to game-wide state.
 */
package com.selbelor.DeathZone;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.buttonclass.ButtonClass;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class MainMIDlet extends MIDlet implements IMmitSoundPlayerInterface {
	
    /*
     * Main Midlet class
     */
    public Display mDisplay;
    public MainMenu mMainMenu;
    public MainCanvas mGameCanvas;
    public LevelCanvas mLevelCanvas;
    public static SoundPlayer mSoundPlayer;
    private SplashScreenView mSplashScreenView;
    public static MainMIDlet mMaintMidletS;
    public ScoreCanvas mScoreCanvas;
    public SubmitScore mSubmitScore;
    public SoundCheck mSoundCheck;
    public static int GameScore = 0;
    public static int mCoinScore =0;
    public static boolean IsShowScore = true;
    public static boolean isSoundPlay = false;
    public static String GameCode = "DiamondHunt";
    
    public void startApp() throws MIDletStateChangeException {
    	 if (mGameCanvas != null) {
    		 // Resumed after pauseApp: the screens and the game keep their state
    		 return;
    	 }
    	 // Sets the static instance first, because the screens built in startMainApp and the menus
    	 // can reach the MIDlet through it.
    	 mMaintMidletS = this;
    	ButtonClass.mSoundOnStatus = false;
        mDisplay = Display.getDisplay(this);
        String BLOCK_FILE = "DiamondHunt_J2me";
		// Sets the logical screen to 320×240 before any canvas is created.
		MMITMainMidlet.InitializeMMITMidlet(320, 240, this, mDisplay,BLOCK_FILE);
		startMainApp();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
    }
    public void StartSplashScreen()
	{
    	mSplashScreenView= new SplashScreenView(3000);
    	BannerStarterImpl.LaunchFullScreenAds(mSplashScreenView);
	}

    /**
     * Always builds a fresh menu instead of reusing the old one; nulling the old field first only
     * drops the reference earlier.
     */
    public void StartMainMenu() {
        if (mMainMenu != null) {
            mMainMenu = null;
        }
        mMainMenu = new MainMenu(mMaintMidletS);
        mDisplay.setCurrent(mMainMenu);
    }
    
    public void StartLevelMenu() {
        if (mLevelCanvas != null) {
            mLevelCanvas = null;
        }
        mLevelCanvas = new LevelCanvas(mMaintMidletS);
        mDisplay.setCurrent(mLevelCanvas);
    }
    
    public void StartSoundCheck() {
        if (mSoundCheck != null) {
        	mSoundCheck = null;
        }
        mSoundCheck = new SoundCheck();
        mDisplay.setCurrent(mSoundCheck);
    }

	public void close() {
		MMITExit();
	}
	
	 /**
	  * Builds the menu, sound player, game canvas, score canvas and score submitter, then hands
	  * the splash screen to the full-screen ad launcher instead of showing it directly.
	  */
	 public void startMainApp()
	{
		 mMainMenu = new MainMenu(this);
		 mSoundPlayer=new SoundPlayer(this);
		 mGameCanvas = new MainCanvas(this);
		 mScoreCanvas = new ScoreCanvas(this);
	     mSubmitScore = new SubmitScore();
		 StartSplashScreen();
		
	}
	 public void resumeMainApp()
	 {
		 Display.getDisplay( this).setCurrent(BannerStarterImpl.vservDisplayable);
	 }
	/**
	 * Exit goes through the ad launcher, with null in place of a screen to return to.
	 */
	public void MMITExit()
	{
		    BannerStarterImpl.LaunchFullScreenAds(null);
	}

	public void MMITSoundPlayCompleted(int aNumber) {
	}
	

}
