/*
 * Shows a tortoise at a fixed position, using an image strip cut into six equal-width frames.
 * Animation steps through frames 0 to 5 and then wraps back to 0.
 */
package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Tortoise {

	private Sprite mSprite;
	private Image mTortoiseImage = null;
	private int mFrame = 0;
	private int X;
	private int Y;

	public Tortoise(int x, int y) {
		mTortoiseImage = MMITMainMidlet.loadImage("object/turtial.png");
		X = x;
		Y = y;
		mSprite = new Sprite(mTortoiseImage, mTortoiseImage.getWidth() / 6,
				mTortoiseImage.getHeight());
		mSprite.setFrame(mFrame);

		mSprite.setPosition(X, Y);
	}

	public void paint(Graphics g) {
		mSprite.paint(g);
	}

	public void Animation() {
		if (mFrame < 5) {
			mFrame++;
		} else {
			mFrame = 0;
		}
		mSprite.setFrame(mFrame);
	}

	/**
	 * Only the image field is cleared; mSprite is left as it is.
	 */
	public void clear() {
		mTortoiseImage = null;
		System.gc();
	}

}
