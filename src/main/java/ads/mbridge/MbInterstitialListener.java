/*
 * Receives MBridge interstitial events for one InterstitialAdapter and turns them into the
 * adapter's notify calls. It also keeps the platform's loaded-ad record in step: load success adds
 * the adapter's adId, while load failure, show failure and show remove it. Campaign-loaded,
 * video-complete, end-card and reward-close events are ignored.
 */
package ads.mbridge;

import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.jalvator.ads.admanager.log.AdLog;
import adapter.BaseSdkInitializer;
import app.ads.loader3.AdPlatformRegistry;

public final class MbInterstitialListener implements NewInterstitialListener {
    public final InterstitialAdapter adapter;

    public MbInterstitialListener(InterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Loading is reported only from onResourceLoadSuccess, not from this event.
     */
    @Override
    public final void onLoadCampaignSuccess(MBridgeIds ids) { }

    @Override
    public final void onVideoComplete(MBridgeIds ids) { }

    @Override
    public final void onEndcardShow(MBridgeIds ids) { }

    @Override
    public final void onAdCloseWithNIReward(MBridgeIds ids, RewardInfo reward) { }

    @Override
    public final void onAdClicked(MBridgeIds ids) {
        int i = InterstitialAdapter.DEFAULT_CODE;
        AdLog.e("i", "onInterstitialAdClick: " + ids.toString());
        this.adapter.notifyClicked();
    }

    @Override
    public final void onResourceLoadSuccess(MBridgeIds ids) {
        // adId is read when the callback runs. The id recorded is therefore whatever the adapter
        // holds at that moment, which is not necessarily the id this load started with if loadAd
        // was called again.
        BaseSdkInitializer adPlatform = AdPlatformRegistry.getInstance().getPlatform(14);
        if ((adPlatform instanceof MBridgeAdPlatform)) {
            ((MBridgeAdPlatform) adPlatform).addLoadedAd(this.adapter.adId);
        }
        int i = InterstitialAdapter.DEFAULT_CODE;
        AdLog.e("i", "onInterstitialLoadSuccess: " + ids.toString());
        this.adapter.notifyLoaded();
    }

    @Override
    public final void onAdClose(MBridgeIds ids, RewardInfo reward) {
        int i = InterstitialAdapter.DEFAULT_CODE;
        AdLog.e("i", "onInterstitialClosed: " + ids.toString());
        this.adapter.notifyClosed();
    }

    @Override
    public final void onResourceLoadFail(MBridgeIds ids, String str) {
        this.adapter.clearPlatformAd();
        int i = InterstitialAdapter.DEFAULT_CODE;
        AdLog.e("i", "onInterstitialLoadFail: " + str + " " + ids.toString());
        // Load failures are reported with code -1001 and the SDK's message, after the id has been
        // cleared.
        this.adapter.notifyLoadFailed(-1001, -1, str);
    }

    @Override
    public final void onShowFail(MBridgeIds ids, String str) {
        this.adapter.clearPlatformAd();
        int i = InterstitialAdapter.DEFAULT_CODE;
        AdLog.e("i", "onInterstitialShowFail: " + str + " " + ids.toString());
        InterstitialAdapter adapter = this.adapter;
        // Show failures use code -4001, and the text carries the unit id and the SDK message.
        adapter.notifyShowFailed(-4001, -1, "i | adId = " + ids.getUnitId() + " | " + str);
    }

    @Override
    public final void onAdShow(MBridgeIds ids) {
        // Once the ad is on screen the id is cleared, and this single event reports both shown and
        // impression.
        this.adapter.clearPlatformAd();
        int i = InterstitialAdapter.DEFAULT_CODE;
        AdLog.e("i", "onInterstitialShowSuccess: " + ids.toString());
        this.adapter.notifyShown();
        this.adapter.notifyImpression();
    }
}
