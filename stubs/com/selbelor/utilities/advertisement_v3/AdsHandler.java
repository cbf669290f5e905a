/*
 * Stand-in for the ad SDK (an outside ad service): shows no banner and no
 * full-screen ad; a full-screen ad goes straight on to the next screen, and
 * a screen already showing simply stays.
 */
package com.selbelor.utilities.advertisement_v3;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class AdsHandler {

	public void DrawGraphics(Graphics g, boolean aTop, boolean aBottom,
			IBannerChangeCallback aCallback, int a, int b, Canvas aCanvas) {
	}

	public boolean IsAdsClicked(int aX, int aY, boolean aTop, boolean aBottom) {
		return false;
	}

	public void StartFullScreenAdsSkipIfFull(Displayable aNext) {
		BannerStarterImpl.LaunchFullScreenAds(aNext);
	}
}
