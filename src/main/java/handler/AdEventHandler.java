package handler;

import admodel.AdError2;
import admodel.AdInfo;

/**
 * Show-time events of one cached ad, set on the ad by whoever shows it (banner, native,
 * interstitial or open-ad manager). Every event has an empty default, so a handler keeps only
 * what it uses.
 */
public interface AdEventHandler {
    default void onAdPreparing(AdInfo info) {
    }

    default void onShow(AdInfo info) {
    }

    default void onImpression(AdInfo info) {
    }

    default void onClick(AdInfo info) {
    }

    default void onClose(AdInfo info) {
    }

    /**
     * The only event with an error; every other event carries just the AdInfo, and onDelayReady
     * not even that.
     */
    default void onShowFailed(AdInfo info, AdError2 error) {
    }

    /** A banner showed its next ad in place of the current one. */
    default void onRefresh(AdInfo info) {
    }

    /** An ad that was not ready when asked for has become ready. */
    default void onDelayReady() {
    }

    default void onAdSkipped(AdInfo info) {
    }
}
