// Stands in for the Mintegral SDK (com.mbridge.msdk, which no registry here serves): MBRewardVideoHandler. It loads nothing: every
// load answers "no fill" through the listener, on the main thread; nothing is ever ready to show.
package com.mbridge.msdk.out;

import android.content.Context;

public class MBRewardVideoHandler {
    private final MBridgeIds ids;
    private RewardVideoListener listener;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void playVideoMute(int mute) {
    }

    public void setRewardPlus(boolean rewardPlus) {
    }

    public boolean isReady() {
        return false;
    }

    public void load() {
        final RewardVideoListener l = listener;
        if (l != null) {
            MBridgeNoFill.post(new Runnable() {
                @Override
                public void run() {
                    l.onVideoLoadFail(ids, MBridgeNoFill.MESSAGE);
                }
            });
        }
    }

    /**
     * Does nothing here; the SDK shows the loaded ad.
     */
    public void show() {
    }
}
