/*
 * Reports a server bid's outcome by sending GET requests to the URLs carried in its response: the
 * n and b URLs on a win, the l URL on a loss. When the ad info or its platform is missing, the
 * URLs are sent as given. Otherwise the platform first rewrites each URL with a price.
 */
package bid;

import android.text.TextUtils;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.bid.bean.BidS2SBidResponse;
import platform.AdNetworkPlatform;
import platform.PlatformRegistry;
import app.report.HttpClient;

public final class S2sBidNotifier implements PlatformBidListener
{
    public final BidS2SBidResponse response;

    public S2sBidNotifier(BidS2SBidResponse response)
    {
        this.response = response;
    }

    @Override
    public final void onWin(OptAdInfoInner info, OptAdInfoInner showingInfo)
    {
        String url_n = response.getnUrl();
        String url_b = response.getbUrl();

        if (info == null) {
            if (!TextUtils.isEmpty(url_n)) {
                HttpClient.sendGet(url_n);
            }
            if (!TextUtils.isEmpty(url_b)) {
                HttpClient.sendGet(url_b);
            }
            return;
        }

        AdNetworkPlatform platform = PlatformRegistry.getPlatform(info.getPlatformId());

        if (platform == null) {
            if (!TextUtils.isEmpty(url_n)) {
                HttpClient.sendGet(url_n);
            }
            if (!TextUtils.isEmpty(url_b)) {
                HttpClient.sendGet(url_b);
            }
            return;
        }

        // A platform that returns an empty URL suppresses that request; both rewrites use the
        // winner's real eCPM.
        if (!TextUtils.isEmpty(url_n)) {
            String sn_url_n = platform.buildWinUrl(url_n, info.getRealEcpm());
            if (!TextUtils.isEmpty(sn_url_n)) {
                HttpClient.sendGet(sn_url_n);
            }
        }

        if (!TextUtils.isEmpty(url_b)) {
            String sn_url_b = platform.buildBillingUrl(url_b, info.getRealEcpm());
            if (!TextUtils.isEmpty(sn_url_b)) {
                HttpClient.sendGet(sn_url_b);
            }
        }
    }

    @Override
    public final void onLoss(OptAdInfoInner info, OptAdInfoInner showingInfo, LossReason reason)
    {
        String url_l = response.getlUrl();
        // Without a loss URL nothing is sent, whatever the other arguments are.
        if (TextUtils.isEmpty(url_l)) {
            return;
        }
        if (info == null) {
            HttpClient.sendGet(response.getlUrl());
            return;
        }

        AdNetworkPlatform platform = PlatformRegistry.getPlatform(info.getPlatformId());

        if (platform == null) {
            HttpClient.sendGet(response.getlUrl());
            return;
        }

        // The price passed as the winning one is the shown ad's eCPM when that ad is given, else
        // the loser's own plus 0.2; e.g. a loser at 1.5 with no ad shown reports 1.7.
        double win = info.getRealEcpm() + 0.2;

        if (showingInfo != null) {
            win = showingInfo.getRealEcpm();
        }

        String sn_url_l = platform.buildLossUrl(url_l, win, reason);
        if (!TextUtils.isEmpty(sn_url_l)) {
            HttpClient.sendGet(sn_url_l);
        }
    }
}
