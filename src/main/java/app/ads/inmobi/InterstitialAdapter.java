/*
 * Loads and shows an InMobi interstitial for the shared adapter base, either from a unit id or
 * from a bid result that already holds an InMobiInterstitial. Both load paths post their SDK work
 * to the main thread and create a fresh InterstitialEventListenerNoFail bound to this adapter,
 * stored in listener. That listener turns SDK callbacks into the base notify calls. show needs a
 * prior load to have set interstitial.
 */
package app.ads.inmobi;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.inmobi.ads.InMobiInterstitial;

import app.util2.MainThread;
import bid.BidResult;
import adapter.AdAdapter;
import adapter.AdRequestParams;
import sdk.AdSdk;

import java.util.Map;

public final class InterstitialAdapter extends AdAdapter {

    public static final int DEFAULT_CODE = 0;
    public InMobiInterstitial interstitial;
    public InterstitialEventListenerNoFail listener;

    public InterstitialAdapter(AdRequestParams params) {
        super(params);
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void loadAd(final String adUnitId, Map<String, Object> params) {
        // load ad.
        MainThread.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                // Long.parseLong throws NumberFormatException for a non-numeric unit id, and it
                // does so inside the posted runnable rather than in loadAd's caller.
                interstitial = new InMobiInterstitial(AdSdk.getInstance().getContext(),
                        Long.parseLong(adUnitId),
                        listener = new InterstitialEventListenerNoFail(InterstitialAdapter.this));
                interstitial.load();
            }
        });
    }

    @Override
    public final void loadBidAd(final String adUnitId, final BidResult bidResult) {
        // A bid result with no ad, or with an ad of another type, fails at once on the caller's
        // thread with code -2008 (DEFAULT_CODE 0 minus 2008), and nothing is posted.
        if ((null == bidResult.getBidAd())
                || !(bidResult.getBidAd() instanceof InMobiInterstitial)) {
            notifyLoadFailed(DEFAULT_CODE - 2008, -1, "inmobi load with bid error, load failed");
            return;
        }

        MainThread.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                interstitial = (InMobiInterstitial) bidResult.getBidAd();
                interstitial.setListener(listener = new InterstitialEventListenerNoFail(InterstitialAdapter.this));
                interstitial.load(bidResult.getBidAdm());
            }
        });
    }

    @Override
    public final boolean show(@Nullable final Activity activity) {
        // Returns false only when no ad object exists. True means the show was queued, and the
        // real outcome arrives later through the listener's displayed or display-failed callback.
        if (interstitial == null) return false;
        MainThread.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                interstitial.show();
            }
        });
        return true;
    }

    @Override
    public final void destroy() {
        if (interstitial != null) {
            interstitial = null;
        }

        listener = null;
    }
}
