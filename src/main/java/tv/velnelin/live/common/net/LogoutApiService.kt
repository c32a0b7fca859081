/*
 * Sends a suspending Retrofit logout request, passing the caller's token as the Authorization
 * header.
 */
package tv.velnelin.live.common.net

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import tv.velnelin.live.common.bean.EmptyData
import tv.velnelin.live.common.bean.ResponseResult

interface LogoutApiService {
    /**
     * Returns the raw Response so callers can read the HTTP status as well as the body.
     */
    @POST("/v1/user/logout")
    @Headers("Content-Type: application/json; charset=utf-8")
    suspend fun logout(
        @Header("Authorization") token: String,
    ): Response<ResponseResult<EmptyData>>
}
