/*
 * Two Retrofit calls, each authenticated with the raw Authorization header: a POST that lists a
 * room's online users as SimpleUserBean items, and a GET that returns SlideShow entries.
 */
package tv.velnelin.live.live.net

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import tv.velnelin.live.common.bean.ResponseResult
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.bean.SlideShow

/**
 * The room's online viewers (getNobility in the body asks for the nobles only) and the noble
 * banner.
 */
interface LiveOnlineUserApiService {

    /**
     * Filters such as the noble-only flag sit in the JSON body, so this one endpoint serves both
     * lists.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/room/online/list")
    suspend fun getOnlineList(
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Response<ResponseResult<List<SimpleUserBean>>>

    /**
     * type is sent as the type query parameter and chooses which set of SlideShow entries comes
     * back.
     */
    @GET("/v1/slideshow")
    suspend fun getAristocratSlideShow(
        @Header("Authorization") token: String,
        @Query("type") type: Int
    ): Response<ResponseResult<List<SlideShow>>>
}
