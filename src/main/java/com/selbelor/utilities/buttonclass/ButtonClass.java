package com.selbelor.utilities.buttonclass;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An image button: the normal image, or the pressed one for a moment after a
 * tap, at a top-left position. The click reaches the listener once the
 * pressed image has been shown.
 */
public class ButtonClass {

	/**
	 * Whether buttons click with a sound.
	 */
	public static boolean mSoundOnStatus;

	private static final int PRESSED_TIME = 150;

	private Image mImage;
	private Image mPressedImage;
	private int mX, mY;
	private int mWidth, mHeight;
	private int mId;
	private IButtonInterface mListener;
	private boolean isPressed = false;

	public ButtonClass(String aImage, String aPressedImage, int aX, int aY,
			int aId, IButtonInterface aListener) {
		mImage = MMITMainMidlet.loadImage(aImage);
		mPressedImage = MMITMainMidlet.loadImage(aPressedImage);
		mX = aX;
		mY = aY;
		mId = aId;
		mListener = aListener;
		if (mImage != null) {
			mWidth = mImage.getWidth();
			mHeight = mImage.getHeight();
		}
	}

	public void SetCordinates(int aX, int aY) {
		mX = aX;
		mY = aY;
	}

	public int GetX() {
		return mX;
	}

	public int GetY() {
		return mY;
	}

	public int GetWidthOfImage() {
		return mWidth;
	}

	public int GetHeightOfImage() {
		return mHeight;
	}

	public void DrawButtons(Graphics g) {
		Image image = (isPressed && mPressedImage != null) ? mPressedImage
				: mImage;
		if (image != null) {
			g.drawImage(image, mX, mY, Graphics.TOP | Graphics.LEFT);
		}
	}

	/**
	 * Hit-tests the tap; on a hit shows the pressed image and delivers the
	 * click a moment later.
	 */
	public boolean IsButtonPointerPressed(int aX, int aY) {
		if (aX < mX || aX >= mX + mWidth || aY < mY || aY >= mY + mHeight) {
			return false;
		}
		isPressed = true;
		new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(PRESSED_TIME);
				} catch (InterruptedException e) {
				}
				isPressed = false;
				mListener.ButtonClickNotification(mId);
			}
		}).start();
		return true;
	}

	/**
	 * Releases both images.
	 */
	public void ClearButton() {
		mImage = null;
		mPressedImage = null;
	}
}
