/*
 * Turns MBridge interstitial-video events into the owning RewardVideoAdapter's notify calls.
 * Loading is reported only when the video itself has loaded, not on the earlier load-success
 * event. A show reports shown plus impression, and clicks and closes are forwarded. Show failures,
 * completion, end cards and the reward-close event are only logged.
 */
package ads.mbridge;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.jalvator.ads.admanager.log.AdLog;

public final class RewardVideoCallback implements InterstitialVideoListener {
    public final RewardVideoAdapter owner;

    public RewardVideoCallback(RewardVideoAdapter rewardVideoAdapter) {
        this.owner = rewardVideoAdapter;
    }

    @Override
    public final void onLoadSuccess(MBridgeIds mBridgeIds) {
        int i = RewardVideoAdapter.DEFAULT_CODE;
        // Logs the calling thread along with the ids; nothing is reported to the adapter at this
        // stage.
        AdLog.d("r", "onLoadSuccess: " + Thread.currentThread() + " " + mBridgeIds.toString());
    }

    @Override
    public final void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        int i = RewardVideoAdapter.DEFAULT_CODE;
        AdLog.d("r", "onVideoLoadSuccess: " + Thread.currentThread() + " " + mBridgeIds.toString());
        // This is the only place the adapter is told the ad is ready.
        this.owner.notifyLoaded();
    }

    @Override
    public final void onVideoLoadFail(MBridgeIds mBridgeIds, String str) {
        int i = RewardVideoAdapter.DEFAULT_CODE;
        AdLog.d("r", "onVideoLoadFail: " + str + " " + mBridgeIds.toString());
        // Video load failures use code -1001 with the SDK's message.
        this.owner.notifyLoadFailed(-1001, -1, str);
    }

    @Override
    public final void onAdShow(MBridgeIds mBridgeIds) {
        int i = RewardVideoAdapter.DEFAULT_CODE;
        AdLog.d("r", "onAdShow: " + mBridgeIds.toString());
        // A show counts as both shown and impression.
        this.owner.notifyShown();
        this.owner.notifyImpression();
    }

    @Override
    public final void onShowFail(MBridgeIds mBridgeIds, String str) {
        int i = RewardVideoAdapter.DEFAULT_CODE;
        // A show failure is only logged; the adapter gets no notify call for it.
        AdLog.d("r", "onShowFail: " + str + " " + mBridgeIds.toString());
    }

    @Override
    public final void onVideoAdClicked(MBridgeIds mBridgeIds) {
        int i = RewardVideoAdapter.DEFAULT_CODE;
        AdLog.d("r", "onVideoAdClicked:  " + mBridgeIds.toString());
        this.owner.notifyClicked();
    }

    @Override
    public final void onVideoComplete(MBridgeIds mBridgeIds) {
        int i = RewardVideoAdapter.DEFAULT_CODE;
        AdLog.d("r", "onVideoComplete: " + mBridgeIds.toString());
    }

    @Override
    public final void onEndcardShow(MBridgeIds mBridgeIds) {
        int i = RewardVideoAdapter.DEFAULT_CODE;
        AdLog.d("r", "onEndcardShow");
    }

    @Override
    public final void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        int i = RewardVideoAdapter.DEFAULT_CODE;
        // Closing is reported whether or not the video was watched to the end; isCompleteView is
        // only logged.
        AdLog.d("r", "onAdClose: isCompleteView\uff1a" + rewardInfo.isCompleteView() + " " + mBridgeIds.toString());
        this.owner.notifyClosed();
    }

    @Override
    public final void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        int i = RewardVideoAdapter.DEFAULT_CODE;
        AdLog.d("r", "onAdCloseWithIVReward: " + mBridgeIds.toString() + " " + rewardInfo.toString());
        // Completion only chooses which message is logged.
        AdLog.d("r", rewardInfo.isCompleteView() ? "Video playback/playable is complete." : "Video playback/playable is not complete.");
        // The alert status is compared with three SDK constants in separate checks; a value
        // matching none of them adds no further log line.
        int rewardAlertStatus = rewardInfo.getRewardAlertStatus();
        if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_NOTSHOWN) {
            AdLog.d("r", "The dialog is not show.");
        }
        if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCONTINUE) {
            AdLog.d("r", "The dialog's continue button clicked.");
        }
        if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCANCEL) {
            AdLog.d("r", "The dialog's cancel button clicked.");
        }
    }
}
