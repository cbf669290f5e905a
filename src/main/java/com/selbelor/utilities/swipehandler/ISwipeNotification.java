/*
 * Receives a horizontal swipe in either direction, or a tap, from SwipeTouchHandler.
 */
package com.selbelor.utilities.swipehandler;

/**
 * Listener of a SwipeTouchHandler.
 */
public interface ISwipeNotification {
	public void SwipeNotificationLeftToRight();

	public void SwipeNotificationRightToLeft();

	public void SwipeNotificationButtonClicked();
}
