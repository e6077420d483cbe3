/*
 * Handles the load result for PangleNativeAdapter.loadBidAd. It stores the loaded ad on the
 * adapter and reports success, or reports a failure under outer code -1001.
 */
package adapter.pangle;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.jalvator.ads.admanager.log.AdLog;

public final class NativeLoadListener implements PAGNativeAdLoadListener {
    public final PangleNativeAdapter adapter;

    public NativeLoadListener(PangleNativeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(PAGNativeAd pagNativeAd) {
        // Assigned before the null check, so a null result also clears any ad the adapter held
        // before.
        adapter.nativeAd = pagNativeAd;

        if (adapter.nativeAd == null) {
            // A null ad counts as no fill, with inner code -1.
            adapter.loadFailed(-1001, -1, "feedAdListener loaded success .but ad no fill ");
            AdLog.d(adapter.tag, "feedAdListener loaded success .but ad no fill ");
        } else {
            adapter.loadSucceeded();
        }
    }

    @Override
    public void onError(int code, String message) {
        AdLog.d(adapter.tag, "onNativeFail : " + code + " : " + message);
        // The SDK's code and message become the inner code and message under the same outer code.
        adapter.loadFailed(-1001, code, message);
    }
}
