/*
 * A single Retrofit POST that fetches the hot hosts list as a HotListInfo inside the
 * ResponseResult envelope.
 */
package tv.velnelin.live.live.net

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import tv.velnelin.live.common.bean.ResponseResult
import tv.velnelin.live.live.bean.HotListInfo

/**
 * The hot hosts list shown in the room's drawer.
 */
interface LiveHotApiService {

    /**
     * Every request field travels in the caller's JSON body; nothing goes in the URL.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/hot/list")
    suspend fun getHostList(
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Response<ResponseResult<HotListInfo>>
}
