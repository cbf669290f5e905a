/*
 * Stand-in for the ad SDK (an outside ad service): see BannerStarterImpl.
 */
package com.selbelor.utilities.advertisement_v3;

public interface IBannerChangeCallback {
	public void BannerChangedNotification(boolean aIsShowingAds);
}
