// Stands in for the Mintegral SDK (com.mbridge.msdk, which no registry here serves): MBNewInterstitialHandler. It loads nothing: every
// load answers "no fill" through the listener, on the main thread; nothing is ever ready to show.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeNoFill;

public class MBNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here; in the SDK this sets whether the video plays muted.
     */
    public void playVideoMute(int mute) {
    }

    public void setRewardPlus(boolean rewardPlus) {
    }

    public boolean isReady() {
        return false;
    }

    public void load() {
        final NewInterstitialListener l = listener;
        if (l != null) {
            MBridgeNoFill.post(new Runnable() {
                @Override
                public void run() {
                    l.onResourceLoadFail(ids, MBridgeNoFill.MESSAGE);
                }
            });
        }
    }

    public void show() {
    }
}
