/*
 * Supplies the Unity Ads token as the buyer id for bidding. requestBid does nothing, so no token
 * callback is invoked from here, and release has nothing to clear.
 */
package ads.unity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.unity3d.ads.UnityAds;

import platform.BiddingTokenProvider;
import platform.BiddingTokenCallback;

public final class UnityTokenProvider extends BiddingTokenProvider {

    @Override
    public String getBuyerUid(@NonNull Context context) {
        return UnityAds.getToken();
    }

    @Override
    public void requestBid(Context mContext, String adId, OptAdInfoInner optAdInfoInner, BiddingTokenCallback tokenCallback) {

    }

    @Override
    public void release() {
        // nothing need to be updated.
    }
}
