package adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.Map;

import ad.data.AdPaid;
import bid.BidResult;
import ui.nativead.NativeAdContainer;

/**
 * One ad of one network: loads (plainly or from a bid), shows and is destroyed; it reports each
 * outcome through the {@link AdRequestParams} it was created with. Each network's adapter
 * overrides the members of its format.
 */
public abstract class AdAdapter {

    /**
     * Every notify method checks this for null, so without params an adapter's outcomes are
     * dropped.
     */
    public final AdRequestParams requestParams;

    public AdAdapter(AdRequestParams requestParams) {
        this.requestParams = requestParams;
    }

    /** The class name of the mediated network adapter that filled the ad, where the network says. */
    public String getMediationAdapterClassName() {
        // null unless a network's adapter overrides it.
        return null;
    }

    /**
     * The load methods do nothing by default and report nothing, so each adapter overrides those
     * of its format.
     */
    public void loadAd(String adUnitId, Map<String, Object> extras) {
    }

    /** App-open load: the load mode comes first. */
    public void loadAd(int loadMode, String adUnitId, Map<String, Object> extras) {
    }

    public void loadBannerAd(String adUnitId, int bannerSize, Map<String, Object> extras) {
    }

    public void loadBidAd(String adUnitId, BidResult bidResult) {
    }

    public void loadBannerBidAd(String adUnitId, int bannerSize, BidResult bidResult) {
    }

    /** Shows a full-screen ad; false when there is nothing to show. */
    public boolean show(@Nullable Activity activity) {
        // The show methods return false unless overridden, so an adapter that cannot show reads as
        // a show with nothing to show.
        return false;
    }

    /** Puts a banner into the container; false when there is nothing to show. */
    public boolean show(ViewGroup container) {
        return false;
    }

    /** Fills a native ad container; false when there is nothing to show. */
    public boolean bindView(NativeAdContainer container) {
        return false;
    }

    public void destroy() {
    }

    // ---- outcomes, reported to the request's callbacks ----

    public final void notifyLoaded() {
        // This is the one load-success path to the params. The other load-success names below only
        // forward here.
        if (requestParams != null) requestParams.onAdLoadSuccess();
    }

    /**
     * These aliases let each network's adapter call the name it uses. All of them end in
     * notifyLoaded.
     */
    public final void notifyAdLoaded() {
        notifyLoaded();
    }

    public final void notifyLoadSuccess() {
        notifyLoaded();
    }

    public final void loadSucceeded() {
        notifyLoaded();
    }

    public final void notifyLoadFailed(int errorCode, int platformCode, String message) {
        // platformCode is the network's own code, passed on beside the SDK's errorCode.
        if (requestParams != null) requestParams.onAdLoadFail(errorCode, platformCode, message);
    }

    public final void notifyError(int errorCode, int platformCode, String message) {
        notifyLoadFailed(errorCode, platformCode, message);
    }

    public final void notifyAdLoadFailed(int errorCode, int platformCode, String message) {
        notifyLoadFailed(errorCode, platformCode, message);
    }

    public final void loadFailed(int errorCode, int platformCode, String message) {
        notifyLoadFailed(errorCode, platformCode, message);
    }

    public final void onLoadFailed(int errorCode, int platformCode, String message) {
        notifyLoadFailed(errorCode, platformCode, message);
    }

    public final void notifyShown() {
        if (requestParams != null) requestParams.onAdShow();
    }

    public final void notifyAdShown() {
        notifyShown();
    }

    public final void notifyOpened() {
        if (requestParams != null) requestParams.onAdOpened();
    }

    public final void notifyShowFailed(int errorCode, int platformCode, String message) {
        if (requestParams != null) requestParams.onAdShowFail(errorCode, platformCode, message);
    }

    public final void notifyAdShowFailed(int errorCode, int platformCode, String message) {
        notifyShowFailed(errorCode, platformCode, message);
    }

    public final void notifyClicked() {
        if (requestParams != null) requestParams.onAdClick();
    }

    public final void notifyAdClicked() {
        notifyClicked();
    }

    public final void notifyImpression() {
        // Impressions always reach the params with type 0.
        if (requestParams != null) requestParams.onAdImpression(0);
    }

    public final void notifyAdImpression() {
        notifyImpression();
    }

    /** Impression of an ad whose revenue the network reports with it. */
    public final void notifyImpression(@Nullable AdPaid paid) {
        // The impression is reported first and the revenue second, so the params see the
        // impression before the paid event. A null paid is passed on.
        notifyImpression();
        notifyPaid(paid);
    }

    public final void notifyClosed() {
        if (requestParams != null) requestParams.onAdClose();
    }

    public final void notifyDismissed() {
        notifyClosed();
    }

    public final void notifyAdClosed() {
        notifyClosed();
    }

    public final void notifyRewarded(int amount) {
        if (requestParams != null) requestParams.onAdRewarded(amount);
    }

    public final void notifyPaid(@Nullable AdPaid paid) {
        if (requestParams != null) requestParams.onAdPaid(paid);
    }

    /** The network's price of the loaded ad (eCPM). */
    public final void reportPrice(double ecpm) {
        // The network's stated price goes to onAdPrice. The paid revenue goes to onAdEcpm through
        // trackPaid instead.
        if (requestParams != null) requestParams.onAdPrice(ecpm);
    }

    public final void setBidPrice(double ecpm) {
        reportPrice(ecpm);
    }

    /** The revenue of a paid event, kept as the ad's real eCPM. */
    public final void trackPaid(AdPaid adPaid) {
        if (requestParams != null) requestParams.onAdEcpm(adPaid);
    }

    // ---- the same outcomes in the forms the MAX adapters report them ----

    public final void onLoadSuccess() {
        // These are the same forwards under the names the MAX adapters call. All methods here are
        // final, so no adapter can change where an outcome goes.
        notifyLoaded();
    }

    public final void onLoadFailure(int errorCode, int platformCode, String message) {
        notifyLoadFailed(errorCode, platformCode, message);
    }

    public final void onShow() {
        notifyShown();
    }

    public final void onShowFailure(int errorCode, int platformCode, String message) {
        notifyShowFailed(errorCode, platformCode, message);
    }

    public final void onImpression() {
        notifyImpression();
    }

    public final void onClick() {
        notifyClicked();
    }

    public final void onClose() {
        notifyClosed();
    }

    public final void onReward(int amount) {
        notifyRewarded(amount);
    }

    public final void onPaid(@Nullable AdPaid paid) {
        notifyPaid(paid);
    }

    public final void reportPaid(AdPaid adPaid) {
        trackPaid(adPaid);
    }

    /**
     * This goes to reportPrice, the stated price, not to trackPaid.
     */
    public final void setEcpm(double ecpm) {
        reportPrice(ecpm);
    }
}
