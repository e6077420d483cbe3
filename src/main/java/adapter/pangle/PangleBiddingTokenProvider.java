/*
 * Supplies the token from PAGSdk.getBiddingToken as the buyer uid. requestBid and release are
 * empty, so that token is the only value this provider returns.
 */
package adapter.pangle;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.jalvator.ads.ad.data.OptAdInfoInner;

import platform.BiddingTokenCallback;
import platform.BiddingTokenProvider;

public final class PangleBiddingTokenProvider extends BiddingTokenProvider {

    @Override
    public final void requestBid(Context context, String thirdUnitId, OptAdInfoInner optAdInfo, BiddingTokenCallback callback) {
    }

    @Override
    public final String getBuyerUid(@NonNull Context context) {
        return PAGSdk.getBiddingToken();
    }

    @Override
    public final void release() {

    }
}
