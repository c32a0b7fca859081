package tv.velnelin.live.me.net

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import tv.velnelin.live.common.bean.ResponseResult
import tv.velnelin.live.common.bean.StreamSetting
import tv.velnelin.live.me.bean.LiveCenterInfoV2
import tv.velnelin.live.me.bean.LiveDataDetailInfo

/**
 * Host center calls (LiveCenterRemoteDataSource). The paths are not in the code; these plain ones
 * follow the method names, except livePrepare, which is the same call as
 * LivePushPrepareApiService.livePrepare.
 */
interface LiveCenterApiService {
    @GET("/v1/anchor/center/v2")
    suspend fun getLiveCenterInfoV2(@Header("Authorization") token: String): Response<ResponseResult<LiveCenterInfoV2>>

    @GET("/v1/anchor/live/data")
    suspend fun getLiveDataDetailInfos(
        @Header("Authorization") token: String,
        @Query("page_id") pageId: Int,
        @Query("page_size") pageTotal: Int,
        @Query("date") date: String,
        @Query("zoneOffset") zoneOffset: String
    ): Response<ResponseResult<LiveDataDetailInfo>>

    @POST("/v1/anchor/level/change")
    suspend fun changeLevel(@Header("Authorization") token: String): Response<ResponseResult<Any>>

    @POST("/v1/live/prepare")
    suspend fun livePrepare(@Header("Authorization") token: String): Response<ResponseResult<StreamSetting>>
}
