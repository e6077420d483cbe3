/*
 * Extends the ad lifecycle callbacks with bind and pause notifications.
 */
package app.lifecycle2;

import admodel.AdInfo;

public interface BannerLoadListener extends AdEventListener {
	void onBind(AdInfo adInfo);
	void onPause();
}
