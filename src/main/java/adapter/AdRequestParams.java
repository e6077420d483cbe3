package adapter;

import androidx.annotation.Nullable;

import ad.data.AdPaid;

/**
 * The callbacks an ad adapter reports through: the ad object that asked for the load
 * (ActualAd*) passes one in when the network platform creates the adapter.
 */
public abstract class AdRequestParams {

    /**
     * Every callback is empty by default, so a subclass overrides only the ones it needs.
     */
    public void onAdLoadSuccess() {
    }

    public void onAdLoadFail(int errorCode, int platformCode, String message) {
    }

    public void onAdShow() {
    }

    public void onAdShowFail(int errorCode, int platformCode, String message) {
    }

    public void onAdClick() {
    }

    /** The ad opened its landing page or an overlay, after a click. */
    public void onAdOpened() {
    }

    /**
     * AdAdapter always passes type 0 here.
     */
    public void onAdImpression(int type) {
    }

    public void onAdClose() {
    }

    public void onAdRewarded(int amount) {
    }

    /**
     * paid may be null, and AdAdapter passes it on unchecked.
     */
    public void onAdPaid(@Nullable AdPaid paid) {
    }

    public void onAdPrice(double ecpm) {
    }

    public void onAdEcpm(AdPaid adPaid) {
    }
}
