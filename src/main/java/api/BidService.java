package api;

import com.jalvator.ads.optBean.net.AdBidReq;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The ad server's server-to-server bidding endpoint.
 */
public interface BidService {

    @POST("ad/bid")
    Observable<Object> bid(@Body AdBidReq request);
}
