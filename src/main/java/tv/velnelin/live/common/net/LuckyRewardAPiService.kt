/*
 * Retrofit contract: its suspend call POSTs to the lucky-ranking reward endpoint and returns the
 * HTTP response wrapping a ResponseResult of LuckyRewardInfo.
 */
package tv.velnelin.live.common.net

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import tv.velnelin.live.common.bean.LuckyRewardInfo
import tv.velnelin.live.common.bean.ResponseResult

interface LuckyRewardAPiService {
    /**
     * The request has no body parameter, and the token string is sent unchanged as the
     * Authorization header.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/activity/lucky-ranking/reward")
    suspend fun getLuckyRewardInfo(@Header("Authorization") token: String) : Response<ResponseResult<LuckyRewardInfo>>?

}
