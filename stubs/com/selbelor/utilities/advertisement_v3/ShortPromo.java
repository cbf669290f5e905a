/*
 * Stand-in for the ad SDK's promo tile (an outside ad service): draws
 * nothing, takes no tap, and never opens a browser.
 */
package com.selbelor.utilities.advertisement_v3;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class ShortPromo {

	public static Object mUcBrowser = null;

	public static boolean pointerPressed(int aX, int aY) {
		return false;
	}

	public static void paint(int aX, int aY, int aWidth, int aHeight,
			Graphics g, Canvas aCanvas) {
	}
}
