/*
 * Draws one map object chosen by the level in MainCanvas.mLevel and the map character c. For level
 * 37 or 45 with '/', it makes two wire sprites, one mirrored, and two two-frame current sprites.
 * For levels 41, 46, 48 and 50 with '/', it makes only the current sprites, which paint moves and
 * redraws several times per call. Other cases make a thorn sprite for '!' or a two-frame crab
 * sprite. currentAnimation flips frames between paints, and clear drops the current and wire
 * sprites.
 */
package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Crab {

	private Image mImage = null;

	private Sprite mCrabSprite;

	private Sprite mLeftWire;

	private Sprite mRightWire;

	private Sprite mCurrentSprite1;

	private Sprite mCurrentSprite2;

	private int X;

	private int Y;

	private int mFrame = 0;

	public Crab(int x, int y, int c) {
		// The character is passed as an int, so the comparison with '/' is on its character code.
		if ((MainCanvas.mLevel == 37 || MainCanvas.mLevel == 45) && c == '/') {
			mImage = MMITMainMidlet.loadImage("object/wire.png");
			mLeftWire = new Sprite(mImage);
			mRightWire = new Sprite(mImage);
			// The right wire is the same image mirrored horizontally, so the pair faces each
			// other.
			mRightWire.setTransform(Sprite.TRANS_MIRROR);
			mLeftWire.setPosition(17, MMITMainMidlet.GetScreenHeight() - 60);
			mRightWire.setPosition(MMITMainMidlet.GetScreenWidth() - 100,
					MMITMainMidlet.GetScreenHeight() - 60);
			mImage = MMITMainMidlet.loadImage("object/current.png");
			// Splitting the image into half-width frames gives two frames side by side; the two
			// current sprites start on opposite frames.
			mCurrentSprite1 = new Sprite(mImage, mImage.getWidth() / 2, mImage
					.getHeight());
			mCurrentSprite1.setFrame(mFrame);
			X = 70;
			Y = 180;
			mImage = MMITMainMidlet.loadImage("object/current1.png");
			mCurrentSprite2 = new Sprite(mImage, mImage.getWidth() / 2, mImage
					.getHeight());
			mCurrentSprite2.setFrame(mFrame + 1);
			mCurrentSprite1.setPosition(X, Y);
			mCurrentSprite2.setPosition(X + 120, Y);
		}
		// Non-short-circuit | on booleans gives the same result here as ||.
		if ((((MainCanvas.mLevel == 41) | (MainCanvas.mLevel == 46) | (MainCanvas.mLevel == 48) | (MainCanvas.mLevel == 50)) && c == '/')) {

			mImage = MMITMainMidlet.loadImage("object/current.png");
			mCurrentSprite1 = new Sprite(mImage, mImage.getWidth() / 2, mImage
					.getHeight());
			mCurrentSprite1.setFrame(mFrame);

			mImage = MMITMainMidlet.loadImage("object/current1.png");
			mCurrentSprite2 = new Sprite(mImage, mImage.getWidth() / 2, mImage
					.getHeight());
			mCurrentSprite2.setFrame(mFrame + 1);

		} else {
			// Levels 37 and 45 are not in the condition above, so they also reach this branch,
			// which overwrites X and Y with the arguments and loads a crab sprite.
			X = x;
			Y = y;
			if (c == '!') {
				mImage = MMITMainMidlet.loadImage("object/thron.png");

				mCrabSprite = new Sprite(mImage, mImage.getWidth(), mImage
						.getHeight());

				mCrabSprite.setPosition(X, Y);
				System.out.println(" ccccccccccccc ");
			} else {
				mImage = MMITMainMidlet.loadImage("object/crab.png");

				mCrabSprite = new Sprite(mImage, mImage.getWidth() / 2, mImage
						.getHeight());

				mCrabSprite.setFrame(0);

				mCrabSprite.setPosition(X, Y);
			}
		}

	}

	/**
	 * Which sprites are drawn depends only on the current level, not on the character given to the
	 * constructor.
	 */
	public void paint(Graphics g) {

		if (MainCanvas.mLevel == 37 || MainCanvas.mLevel == 45) {
			mLeftWire.paint(g);
			mRightWire.paint(g);
			mCurrentSprite1.paint(g);
			mCurrentSprite2.paint(g);
		} else if (MainCanvas.mLevel == 41) {
			// One sprite object is moved and painted repeatedly, so a single pair of sprites draws
			// a top row at x 0, 100, 200 and 300 and a bottom row at 50, 162 and 275.
			mCurrentSprite1.setPosition(0, 30);
			mCurrentSprite1.paint(g);
			mCurrentSprite2.setPosition(100, 30);
			mCurrentSprite2.paint(g);
			mCurrentSprite1.setPosition(200, 30);
			mCurrentSprite1.paint(g);
			mCurrentSprite2.setPosition(300, 30);
			mCurrentSprite2.paint(g);

			// Bottom-row y is the screen height minus the first current sprite's height, so
			// sprites sit flush with the bottom edge.
			mCurrentSprite1.setPosition(50, MMITMainMidlet.GetScreenHeight()
					- mCurrentSprite1.getHeight());
			mCurrentSprite1.paint(g);
			mCurrentSprite2.setPosition(162, MMITMainMidlet.GetScreenHeight()
					- mCurrentSprite1.getHeight());
			mCurrentSprite2.paint(g);
			mCurrentSprite1.setPosition(275, MMITMainMidlet.GetScreenHeight()
					- mCurrentSprite1.getHeight());
			mCurrentSprite1.paint(g);
		}else if (MainCanvas.mLevel == 46) {
			mCurrentSprite1.setPosition(50, MMITMainMidlet.GetScreenHeight()
					- mCurrentSprite1.getHeight());
			mCurrentSprite1.paint(g);
			mCurrentSprite2.setPosition(162, MMITMainMidlet.GetScreenHeight()
					- mCurrentSprite1.getHeight());

			mCurrentSprite2.paint(g);
			mCurrentSprite1.setPosition(275, MMITMainMidlet.GetScreenHeight()
					- mCurrentSprite1.getHeight());
			mCurrentSprite1.paint(g);
		} else if (MainCanvas.mLevel == 48 || MainCanvas.mLevel == 50) {
			mCurrentSprite2.setPosition(0, MMITMainMidlet.GetScreenHeight()
					- mCurrentSprite1.getHeight());
			mCurrentSprite2.paint(g);
			mCurrentSprite1.setPosition(100, MMITMainMidlet.GetScreenHeight()
					- mCurrentSprite1.getHeight());
			mCurrentSprite1.paint(g);
			mCurrentSprite2.setPosition(200, MMITMainMidlet.GetScreenHeight()
					- mCurrentSprite1.getHeight());
			mCurrentSprite2.paint(g);
			mCurrentSprite1.setPosition(300, MMITMainMidlet.GetScreenHeight()
					- mCurrentSprite1.getHeight());
			mCurrentSprite1.paint(g);

		} else {
			mCrabSprite.paint(g);
		}
	}

	/**
	 * Levels 11 to 20 toggle the crab between its two frames; other levels swap the current
	 * sprites, so mFrame 0 becomes 1 with sprite one on frame 1 and sprite two on frame 0.
	 */
	public void currentAnimation() {
		if (MainCanvas.mLevel > 10 && MainCanvas.mLevel < 21) {
			if (mCrabSprite.getFrame() == 0)
				mCrabSprite.setFrame(1);
			else
				mCrabSprite.setFrame(0);
		} else {
			if (mFrame == 0) {
				mFrame = 1;
				mCurrentSprite1.setFrame(mFrame);
				mCurrentSprite2.setFrame(mFrame - 1);
			} else {
				mFrame = 0;
				mCurrentSprite1.setFrame(mFrame);
				mCurrentSprite2.setFrame(mFrame + 1);
			}
		}
	}

	/**
	 * The crab sprite is kept; only the current and wire references are dropped before asking for
	 * garbage collection.
	 */
	public void clear() {
		mCurrentSprite1 = null;
		mCurrentSprite2 = null;
		mImage = null;
		mLeftWire = null;
		mRightWire = null;
		System.gc();
	}

}
