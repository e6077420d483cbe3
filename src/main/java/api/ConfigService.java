package api;

import com.jalvator.ads.ad.data.AdRequestData;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The ad config endpoint of the app's server: posts the request parameters, answers the
 * placements' load strategies.
 */
public interface ConfigService {
    /**
     * No leading slash, so the path joins the base URL's path; params become the POST body.
     */
    @POST("api/ad/config")
    Observable<AdRequestData> fetchConfig(@Body Map<String, Object> params);
}
