/*
 * Builds the level's ball sprite and drives it only while the canvas flag isCharDowned is set and
 * the ball index is 1. On a fixed set of levels, move first drops the ball, then slides it left,
 * then drops it off the bottom of the screen. On each step it checks the ball against the first
 * stopper in the canvas's stopper vector and, if that stopper is shown, clears isCharDowned to
 * halt the ball. colide and paint both skip the work once clear has nulled the sprite.
 */
package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * This is MoveBall class, This create the ball and animation work.
 * 
 */
public class MoveBall {

	Sprite mBallSprite;

	public int X;

	public int Y;

	private Image mImage = null;

	private int mFrame = 0;

	/**
	 * Uses the same level bands as LoadContent; each band gets its own ball image.
	 */
	public MoveBall(int X, int Y, MainCanvas aCanvas) {
		/*
		 * Create the ball according to level designed
		 */
		if (aCanvas.mLevel < 11) {
			mImage = MMITMainMidlet.loadImage("object/ball/ball1.png");
			mBallSprite = new Sprite(mImage);

		} else if ((aCanvas.mLevel > 10) && (aCanvas.mLevel < 21)) {
			mImage = MMITMainMidlet.loadImage("object/ball/ball2.png");
			mBallSprite = new Sprite(mImage);

		} else if ((aCanvas.mLevel > 20) && (aCanvas.mLevel < 31)) {
			mImage = MMITMainMidlet.loadImage("object/ball/ball3.png");
			mBallSprite = new Sprite(mImage);

		} else if ((aCanvas.mLevel > 30) && (aCanvas.mLevel < 41)) {
			mImage = MMITMainMidlet.loadImage("object/ball/ball40.png");
			// Image ball40 holds two frames side by side, so each frame is half the image width;
			// move alternates between them.
			mBallSprite = new Sprite(mImage, mImage.getWidth() / 2,
					mImage.getHeight());
			mBallSprite.setFrame(mFrame);

		} else if ((aCanvas.mLevel > 40) && (aCanvas.mLevel < 51)) {
			mImage = MMITMainMidlet.loadImage("object/ball/ball50.png");
			mBallSprite = new Sprite(mImage);
		}
		this.X = X;
		this.Y = Y;
		mBallSprite.setPosition(X, Y);
	}

	/**
	 * paint ball
	 * 
	 * @param aG
	 */
	public void paint(Graphics aG) {
		if (mBallSprite != null) {
			mBallSprite.paint(aG);
		}

	}

	/**
	 * Check whether the ball collides with the given sprite.
	 * 
	 * @param aSprite
	 */
	public boolean colide(Sprite aSprite) {
		if (mBallSprite != null) {
			if (mBallSprite.collidesWith(aSprite, true)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Move the ball and stop it when it hits the shown stopper.
	 * 
	 * @param aCanvas
	 * @param aBallIndex
	 */
	public void move(MainCanvas aCanvas, int aBallIndex) {

		// Moving and stopper checks run only for ball index 1, so the stopper taken below is
		// always element 0.
		if (aCanvas.isCharDowned && aBallIndex == 1) {

			if ((MainCanvas.mLevel == 3) || (MainCanvas.mLevel == 5)
					|| (MainCanvas.mLevel == 7) || (MainCanvas.mLevel == 9)
					|| (MainCanvas.mLevel == 15) || (MainCanvas.mLevel == 20)
					|| (MainCanvas.mLevel == 23) || (MainCanvas.mLevel == 30)
					|| (MainCanvas.mLevel == 33) || (MainCanvas.mLevel == 34)
					|| (MainCanvas.mLevel == 40) || (MainCanvas.mLevel == 44)
					|| (MainCanvas.mLevel == 48)) {

				// Y steps by 8 and can overshoot: starting at 100 with mBallYL 120 gives 108, 116,
				// 124, after which the ball moves left by 6 per step until X is at most mBallXL.
				if (Y < Data.mBallYL) {

					Y += 8;
				} else if (X > Data.mBallXL) {
					X -= 6;
				} else if (Y < MMITMainMidlet.GetScreenHeight()) {

					Y += 8;
				} else if (Y >= MMITMainMidlet.GetScreenHeight()) {

					// Once the ball is past the screen bottom, clearing the flag ends further
					// movement.
					aCanvas.isCharDowned = false;
				}
			}

			// Runs on every level, so on levels outside the list the sprite is still positioned
			// and checked against the stopper without moving.
			mBallSprite.setPosition(X, Y);

			// The stopper is stored on the canvas, which shares it as mStoper with the rest of the
			// game.
			if (!aCanvas.mStoperVector.isEmpty()) {
				/* Collision Detection with BallStopper */
				aCanvas.mStoper = (Stoper) aCanvas.mStoperVector
						.elementAt(aBallIndex - 1);
				// On levels 33 and 40 the stopper's image is tested 10 pixels below its mStoperY;
				// the false argument makes collidesWith use bounding boxes rather than pixels.
				if ((MainCanvas.mLevel == 33) || (MainCanvas.mLevel == 40)) {

					if (mBallSprite.collidesWith(aCanvas.mStoper.mBallStoperImage,
							aCanvas.mStoper.mStoperX,
							(aCanvas.mStoper.mStoperY + 10), false)) {

						// A hidden stopper lets the ball pass even when the boxes overlap.
						if (aCanvas.mStoper.isStoperShow == true) {

							aCanvas.isCharDowned = false;
						}
					}
				} else {

					if (mBallSprite.collidesWith(aCanvas.mStoper.mBallStoperImage,
							aCanvas.mStoper.mStoperX, aCanvas.mStoper.mStoperY,
							false)) {

						if (aCanvas.mStoper.isStoperShow == true) {

							aCanvas.isCharDowned = false;
						}
					}
				}
			}

			/* Set the frame of the ball */
			if ((MainCanvas.mLevel > 30) && (MainCanvas.mLevel < 41)) {

				// Toggles the frame on each moving step, but only for levels 31 to 40, the only
				// band whose sprite has two frames.
				if (mFrame == 0) {
					mFrame = 1;
				} else {
					mFrame = 0;
				}
				mBallSprite.setFrame(mFrame);
			}
		}
	}

	/**
	 * Clear Ball from memory
	 */
	public void clear() {
		// After this, paint and colide do nothing, but move still dereferences the sprite and must
		// not be called.
		mBallSprite = null;
		mImage = null;
		System.gc();
	}
}
