/*
 * Retrofit calls for host onboarding: look up an agency, read or submit the anchor application,
 * and join an agency. Each call is a suspend function that takes the raw Authorization value as a
 * header. Replies keep Retrofit's Response around the ResponseResult envelope, so the HTTP status
 * and the envelope reach the caller separately.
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
import tv.velnelin.live.common.bean.OrganizationInfo
import tv.velnelin.live.common.bean.ResponseResult
import tv.velnelin.live.live.bean.AnchorApplyInfo

/**
 * Becoming a host (HostOnboardingRemoteDataSource). getOrganization and joinOrganization are the
 * agency calls of OrganizationApiService; the two anchor-apply paths are not in the code and follow
 * the method names.
 */
interface HostOnboardingApiService {
    /**
     * orgId goes out as the org_id query parameter, for example ?org_id=42.
     */
    @GET("/v1/organization/info")
    suspend fun getOrganization(
        @Header("Authorization") token: String,
        @Query("org_id") orgId: String
    ): Response<ResponseResult<OrganizationInfo>>

    /**
     * The request carries only the Authorization header, so the token alone decides whose
     * application is read.
     */
    @GET("/v1/anchor/apply/info")
    suspend fun getAnchorApplyInfo(@Header("Authorization") token: String): Response<ResponseResult<AnchorApplyInfo>>

    /**
     * The payload is typed Any, so only the status and the envelope tell whether joining worked.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/organization/join")
    suspend fun joinOrganization(
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Response<ResponseResult<Any>>

    /**
     * The body must already be serialized JSON, because the content type is fixed here.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/anchor/apply")
    suspend fun submitAnchorApplyInfo(
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Response<ResponseResult<Any>>
}
