/*
 * Pairs a loaded Pangle native ad with the adapter receiving its callbacks; pendingShow lets the
 * first show after binding be reported once.
 */
package adapter.pangle;

import adapter.AdAdapter;
import holder.AdHolder;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

public final class NativeAdHolder extends AdHolder {

    public boolean pendingShow = false;

    public final AdAdapter listener;

    public NativeAdHolder(PAGNativeAd ad, AdAdapter listener) {
        this.nativeAd = ad;
        this.listener = listener;
    }
}
