/*
 * Builds one ground tile sprite at a fixed position, picking its image from the level band and the
 * variant number i. Values of i not listed for a band fall back to that band's default tile. paint
 * draws the sprite, and the coordinates can be read through getters.
 */
package com.selbelor.DeathZone;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Tiles {

	Sprite mTileSprite;
	private Image mTileImage;
	private int X;
	private int Y;

	public Tiles(int x, int y, MainCanvas mMainCanvas, int i) {
		X = x;
		Y = y;

		if (MainCanvas.mLevel <= 10) {

			// Levels up to 10 have only two tiles: one for variant 0 and one for every other
			// variant.
			if (i == 0) {
				mTileImage = MMITMainMidlet.loadImage("tile/1.png");
			} else {
				mTileImage = MMITMainMidlet.loadImage("tile/atile.png");
			}
		} else if (MainCanvas.mLevel > 10 && MainCanvas.mLevel < 21) {

			if (i == 0) {
				mTileImage = MMITMainMidlet.loadImage("tile/3.png");
			} else if (i == 1) {
				mTileImage = MMITMainMidlet.loadImage("tile/24.png");
			} else if (i == 2) {
				mTileImage = MMITMainMidlet.loadImage("tile/25.png");
			} else {
				mTileImage = MMITMainMidlet.loadImage("tile/btile.png");
			}
		} else if (MainCanvas.mLevel > 20 && MainCanvas.mLevel < 31) {

			// In this band i 1 takes the default ctile, unlike levels 11–20, where it has its own
			// image.
			if (i == 0) {
				mTileImage = MMITMainMidlet.loadImage("tile/5.png");
			} else if (i == 2) {
				mTileImage = MMITMainMidlet.loadImage("tile/6.png");
			} else {
				mTileImage = MMITMainMidlet.loadImage("tile/ctile.png");
			}
		} else if (MainCanvas.mLevel > 30 && MainCanvas.mLevel < 41) {
			if (i == 4) {
				mTileImage = MMITMainMidlet.loadImage("tile/42.png");
			} else if (i == 0) {
				mTileImage = MMITMainMidlet.loadImage("tile/44.png");
			} else if (i == 2) {
				mTileImage = MMITMainMidlet.loadImage("tile/45.png");
			} else {
				mTileImage = MMITMainMidlet.loadImage("tile/42.png");
			}

		} else if (MainCanvas.mLevel > 40 && MainCanvas.mLevel < 51) {
			if (i == 0) {
				mTileImage = MMITMainMidlet.loadImage("tile/54.png");
			} else if (i == 2) {
				mTileImage = MMITMainMidlet.loadImage("tile/55.png");
			} else {
				mTileImage = MMITMainMidlet.loadImage("tile/etile.png");
			}

		}

		mTileSprite = new Sprite(mTileImage);
		mTileSprite.setPosition(X, Y);

	}

	public void paint(Graphics g) {
		mTileSprite.paint(g);
	}

	public int getX() {
		return X;
	}

	/**
	 * setX and setY change only the stored coordinates. The sprite keeps the position given to the
	 * constructor, so they do not move what paint draws.
	 */
	public void setX(int x) {
		X = x;
	}

	public int getY() {
		return Y;
	}

	public void setY(int y) {
		Y = y;
	}

	/**
	 * After clear, paint has no sprite to draw.
	 */
	public void clear() {
		mTileImage = null;
		mTileSprite = null;
		System.gc();
	}

}
