package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.buttonclass.ButtonClass;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * This is the main class of the game "Diamond Hunt".
 * 
 */
public class MainMIDlet extends MIDlet implements IMmitSoundPlayerInterface {
	/**
	 * MainCanvas instance for canvas view.
	 */
	public MainCanvas mGameCanvas;

	/**
	 * MainMenu instance for main menu view to display the menu option of the
	 * Game.
	 */
	public MainMenu mMainMenu;

	/**
	 * Display instance to show the current canvas form.
	 */
	public Display mDisplay;

	/**
	 * SoundPlayer instance to handle the games sounds.
	 */
	public static SoundPlayer mSoundPlayer;

	/**
	 * SplashScreenView instance for the Game splash screen.
	 */
	private SplashScreenView mSplashScreenView;
	public static MainMIDlet mMaintMidletS;
	public SubmitScore mSubmitScore;
	public LevelCanvas mLevelCanvas;
	public ScoreCanvas mScoreCanvas;
	public SoundCheck mSoundCheck;
	public static int GameScore = 0;
	public static boolean IsShowScore = true;
	public static int mCoinScore = 0;
	public static boolean isSoundPlay = false;
	public static String GameCode = "DiamondHunt";

	public void startApp() throws MIDletStateChangeException {
		if (mGameCanvas != null) {
			// Resumed after pauseApp: the screens and the game keep their state
			return;
		}
		mMaintMidletS = this;
		ButtonClass.mSoundOnStatus = false;
		mDisplay = Display.getDisplay(this);
		String BLOCK_FILE = "DiamondHunt_J2me";
		MMITMainMidlet.InitializeMMITMidlet(400, 240, this, mDisplay,
				BLOCK_FILE);
		startMainApp();
	}

	public void pauseApp() {

	}

	public void destroyApp(boolean unconditional)
			throws MIDletStateChangeException {

	}

	/**
	 * Show the splash screen through the full screen ads.
	 */

	public void StartSplashScreen() {
		mSplashScreenView = new SplashScreenView(3000);
		BannerStarterImpl.LaunchFullScreenAds(mSplashScreenView);
	}

	/**
	 * Function for start main menu
	 */
	public void StartMainMenu() {
		if (mMainMenu != null) {
			mMainMenu = null;
		}
		mMainMenu = new MainMenu(mMaintMidletS);
		mDisplay.setCurrent(mMainMenu);
	}

	/**
	 * Function for start LevelCanvas
	 */
	public void StartLevelMenu() {

		if (mLevelCanvas != null) {
			mLevelCanvas = null;
		}
		mLevelCanvas = new LevelCanvas(mMaintMidletS);
		mDisplay.setCurrent(mLevelCanvas);
	}

	/**
	 * Function for start SoundCheck
	 */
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
	 * Start the main application.
	 * 
	 */
	public void startMainApp() {
		mMainMenu = new MainMenu(this);
		mSoundPlayer = new SoundPlayer(this);
		mGameCanvas = new MainCanvas(this);
		mScoreCanvas = new ScoreCanvas(this);
		mSubmitScore = new SubmitScore();
		StartSplashScreen();
	}

	/**
	 * Resume the application from the pause state.
	 */
	public void resumeMainApp() {
		Display.getDisplay(this).setCurrent(BannerStarterImpl.vservDisplayable);
	}

	public void MMITExit() {
		BannerStarterImpl.LaunchFullScreenAds(null);
	}

	public void MMITSoundPlayCompleted(int aNumber) {

	}
}
