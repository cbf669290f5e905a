/*
 * Builds one level-dependent hazard sprite at a given x and moves it up and down each frame. The
 * constructor marks which sword indices move fast for the current MainCanvas.mLevel, then
 * resetSword loads the image and base position. The caller passes its own index to moveSword on
 * every tick, which bounces Y, flips animation frames on some levels and repositions the sprite.
 */
package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Sword {

	Sprite mSwordSprite;
	private Image mSwordImage;
	private int mFrame = 0;
	private int X;
	private int Y;
	private boolean isReverse = false;
	// a sword at index i moves faster when num[i] == i + 1
	public int[] num = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	/**
	 * The num table must be filled before resetSword runs. Levels not in the switch leave every
	 * entry zero, so all swords on those levels take the slow path.
	 */
	public Sword(MainCanvas mMainCanvas, int x) {

		switch (MainCanvas.mLevel) {
		case 9:
			num[8] = 9;	
			break;
		case 1:
			num[7] = 8;
			break;
		case 2:
			num[2] = 3;
			num[8] = 9;
			break;
		case 3:
			num[2] = 3;
			num[3] = 4;
			num[5] = 6;
			num[6] = 7;
			num[8] = 9;
			num[9] = 10;
			break;
		case 4:
			num[3] = 4;
			num[6] = 7;
			break;
		case 5:
			num[0] = 1;
			num[1] = 2;
			num[3] = 4;
			num[4] = 5;
			num[6] = 7;
			num[7] = 8;
			break;
		case 6:
			num[1] = 2;
			num[8] = 9;
			break;
		case 10:
			num[2] = 3;
			num[5] = 6;
			break;
		case 7:
			num[2] = 3;
			num[6] = 7;
			break;
		}
		resetSword(x);
	}

	public void paint(Graphics g) {
		mSwordSprite.paint(g);
	}
	
	/**
	 * index must be 0..15. The fast path steps 3 pixels and turns at Y >= 220 going down and Y <=
	 * 185 going up. The slow path steps 2 pixels between 210 and 220, for example 210, 212, …,
	 * 220, then back down. Level 9 skips movement entirely.
	 */
	public void moveSword(int index) {
		if(MainCanvas.mLevel != 9){
		if (index + 1 == num[index]) {
			if (!isReverse) {
				Y += 3;
				if (Y >= 220) {
					isReverse = true;
				}
			} else {
				Y -= 3;
				if (Y <= 185) {
					isReverse = false;
				}
			}
		} else {

			if (!isReverse) {
				Y += 2;
				if (Y >= 220) {
					isReverse = true;
				}
			} else {
				Y -= 2;
				if (Y <= 210) {
					isReverse = false;
				}
			}
		}
		}
		// Only levels 9 and those above 40 build a two-frame sprite, so toggling between frames 0
		// and 1 is valid here.
		if (MainCanvas.mLevel == 9||MainCanvas.mLevel == 42||MainCanvas.mLevel == 47|| MainCanvas.mLevel == 49) {
			
			if (mFrame == 0) {
				mFrame = 1;
			} else {
				mFrame = 0;
			}
			mSwordSprite.setFrame(mFrame);
		}

		mSwordSprite.setPosition(X, Y);
	}

	/**
	 * Levels 4, 9 and 10 are tested before the < 41 branch, which would otherwise catch them. The
	 * base Y drops by x / 25, so x = 100 adds 4 pixels.
	 */
	private void resetSword(int x) {

		if (MainCanvas.mLevel == 4) {
			mSwordImage = MMITMainMidlet.loadImage("background/s2.png");
			mSwordSprite = new Sprite(mSwordImage);
			Y = MMITMainMidlet.GetScreenHeight() - mSwordImage.getHeight() + 50
					+ x / 25;

		} else if (MainCanvas.mLevel == 9) {
			mSwordImage = MMITMainMidlet.loadImage("background/fire.png");
			mSwordSprite = new Sprite(mSwordImage,mSwordImage.getWidth()/2, mSwordImage.getHeight());
			Y = MMITMainMidlet.GetScreenHeight() - mSwordImage.getHeight();
		} else if (MainCanvas.mLevel == 10) {
			mSwordImage = MMITMainMidlet.loadImage("background/s3.png");
			mSwordSprite = new Sprite(mSwordImage);
			Y = MMITMainMidlet.GetScreenHeight() - mSwordImage.getHeight() + 50
					+ x / 25;
		} else if (MainCanvas.mLevel < 41) {
			mSwordImage = MMITMainMidlet.loadImage("background/s1.png");
			mSwordSprite = new Sprite(mSwordImage);
			Y = MMITMainMidlet.GetScreenHeight() - mSwordImage.getHeight() + 50
					+ x / 25;
		}else if (MainCanvas.mLevel > 40) {
			mSwordImage = MMITMainMidlet.loadImage("background/s4.png");
			mSwordSprite = new Sprite(mSwordImage,mSwordImage.getWidth()/2, mSwordImage.getHeight());
			Y = MMITMainMidlet.GetScreenHeight() - mSwordImage.getHeight() + 80
					+ x / 25;
		}

		X = x;
		mSwordSprite.setPosition(X, Y);
	}

	/**
	 * After this, paint and moveSword have no sprite to use.
	 */
	public void clear() {
		mSwordImage = null;
		mSwordSprite = null;
		System.gc();
	}
}
