/*
 * Loads InMobi rewarded content through an InMobiInterstitial with the same two load paths as
 * InterstitialAdapter, but attaches a RewardedEventListenerCopy. That listener reports load,
 * display, click, close and reward back to this adapter and logs under this adapter's tag. Both
 * paths post their SDK work to the main thread.
 */
package app.ads.inmobi;

import com.inmobi.ads.InMobiInterstitial;

import app.util2.MainThread;
import bid.BidResult;
import adapter.AdAdapter;
import adapter.AdRequestParams;
import sdk.AdSdk;

import java.util.Map;

public final class RewardedAdapter extends AdAdapter {

	public final String tag = RewardedAdapter.class.getSimpleName();
	public InMobiInterstitial interstitial;
	@SuppressWarnings("WeakerAccess")
	public RewardedEventListenerCopy listener;

	public RewardedAdapter(AdRequestParams params) {
		super(params);
	}

	@Override
	public final String getMediationAdapterClassName() {
		return null;
	}

	@Override
	public final void loadAd(final String adUnitId, final Map<String, Object> params) {
		// load ad.
		MainThread.INSTANCE.post(new Runnable() {
			@Override
			public void run() {
				// Long.parseLong throws inside the posted runnable if the unit id is not numeric.
				interstitial = new InMobiInterstitial(AdSdk.getInstance().getContext(),
						Long.parseLong(adUnitId),
						listener = new RewardedEventListenerCopy(RewardedAdapter.this));

				interstitial.load();
			}
		});
	}

	@Override
	public final void loadBidAd(final String adUnitId, final BidResult bidResult) {
		if ((null == bidResult.getBidAd()) || !(bidResult.getBidAd() instanceof InMobiInterstitial)) {
			// Gives the same -2008 failure as the interstitial adapter for a missing or wrongly
			// typed bid ad, reported immediately on the caller's thread.
			notifyLoadFailed(-2008, -1, "inmobi load with bid error, load failed");
			return;
		}

		MainThread.INSTANCE.post(new Runnable() {
			@Override
			public void run() {
				interstitial = (InMobiInterstitial) bidResult.getBidAd();
				interstitial.setListener(listener = new RewardedEventListenerCopy(RewardedAdapter.this));
				interstitial.load(bidResult.getBidAdm());
			}
		});
	}

	@Override
	public final void destroy() {
		if (interstitial != null) {
			interstitial = null;
		}
	}
}
