/*
 * Gives the platform layer a buyer UID for bidding, read from the Audience Network SDK's bidder
 * token for the supplied context.
 */
package app.ads.facebook;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.ads.BidderTokenProvider;
import com.jalvator.ads.ad.data.OptAdInfoInner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import platform.BiddingTokenCallback;
import platform.BiddingTokenProvider;

public final class FacebookBidTokenProvider extends BiddingTokenProvider {

    public FacebookBidTokenProvider() {
        new AtomicReference<>(null);
        new AtomicBoolean(false);
    }

    @Override
    public String getBuyerUid(@NonNull Context context) {
        return BidderTokenProvider.getBidderToken(context);
    }

    @Override
    public void requestBid(Context context, String placementId, OptAdInfoInner optAdInfo, BiddingTokenCallback tokenCallback) {
    }

    @Override
    public void release() {
    }
}
