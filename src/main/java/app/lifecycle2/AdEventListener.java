/*
 * Callbacks for an ad's lifecycle stages, each given the AdInfo; onAttach also receives an
 * AdError2.
 */
package app.lifecycle2;

import admodel.AdError2;
import admodel.AdInfo;

public interface AdEventListener {

	void onInit(AdInfo adInfo);

	void onAttach(AdInfo adInfo, AdError2 adError2);

	void onDetach(AdInfo adInfo);

	void onReset(AdInfo adInfo);

	void onRelease(AdInfo adInfo);
}
