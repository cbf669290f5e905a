/*
 * Stand-in for the ad SDK (an outside ad service): shows no ad. This is the
 * unpaid version, and launching an ad with no screen to return to ends the
 * MIDlet.
 */
package com.selbelor.utilities.advertisement_v3;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Displayable;

public class BannerStarterImpl {

	public static AdsHandler mAdsHandler = new AdsHandler();

	public static Displayable vservDisplayable;

	public static void LaunchFullScreenAds(Displayable aNext) {
		if (aNext == null) {
			MMITMainMidlet.GetMidlet().notifyDestroyed();
			return;
		}
		vservDisplayable = aNext;
		if (MMITMainMidlet.GetDisplay().getCurrent() != aNext) {
			MMITMainMidlet.GetDisplay().setCurrent(aNext);
		}
	}

	public static boolean IsFullFile() {
		return false;
	}
}
