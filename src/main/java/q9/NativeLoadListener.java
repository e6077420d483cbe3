/*
 * Passes each network adapter callback for one native ad straight to the matching method on that
 * ad, with no state or logic of its own. The ad decides what a load, show, click or payment means.
 */
package q9;

import androidx.annotation.Nullable;

import com.jalvator.ads.optActualAd.ad.ActualAdNative;

import ad.data.AdPaid;
import adapter.AdLoadParams;

/**
 * The native network adapter's callbacks for one ActualAdNative, passed on to the ad's own
 * load/show handling (as ActualAdBanner's inline listener does for banners).
 */
public final class NativeLoadListener extends AdLoadParams {
    /**
     * Set at construction, so one listener serves one ad.
     */
    private final ActualAdNative ad;

    public NativeLoadListener(ActualAdNative ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdLoadFail(int errorCode, int errorSubCode, String errorMsg) {
        ad.onLoadFail(errorCode, errorSubCode, errorMsg);
    }

    @Override
    public final void onAdLoadSuccess() {
        ad.onLoadSuccess();
    }

    @Override
    public final void onAdClick() {
        ad.onClicked();
    }

    @Override
    public final void onAdShow() {
        ad.onShown();
    }

    /**
     * The auction price of the impression is passed on as the exposure value.
     */
    @Override
    public final void onAdImpression(int auctionPrice) {
        ad.onAdExposed(auctionPrice);
    }

    @Override
    public final void onAdClose() {
        ad.onClose();
    }

    @Override
    public final void onAdShowFail(int error, int errorCode, String e) {
        ad.onShowFail(error, errorCode, e);
    }

    @Override
    public final void onAdEcpm(AdPaid adPaid) {
        ad.onEcpmReceived(adPaid);
    }

    /**
     * onAdPrice passes a bare eCPM to updateEcpm, while onAdEcpm and onAdPaid pass whole AdPaid
     * records.
     */
    @Override
    public final void onAdPrice(double ecpm) {
        ad.updateEcpm(ecpm);
    }

    @Override
    public final void onAdPaid(@Nullable AdPaid adPaid) {
        // A null adPaid is forwarded unchanged.
        ad.reportPaid(adPaid);
    }
}
