/*
 * Callbacks for a load run: start, stop with ad info, and status events.
 */
package app.lifecycle2;

import admodel.AdError2;
import admodel.AdInfo;
import admodel.LoadStatus;

public interface AdLoadCallback {
	void onStart();

	void onStop(AdInfo adInfo);

	void onEvent(LoadStatus str, AdInfo adInfo, AdError2 adError2);
}
