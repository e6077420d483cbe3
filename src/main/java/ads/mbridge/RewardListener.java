/*
 * Relays MBridge reward-video SDK events to a RewardVideoAdapter2. A load success adds the
 * adapter's adId to the loaded set of the platform registered under 14, while show, show failure
 * and load failure remove it. That set therefore tracks ids holding an unshown ad and lets the
 * adapter refuse duplicate loads. Closing reports the reward before the close notification; the
 * other events only log or forward a click.
 */
package ads.mbridge;

import android.text.TextUtils;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.jalvator.ads.admanager.log.AdLog;

import adapter.BaseSdkInitializer;
import app.ads.loader3.AdPlatformRegistry;

public final class RewardListener implements RewardVideoListener {

    public final RewardVideoAdapter2 adapter;

    public RewardListener(RewardVideoAdapter2 rewardVideoAdapter) {
        this.adapter = rewardVideoAdapter;
    }

    @Override
    public final void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // A null or incomplete RewardInfo counts as no reward, so notifyRewarded gets 0; only a
        // fully viewed video gives 1.
        if (rewardInfo == null || !rewardInfo.isCompleteView()) {
            this.adapter.notifyRewarded(0);
        } else {
            this.adapter.notifyRewarded(1);
        }
        this.adapter.notifyClosed();
        // rewardInfo may still be null here, so toString can throw; the catch keeps a logging
        // failure from escaping the SDK callback.
        try {
            AdLog.d("t", "onAdClose : " + mBridgeIds.toString() + "  " + rewardInfo.toString());
        } catch (Throwable th) {
            AdLog.d("t", "onAdClose: " + th.toString());
        }
    }

    @Override
    public final void onAdShow(MBridgeIds mBridgeIds) {
        // The id is removed as soon as the ad shows, because the ad is used up, and the same id
        // may then be loaded again without the -2009 refusal.
        this.adapter.removeLoadedAd();
        AdLog.d("t", "onAdShow: " + mBridgeIds.toString());
        this.adapter.notifyShown();
        this.adapter.notifyImpression();
    }

    @Override
    public final void onEndcardShow(MBridgeIds mBridgeIds) {
        AdLog.d("t", "onEndcardShow : " + (TextUtils.isEmpty(mBridgeIds.getPlacementId()) ? "" : mBridgeIds.getPlacementId()) + "  " + mBridgeIds.getUnitId());
    }

    @Override
    public final void onLoadSuccess(MBridgeIds mBridgeIds) {
        AdLog.d("t", "onLoadSuccess: " + (TextUtils.isEmpty(mBridgeIds.getPlacementId()) ? "" : mBridgeIds.getPlacementId()) + "  " + mBridgeIds.getUnitId());
    }

    @Override
    public final void onShowFail(MBridgeIds mBridgeIds, String str) {
        // A show failure frees the id too and reports code -4002 with the SDK's message.
        this.adapter.removeLoadedAd();
        AdLog.d("t", "onShowFail: " + str + "  " + mBridgeIds.toString());
        this.adapter.notifyShowFailed(-4002, 0, "t" + " | " + str + " = null");
    }

    @Override
    public final void onVideoAdClicked(MBridgeIds mBridgeIds) {
        AdLog.d("t", "onVideoAdClicked : " + (TextUtils.isEmpty(mBridgeIds.getPlacementId()) ? "" : mBridgeIds.getPlacementId()) + "  " + mBridgeIds.getUnitId());
        this.adapter.notifyClicked();
    }

    @Override
    public final void onVideoComplete(MBridgeIds mBridgeIds) {
        AdLog.d("t", "onVideoComplete : " + (TextUtils.isEmpty(mBridgeIds.getPlacementId()) ? "" : mBridgeIds.getPlacementId()) + "  " + mBridgeIds.getUnitId());
    }

    @Override
    public final void onVideoLoadFail(MBridgeIds mBridgeIds, String str) {
        // A failed load frees the id and passes the SDK's message on with codes -1001 and -1.
        this.adapter.removeLoadedAd();
        AdLog.d("t", "onVideoLoadFail: " + str + "  " + mBridgeIds.toString());
        this.adapter.onLoadFailed(-1001, -1, str);
    }

    @Override
    public final void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        BaseSdkInitializer c2 = AdPlatformRegistry.getInstance().getPlatform(14);
        // If platform 14 is not an MBridgeAdPlatform the id is not tracked, but notifyLoaded still
        // runs.
        if (c2 instanceof MBridgeAdPlatform) {
            ((MBridgeAdPlatform) c2).addLoadedAd(this.adapter.adId);
        }
        AdLog.d("t", "onVideoLoadSuccess: " + (TextUtils.isEmpty(mBridgeIds.getPlacementId()) ? "" : mBridgeIds.getPlacementId()) + "  " + mBridgeIds.getUnitId());
        this.adapter.notifyLoaded();
    }
}
