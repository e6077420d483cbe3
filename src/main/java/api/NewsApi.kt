package api

import com.frame.mvvm.network.entity.BaseResponse
import com.obvivex.network.news.entity.NewsInfo
import com.obvivex.network.news.entity.NewsInfoList
import com.obvivex.network.news.entity.NewsInfoListResp
import com.obvivex.network.news.entity.NewsInfoResp
import com.obvivex.network.news.entity.RecommendNews
import com.obvivex.network.news.entity.SearchNewsInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The news API. Every call is a POST of the request object as JSON; the paths are relative, so
 * they resolve under the base URL's path.
 */
interface NewsApi {

    /**
     * Search and random_recommend each have a blocking twin below; keep the paths of both forms in
     * step.
     */
    @POST("news/search")
    suspend fun searchNews(@Body req: SearchNewsInfo): BaseResponse<NewsInfoListResp>

    @POST("news/random_recommend")
    suspend fun randomRecommendNews(@Body req: RecommendNews): BaseResponse<NewsInfoListResp>

    /**
     * news/info has only the suspending form.
     */
    @POST("news/info")
    suspend fun getNewsInfo(@Body req: NewsInfo): BaseResponse<NewsInfoResp>

    /** The blocking forms, for the push pre-fetch that runs outside a coroutine's suspension. */
    @POST("news/search")
    fun searchNewsCall(@Body req: SearchNewsInfo): Call<BaseResponse<NewsInfoListResp>>

    @POST("news/random_recommend")
    fun recommendNewsCall(@Body req: RecommendNews): Call<BaseResponse<NewsInfoListResp>>

    /**
     * news/list has only the blocking form.
     */
    @POST("news/list")
    fun newsListCall(@Body req: NewsInfoList): Call<BaseResponse<NewsInfoListResp>>
}
