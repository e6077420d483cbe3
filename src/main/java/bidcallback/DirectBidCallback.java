package bidcallback;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import java.util.List;

import ad.cache.BaseCachePoolManager;
import ads.cloudsmith.CloudSmithHelper;
import ads.cloudsmith.DirectBidHelper;

/**
 * Takes a pool's bid winners and loads them first, as the pool's bid branch (which counts down
 * the pool's load latch once).
 */
public final class DirectBidCallback implements DirectBidHelper.BidResultCallback, CloudSmithHelper.SmithResultCallback {
    private final BaseCachePoolManager pool;
    private final List<OptAdInfoInner> bids;
    private final Context context;

    public DirectBidCallback(BaseCachePoolManager pool, List<OptAdInfoInner> bids, Context context) {
        this.pool = pool;
        this.bids = bids;
        this.context = context;
    }

    @Override
    public void onResult(List<OptAdInfoInner> result) {
        // result holds the winners the bid helper chose. They go to this pool's loadAd, and per
        // the class note this is the pool's single bid branch.
        pool.loadAd(context, result, false, true);
    }
}
