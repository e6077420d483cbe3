/*
 * Handles load callbacks for bid-payload app-open requests. It stores the loaded ad on the owning
 * adapter before notifyLoaded so show can use it. It passes errors to notifyError with the same
 * fixed first code, -1001, that the waterfall path uses.
 */
package adapter.pangle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;

public final class PangleAppOpenLoadListener implements PAGAppOpenAdLoadListener {

    public final PangleAppOpenAdapter adapter;

    public PangleAppOpenLoadListener(PangleAppOpenAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int i, String s) {
        adapter.notifyError(-1001, i, s);
    }

    @Override
    public final void onAdLoaded(PAGAppOpenAd pagAppOpenAd) {
        adapter.appOpenAd = pagAppOpenAd;
        adapter.notifyLoaded();
    }
}
