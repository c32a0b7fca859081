package tv.velnelin.live.main.net

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import tv.velnelin.live.common.bean.ResponseResult
import tv.velnelin.live.common.bean.StreamSetting

/**
 * Creates the live room before the host screen opens (LivePushRemoteDataSource.livePrepare). The
 * path is not in the code; this plain one follows the method name.
 */
interface LivePushPrepareApiService {
    @POST("/v1/live/prepare")
    suspend fun livePrepare(@Header("Authorization") token: String): Response<ResponseResult<StreamSetting>>
}
