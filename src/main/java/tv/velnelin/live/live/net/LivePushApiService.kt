/*
 * Retrofit calls for the host's broadcast: init, start, call start, heartbeat, pause, resume,
 * update and stop. Each is a suspend POST that takes the raw Authorization header and a JSON body
 * the caller prepares. Start, call start and stop answer with a LiveInfo. Init answers with a
 * LivePushInitInfo, and the rest return an untyped payload.
 */
package tv.velnelin.live.live.net

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.bean.ResponseResult
import tv.velnelin.live.live.bean.LivePushInitInfo

/**
 * The host's live calls (LivePushRemoteDataSourceImpl). The paths are not in the code; these plain
 * ones follow the method names next to the audience's /v1/watch/init and the /v1/live/call calls.
 */
interface LivePushApiService {
    /**
     * The payload is untyped, so a heartbeat's result is only the status and the envelope.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/heartbeat")
    suspend fun liveHeartbeat(@Header("Authorization") token: String, @Body requestBody: RequestBody): Response<ResponseResult<Any>>

    /**
     * This is the only call here whose reply is a LivePushInitInfo.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/init")
    suspend fun liveInit(@Header("Authorization") token: String, @Body requestBody: RequestBody): Response<ResponseResult<LivePushInitInfo>>

    /**
     * Pause and resume share the same shape, and neither returns typed data.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/pause")
    suspend fun livePause(@Header("Authorization") token: String, @Body requestBody: RequestBody): Response<ResponseResult<Any>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/resume")
    suspend fun liveResume(@Header("Authorization") token: String, @Body requestBody: RequestBody): Response<ResponseResult<Any>>

    /**
     * A LiveInfo for the started broadcast comes back in the envelope.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/start")
    suspend fun liveStart(@Header("Authorization") token: String, @Body requestBody: RequestBody): Response<ResponseResult<LiveInfo>>

    /**
     * This has the same request and reply shape as liveStart but targets the call path; both yield
     * LiveInfo.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/call/start")
    suspend fun liveRtcCallStart(@Header("Authorization") token: String, @Body requestBody: RequestBody): Response<ResponseResult<LiveInfo>>

    /**
     * Stop also returns a LiveInfo, so the caller gets room data back when the broadcast ends.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/stop")
    suspend fun liveStop(@Header("Authorization") token: String, @Body requestBody: RequestBody): Response<ResponseResult<LiveInfo>>

    /**
     * The payload is untyped, so the caller learns of success only from the status and the
     * envelope.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/update")
    suspend fun liveUpdate(@Header("Authorization") token: String, @Body requestBody: RequestBody): Response<ResponseResult<Any>>
}
