package tv.velnelin.live.main.net

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import tv.velnelin.live.common.bean.EmptyData
import tv.velnelin.live.common.bean.OrganizationInfo
import tv.velnelin.live.common.bean.ResponseResult

/**
 * Agency look-up and joining (OrganizationRemoteDataSource). The paths are not in the code; these
 * plain ones follow the method names.
 */
interface OrganizationApiService {
    @GET("/v1/organization/info")
    suspend fun getOrganization(
        @Header("Authorization") token: String,
        @Query("org_id") orgId: String
    ): Response<ResponseResult<OrganizationInfo>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/organization/join")
    suspend fun joinOrganization(
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Response<ResponseResult<EmptyData>>
}
