package api;

import com.jalvator.ads.bid.bean.BidResponse;
import com.jalvator.ads.optBean.net.AdBidReq;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The ad server's server-to-server bidding endpoint; S2sResponseHandler reads the answer as a
 * {@link BidResponse}.
 */
public interface BidService {

    /**
     * The path is relative, so it resolves under the base URL's path.
     */
    @POST("ad/bid")
    Observable<BidResponse> bid(@Body AdBidReq request);
}
