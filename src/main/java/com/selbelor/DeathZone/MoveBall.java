/*
 * Represents one ball sprite whose image depends on the level band. On chosen levels, and once the
 * canvas flag isCharDowned is set, it moves one step along a fixed path on each move call. After
 * each step it checks whether the first stopper blocks it. A hit on a shown stopper, or leaving
 * the bottom of the screen, clears the flag again and stops the motion.
 */
package com.selbelor.DeathZone;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class MoveBall {

	Sprite mBallSprite;
	public int X, Y;
	private Image mImage = null;
	private int mFrame = 0;

	public MoveBall(int x, int y, MainCanvas mCanvas) {
		if (mCanvas.mLevel < 11) {
			mImage = MMITMainMidlet.loadImage("object/ball/ball1.png");
			mBallSprite = new Sprite(mImage);

		} else if (mCanvas.mLevel > 10 && mCanvas.mLevel < 21) {

			mImage = MMITMainMidlet.loadImage("object/ball/ball2.png");
			mBallSprite = new Sprite(mImage);

		} else if (mCanvas.mLevel > 20 && mCanvas.mLevel < 31) {

			mImage = MMITMainMidlet.loadImage("object/ball/ball3.png");
			mBallSprite = new Sprite(mImage);
		} else if (mCanvas.mLevel > 30 && mCanvas.mLevel < 41) {

			mImage = MMITMainMidlet.loadImage("object/ball/ball40.png");
			// The levels 31–40 image holds two frames side by side, each half the image's width,
			// and move toggles between them.
			mBallSprite = new Sprite(mImage, mImage.getWidth() / 2, mImage
					.getHeight());
			mBallSprite.setFrame(mFrame);

		} else if (mCanvas.mLevel > 40 && mCanvas.mLevel < 51) {

			mImage = MMITMainMidlet.loadImage("object/ball/ball50.png");
			mBallSprite = new Sprite(mImage);
		}
		this.X = x;
		this.Y = y;
		mBallSprite.setPosition(this.X, this.Y);
	}

	public void paint(Graphics g) {
		if (mBallSprite != null) {
			mBallSprite.paint(g);
		}
	}

	public boolean colide(Sprite sprite) {

		if (mBallSprite != null && mBallSprite.collidesWith(sprite, true)) {
			return true;
		} else {
			return false;
		}
	}

	public void move(MainCanvas mCanvas, int index) {

		// Only the first ball (index 1) moves, and only while the canvas has isCharDowned set. On
		// levels outside the list below the ball does not move, but the stopper check still runs.
		if (mCanvas.isCharDowned && index == 1) {

			if (mCanvas.mLevel == 3||mCanvas.mLevel == 5||mCanvas.mLevel == 7||mCanvas.mLevel == 9||mCanvas.mLevel == 15
					||mCanvas.mLevel == 20
					||mCanvas.mLevel == 23
					||mCanvas.mLevel == 30
					||mCanvas.mLevel == 33
					||mCanvas.mLevel == 34
					||mCanvas.mLevel == 40
					||mCanvas.mLevel == 44
					||mCanvas.mLevel == 48) {
				
				// The path has three legs. The ball drops 8 pixels per call until Y reaches
				// Data.mBallYL, then shifts left 5 pixels per call until X reaches Data.mBallXL,
				// then drops 8 per call again. Once Y reaches the screen height the flag is
				// cleared.
				if (Y < Data.mBallYL) {
					Y += 8;
				} else if (X > Data.mBallXL) {
					X -= 5;
				} else if (Y < MMITMainMidlet.GetScreenHeight()) {
					Y += 8;
				} else if (Y >= MMITMainMidlet.GetScreenHeight()) {
					mCanvas.isCharDowned = false;
				}
				System.out.println("YYYYYYY "+ Y+" "+Data.mBallYL);
			}
			mBallSprite.setPosition(X,Y);
			if (!mCanvas.mStoperVector.isEmpty()) {
				mCanvas.mStoper = (Stoper) mCanvas.mStoperVector.elementAt(index - 1);
				// On levels 33 and 40 the stopper image is tested 10 pixels lower than its stored
				// y. The test is a bounding-box one because pixel-level checking is off, and it
				// counts only while isStoperShow is true.
				if (mCanvas.mLevel == 33 || mCanvas.mLevel == 40) {

					if (mBallSprite.collidesWith(mCanvas.mStoper.mBallStoperImage,
							mCanvas.mStoper.mStoperX,
							mCanvas.mStoper.mStoperY + 10, false)
							&& mCanvas.mStoper.isStoperShow) {
						mCanvas.isCharDowned = false;
					}

				} else {

					if (mBallSprite.collidesWith(mCanvas.mStoper.mBallStoperImage,
							mCanvas.mStoper.mStoperX, mCanvas.mStoper.mStoperY, false) && mCanvas.mStoper.isStoperShow) {
						mCanvas.isCharDowned = false;
					}

				}
			}

			// The two-frame ball animates by alternating frames 0 and 1 on each call while the
			// ball is moving.
			if (mCanvas.mLevel > 30 && mCanvas.mLevel < 41) {

				if (mFrame == 0) {
					mFrame = 1;
				} else {
					mFrame = 0;
				}
			    mBallSprite.setFrame(mFrame);
			}
		}
	}

	public void clear() {
		mBallSprite = null;
		mImage = null;
		System.gc();
	}

}
