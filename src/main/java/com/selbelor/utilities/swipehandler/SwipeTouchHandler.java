/*
 * Remembers where a press began and classifies the release by horizontal distance alone.
 */
package com.selbelor.utilities.swipehandler;

/**
 * Turns the pointer events a canvas forwards into swipes and taps.
 */
public class SwipeTouchHandler {

	private static final int SWIPE_DISTANCE = 40;
	private ISwipeNotification mListener;
	private int mStartX;

	public SwipeTouchHandler(ISwipeNotification aListener) {
		mListener = aListener;
	}

	public void pointerPressed(int aX, int aY) {
		mStartX = aX;
	}

	public void pointerDragged(int aX, int aY) {
	}

	public void pointerReleased(int aX, int aY) {
		// More than 40 px counts as a swipe: pressed at 100 and released at 150 gives
		// left-to-right, while a release at 130 is a tap.
		if (aX - mStartX > SWIPE_DISTANCE) {
			mListener.SwipeNotificationLeftToRight();
		} else if (mStartX - aX > SWIPE_DISTANCE) {
			mListener.SwipeNotificationRightToLeft();
		} else {
			mListener.SwipeNotificationButtonClicked();
		}
	}
}
