/*
 * Asks at start whether sound should play, using a popup with yes and no buttons over the menu
 * background plus an ad banner. Images and buttons are created in showNotify and released in
 * hideNotify, so they exist only while the canvas is visible. A button press records the choice in
 * MainMIDlet.isSoundPlay and moves on to the main menu.
 */
package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SoundCheck extends Canvas implements IButtonInterface {

	private Image mBackgroundImage;
	private Image mPopupImage;
	private ButtonClass mYesButton, mNoButton;

	public SoundCheck() {
		setFullScreenMode(true);
	}

	protected void showNotify() {
		super.showNotify();
		mBackgroundImage = MMITMainMidlet.loadImage("menu/menu.jpg");
		mPopupImage = MMITMainMidlet.loadImage("gameImage/popup.png");
		mYesButton = new ButtonClass("gameImage/1.png", "gameImage/1s.png", 0,
				0, 1, this);
		mNoButton = new ButtonClass("gameImage/2.png", "gameImage/2s.png", 0,
				0, 2, this);
		// Fixed screen positions for the two buttons.
		mYesButton.SetCordinates(120, 140);
		mNoButton.SetCordinates(230, 140);

	}

	protected void pointerPressed(int x, int y) {
		super.pointerPressed(x, y);
		// Taps go to the ad banner first, then to both buttons.
		BannerStarterImpl.mAdsHandler.IsAdsClicked(x, y, true, false);
		mYesButton.IsButtonPointerPressed(x, y);
		mNoButton.IsButtonPointerPressed(x, y);
		this.repaint();
	}

	protected void hideNotify() {
		super.hideNotify();
		mBackgroundImage = null;
		mPopupImage = null;
		mYesButton.ClearButton();
		mNoButton.ClearButton();
	}

	/**
	 * Id 1 is the yes button and id 2 the no button; any id then opens the main menu.
	 */
	public void ButtonClickNotification(int i) {
		switch (i) {
		case 1:
			MainMIDlet.isSoundPlay = true;
			break;

		case 2:
			MainMIDlet.isSoundPlay = false;
			break;
		}
		MainMIDlet.mMaintMidletS.StartMainMenu();
	}

	protected void paint(Graphics g) {
		g.drawImage(mBackgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		// Centers the popup: a 300-pixel-wide popup on a 480-pixel screen starts at x = 90.
		g.drawImage(mPopupImage, (MMITMainMidlet.GetScreenWidth() - mPopupImage
				.getWidth()) / 2,
				(MMITMainMidlet.GetScreenHeight() - mPopupImage.getHeight()) / 2,
				Graphics.TOP | Graphics.LEFT);
		mYesButton.DrawButtons(g);
		mNoButton.DrawButtons(g);
		// The callback repaints whenever the banner changes.
		BannerStarterImpl.mAdsHandler.DrawGraphics(g, true, false,
				new IBannerChangeCallback() {
					public void BannerChangedNotification(boolean mShowingAds) {
						SoundCheck.this.repaint();
					}
				}, 70, 18, this);
	}
}
