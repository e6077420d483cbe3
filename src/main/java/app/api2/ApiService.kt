/*
 * Declares the Retrofit endpoints of the backend, each one a POST whose reply is wrapped in
 * BaseResponse. IoDispatcher passes this interface to HttpApi and exposes the implementation it
 * gets back as IoDispatcher.service, so callers reach these methods through that field. Every
 * method except getArticlesListCall is a suspend function and must be called from a coroutine. The
 * paths begin with a slash, so Retrofit resolves them against the root of the configured host
 * rather than against any path in the base URL.
 */
package app.api2

import com.frame.mvvm.network.entity.BaseResponse
import com.obvivex.network.entity.req.ArticlesDetailReq
import com.obvivex.network.entity.req.FeedbackReq
import com.obvivex.network.entity.req.RecipeReq
import com.obvivex.network.entity.req.SleepArticleListReq
import com.obvivex.network.entity.req.SleepArticleReq
import com.obvivex.network.entity.req.SoundEffectReq
import com.obvivex.network.entity.req.SyncDataReq
import com.obvivex.network.entity.req.ThirdLoginReq
import com.obvivex.network.entity.resp.ArticlesDetailResponse
import com.obvivex.network.entity.resp.ArticlesResponse
import com.obvivex.network.entity.resp.AuthResp
import com.obvivex.network.entity.resp.CheckVersionResp
import com.obvivex.network.entity.resp.FeedbackResp
import com.obvivex.network.entity.resp.RecipeResp
import com.obvivex.network.entity.resp.SleepArticleListResp
import com.obvivex.network.entity.resp.SleepArticleResp
import com.obvivex.network.entity.resp.SoundEffectResp
import com.obvivex.network.entity.resp.SyncDataResponse
import com.obvivex.network.entity.resp.UploadDataReq

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    @POST("/api/user/thirdLogin")
    suspend fun thirdLogin(@Body req: ThirdLoginReq): BaseResponse<AuthResp>

    /**
     * logout sends no body and declares a Void payload, so a caller gets nothing back beyond the
     * BaseResponse wrapper.
     */
    @POST("/api/user/logout")
    suspend fun logout(): BaseResponse<Void>

    @POST("/api/sys/articlesList")
    suspend fun getArticlesList(): BaseResponse<ArticlesResponse>

    @POST("/api/sys/recipeList")
    suspend fun getRecipeList(@Body req: RecipeReq): BaseResponse<RecipeResp>

    @POST("/api/sys/articlesDetail")
    suspend fun getArticlesDetail(@Body req: ArticlesDetailReq): BaseResponse<ArticlesDetailResponse>

    @POST("/api/user/syncData")
    suspend fun syncData(@Body req: SyncDataReq): BaseResponse<SyncDataResponse>

    @POST("/api/sys/feedback")
    suspend fun feedback(@Body req: FeedbackReq): BaseResponse<FeedbackResp>

    @POST("/api/user/uploadData")
    suspend fun uploadData(@Body req: UploadDataReq): BaseResponse<Void?>

    @POST("/api/user/deleteAccount")
    suspend fun deleteAccount(): BaseResponse<Any>

    @POST("/api/sys/checkVersion")
    suspend fun checkVersion(): BaseResponse<CheckVersionResp>

    /**
     * Uses the same path as getArticlesList but is not a suspend function; it returns a Retrofit
     * Call that can be executed or enqueued outside a coroutine, and each Call may be executed
     * only once.
     */
    @POST("/api/sys/articlesList")
    fun getArticlesListCall(): Call<BaseResponse<ArticlesResponse>>

    @POST("/api/sys/sleepArticleList")
    suspend fun getSleepArticleList(@Body req: SleepArticleListReq): BaseResponse<SleepArticleListResp>

    @POST("/api/sys/sleepArticle")
    suspend fun getSleepArticle(@Body req: SleepArticleReq): BaseResponse<SleepArticleResp>

    @POST("/api/sys/soundEffects")
    suspend fun getSoundEffects(@Body req: SoundEffectReq): BaseResponse<SoundEffectResp>
}
