/*
 * Shows a help image with a back button and returns to the given screen once the button's click
 * arrives. The button sits at (0, 0) until SetXYPositionOfButton moves it.
 */
package com.selbelor.utilities.canvas;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The help screen: one full-screen image and a button that returns to the
 * screen it came from.
 */
public class AboutProductCanvas extends Canvas implements IButtonInterface {

	private Image mImage;
	private ButtonClass mBackButton;
	private Displayable mBack;

	public AboutProductCanvas(String aImage, String aButtonImage,
			String aButtonPressedImage, Displayable aBack) {
		setFullScreenMode(true);
		mImage = MMITMainMidlet.loadImage(aImage);
		mBackButton = new ButtonClass(aButtonImage, aButtonPressedImage, 0, 0,
				1, this);
		mBack = aBack;
	}

	public void SetXYPositionOfButton(int aX, int aY) {
		mBackButton.SetCordinates(aX, aY);
	}

	protected void paint(Graphics g) {
		if (mImage != null) {
			g.drawImage(mImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		}
		mBackButton.DrawButtons(g);
	}

	protected void pointerPressed(int x, int y) {
		// A hit repaints at once so the pressed image shows; the click itself arrives about 150 ms
		// later from the button's thread.
		if (mBackButton.IsButtonPointerPressed(x, y)) {
			repaint();
		}
	}

	public void ButtonClickNotification(int aButtonId) {
		// The id is not checked because this canvas owns only one button, id 1.
		MMITMainMidlet.GetDisplay().setCurrent(mBack);
	}
}
