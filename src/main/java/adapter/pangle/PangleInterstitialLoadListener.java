/*
 * Handles load callbacks for bid-payload interstitial requests. It writes the loaded ad into the
 * adapter's interstitialAd before notifyLoaded so show can use it. It passes errors to notifyError
 * with the fixed first code -1001, the same code the waterfall load uses.
 */
package adapter.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

public final class PangleInterstitialLoadListener implements PAGInterstitialAdLoadListener {

    public final PangleInterstitialAdapter adapter;

    public PangleInterstitialLoadListener(PangleInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int i, String s) {
        adapter.notifyError(-1001, i, s);
    }

    @Override
    public final void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
        adapter.interstitialAd = pagInterstitialAd;
        adapter.notifyLoaded();
    }
}
