package com.selbelor.utilities.buttonclass;

/**
 * Listener of a ButtonClass: gets the button id after a click.
 */
public interface IButtonInterface {
	public void ButtonClickNotification(int aButtonId);
}
