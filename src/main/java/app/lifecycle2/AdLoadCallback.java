package app.lifecycle2;

import ads.model.AdError2;
import ads.model.AdInfo;
import ads.model.LoadStatus;

/**
 * Callback for one load run: start, stop, and status events that carry an error argument.
 */
public interface AdLoadCallback {
	void onStart();

	void onStop(AdInfo adInfo);

	void onEvent(LoadStatus str, AdInfo adInfo, AdError2 adError2);
}
