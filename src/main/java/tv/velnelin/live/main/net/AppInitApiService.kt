package tv.velnelin.live.main.net

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import tv.velnelin.live.common.bean.InitDataInfo
import tv.velnelin.live.common.bean.InitSubDataInfo
import tv.velnelin.live.common.bean.ResponseResult
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.skin.ActivityResourceConfig

/**
 * Start-up calls of the splash (AppInitRemoteDataSource). The paths are not in the code; these
 * plain ones follow the method names.
 */
interface AppInitApiService {
    /** Start-up data: ads, preloads, random room, login state, chat level limit. */
    @GET("/v1/app/init")
    suspend fun appInit(): Response<ResponseResult<InitDataInfo>>

    /** Second part of the start-up data: the special skin and the IM system users. */
    @GET("/v1/app/init/sub")
    suspend fun appInitSub(): Response<ResponseResult<InitSubDataInfo>>

    /** The resource pack of the running event, or null when none runs. */
    @GET("/v1/app/activity/resource")
    suspend fun getActivityResPrloadConfig(): Response<ResponseResult<ActivityResourceConfig?>>

    /** Creates or restores the guest account of this device. */
    @POST("/v1/user/guest/login")
    suspend fun guestLogin(): Response<ResponseResult<User>>
}
