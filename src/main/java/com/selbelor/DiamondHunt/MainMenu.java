/*
 * Full-screen main menu that draws a background, six image buttons, an ad banner and, when
 * allowed, a short promo, and sends button taps to the other screens. Images load in showNotify
 * and are freed in hideNotify, so paint and taps depend on the menu currently being shown. A tap
 * first goes to the promo, then to the ad handler, then to every button. ButtonClickNotification
 * then opens About or Help, launches a browser, exits through the MIDlet, or resets the game state
 * and opens the level menu.
 */
package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.advertisement_v3.ShortPromo;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.canvas.AboutCanvas;
import com.selbelor.utilities.canvas.AboutProductCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * This is the Menu class of the game "Diamond Hunt".
 * 
 */
public class MainMenu extends Canvas implements IButtonInterface {

	private final int BUTTON_ID_PLAY = 1;
	private final int BUTTON_ID_ABOUT = 2;
	private final int BUTTON_ID_STORE = 3;
	private final int BUTTON_ID_HELP = 4;
	private final int BUTTON_ID_LIKE = 5;
	private final int BUTTON_ID_EXIT = 6;
	/**
	 * Set when About or Help is opened, so that a full-screen ad is started once on the next
	 * return to this menu, after which the flag is cleared.
	 */
	private boolean isShowAds = false;

	/**
	 * ButtonClass array for the menu buttons.
	 */
	ButtonClass[] mMenuButton = new ButtonClass[6];

	/**
	 * MainMIDlet instance in the main menu.
	 */
	private MainMIDlet mMidlet;

	/**
	 * Background image for the menu.
	 */
	Image mBackground = null;

	protected MainMenu(MainMIDlet aMidlet) {
		setFullScreenMode(true);
		mMidlet = aMidlet;
	}

	/**
	 * Function for load the button on the main menu.
	 */
	public void LoadButton() {
		// Parallel to buttonId below: entry i gives the coordinates of button i, so the last two
		// sit on the bottom row at Y 200.
		int X[] = { 2, 2, 2, 2, 5, 360 };
		int Y[] = { 25, 65, 105, 145, 200, 200 };

		// Order fixes the image for each id: menu/2.png belongs to Store and menu/3.png to About,
		// not to id 2 and id 3.
		int buttonId[] = { BUTTON_ID_PLAY, BUTTON_ID_STORE, BUTTON_ID_ABOUT,
				BUTTON_ID_HELP, BUTTON_ID_LIKE, BUTTON_ID_EXIT };

		for (int i = 0; i < 6; i++) {
			// Each button takes menu/N.png and menu/Ns.png, with N being i + 1.
			mMenuButton[i] = new ButtonClass("menu/" + (i + 1) + ".png", "menu/"
					+ (i + 1) + "s.png", 0, 0, buttonId[i], this);
			mMenuButton[i].SetCordinates(X[i], Y[i]);
		}
	}

	protected void showNotify() {
		super.showNotify();
		if (isShowAds) {
			BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(this);
			isShowAds = false;
		}
		mBackground = MMITMainMidlet.loadImage("menu/menu.jpg");
		// Buttons are rebuilt each time the menu is shown because hideNotify clears them.
		LoadButton();
	}

	protected void hideNotify() {
		super.hideNotify();
		mBackground = null;
		for (int i = 0; i < 6; i++) {
			mMenuButton[i].ClearButton();
		}
		System.gc();
	}

	protected void pointerPressed(int aX, int aY) {
		super.pointerPressed(aX, aY);
		if (!BannerStarterImpl.IsFullFile()) {
			// When the promo handles the tap, the menu redraws and ignores the tap for ads and
			// buttons; while mUcBrowser is set, taps are dropped entirely.
			if (ShortPromo.pointerPressed(aX, aY)) {
				repaint();
				return;
			} else if (ShortPromo.mUcBrowser != null) {
				return;
			}
		} 
			BannerStarterImpl.mAdsHandler.IsAdsClicked(aX, aY, false, true);
		
		// Every button receives the tap and decides for itself whether it was hit.
		for (int j = 0; j < 6; j++) {
			mMenuButton[j].IsButtonPointerPressed(aX, aY);
			repaint();
		}
	}

	public void paint(Graphics aG) {
		aG.drawImage(mBackground, 0, 0, 0);
		for (int j = 0; j < 6; j++) {
			mMenuButton[j].DrawButtons(aG);
		}
		// The callback repaints the menu whenever the banner changes.
		BannerStarterImpl.mAdsHandler.DrawGraphics(aG, false, true,
				new IBannerChangeCallback() {

					public void BannerChangedNotification(boolean mShowingAds) {
						repaint();
					}
				}, 70, 18, this);
		if (!BannerStarterImpl.IsFullFile()) {
			ShortPromo.paint(340, 50, 50, 50, aG, this);
		}
	}

	public void ButtonClickNotification(int aButtonId) {

		switch (aButtonId) {
		case BUTTON_ID_ABOUT:

			isShowAds = true;
			AboutCanvas about = new AboutCanvas("appicon.png", this);
			about.setBackgroundColor(0xb69768);
			MainMIDlet.mMaintMidletS.mDisplay.setCurrent(about);
			break;

		case BUTTON_ID_EXIT:

			mMidlet.close();
			break;

		case BUTTON_ID_LIKE:

			MMITMainMidlet
					.LaunchBrowser("https://www.facebook.com/pages/Sample-Studio/000000000000000");
			break;

		case BUTTON_ID_HELP:

			isShowAds = true;
			AboutProductCanvas help = new AboutProductCanvas(
					"gameImage/help.jpg", "gameButton/3.png",
					"gameButton/3s.png", this);
			help.SetXYPositionOfButton(MMITMainMidlet.GetScreenWidth() - 40,
					MMITMainMidlet.GetScreenHeight() - 35);
			mMidlet.mDisplay.setCurrent(help);
			break;

		case BUTTON_ID_STORE:

			MMITMainMidlet
					.LaunchBrowser("http://www.studio.example/moreapps/j2me/moreapps.aspx?client=100");
			break;

		case BUTTON_ID_PLAY:

			// Resets the game state before the level menu is shown.
			MainCanvas.mGameState = GameState.GAMEINITIAL;
			mMidlet.StartLevelMenu();
			break;

		default:
			break;
		}

	}
}
