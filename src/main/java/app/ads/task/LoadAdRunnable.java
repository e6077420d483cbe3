/*
 * Loads one AppLovin MAX native ad for a MaxNativeAdAdapter. run builds a MaxNativeAdLoader with
 * the SDK's context and stores it on the adapter. It then attaches a revenue listener and a
 * native-ad listener and starts the load. From then on, the listeners drive the adapter: paid
 * revenue, eCPM and success on load, failure with the MAX error code, and clicks.
 */
package app.ads.task;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import ad.data.AdPaid;
import app.ads.max.MaxNativeAdAdapter;
import sdk.AdSdk;

/**
 * A MAX native ad load, run on the main thread for {@link MaxNativeAdAdapter#loadAd}: makes the
 * adapter's loader for the unit and reports the outcome through the adapter. The load mode is the
 * one the adapter passes (2 for a plain load).
 */
public final class LoadAdRunnable implements Runnable {

    public final MaxNativeAdAdapter adapter;
    public final String adUnitId;
    public final Map<String, Object> loadParams;
    public final int loadMode;

    public LoadAdRunnable(MaxNativeAdAdapter adapter, String adUnitId, Map<String, Object> loadParams, int loadMode) {
        this.adapter = adapter;
        this.adUnitId = adUnitId;
        this.loadParams = loadParams;
        this.loadMode = loadMode;
    }

    @Override
    public void run() {
        try {
            Context context = AdSdk.getInstance().getContext();
            MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, context);
            // Set before any listener is attached or the load starts, so the adapter already holds
            // the loader when a callback arrives.
            adapter.nativeAdLoader = loader;
            loader.setRevenueListener(new MaxAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(MaxAd ad) {
                    // A null ad sends neither onPaid nor reportPaid.
                    if (ad != null) {
                        // Revenue per impression, kept per mille like the other MAX formats.
                        AdPaid adPaid = new AdPaid(ad.getRevenue() * 1000, "USD", 1);
                        adapter.onPaid(adPaid);
                        adapter.reportPaid(adPaid);
                    }
                }
            });
            loader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    // The ad is stored even when null; only the eCPM step is skipped then, and
                    // onLoadSuccess still runs.
                    adapter.ad = ad;
                    if (ad != null) {
                        // eCPM is revenue times 1000: a revenue of 0.0025 gives 2.5.
                        adapter.setEcpm(ad.getRevenue() * 1000);
                    }
                    adapter.onLoadSuccess();
                }

                @Override
                public void onNativeAdLoadFailed(String unitId, MaxError error) {
                    // A null error counts as code 0; the adapter gets -1001 as its own code with
                    // the MAX code beside it.
                    int code = error == null ? 0 : error.getCode();
                    AdLog.e(adapter.tag, "failedToReceiveAd = errorCode:" + code);
                    adapter.onLoadFailure(-1001, code, "failedToReceiveAd");
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {
                    adapter.onClick();
                }
            });
            loader.loadAd();
        } catch (Throwable e) {
            e.printStackTrace();
            adapter.onLoadFailure(-2006, 0, "load native exception, platformId = 20 error : " + e.getMessage());
        }
    }
}
