/*
 * Forwards Pangle native interaction callbacks to the adapter stored in the NativeAdHolder that
 * bindView created for this registration.
 */
package adapter.pangle;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;

public final class NativeInteractionListener implements PAGNativeAdInteractionListener {

    public final NativeAdHolder holder;

    public NativeInteractionListener(NativeAdHolder nativeAdHolder) {
        this.holder = nativeAdHolder;
    }

    @Override
    public void onAdShowed() {
        // Only the first show callback reports shown and impression. The flag is cleared even when
        // no listener is set, so later calls on the same holder report nothing.
        if (holder.pendingShow) {
            holder.pendingShow = false;
            if (holder.listener != null) {
                holder.listener.notifyShown();
                holder.listener.notifyImpression();
            }
        }
    }

    @Override
    public void onAdClicked() {
        // Each click reports clicked and then opened, with no once-only gate.
        if (holder.listener != null) {
            holder.listener.notifyClicked();
        }

        if (holder.listener != null) {
            holder.listener.notifyOpened();
        }
    }

    /**
     * Dismissal is not forwarded to the adapter.
     */
    @Override
    public void onAdDismissed() {
    }
}
