/*
 * Wraps the injected remote data source's app-start calls, casting each untyped result to its
 * typed ApiResult. Only guestLogin adds behavior: it stores the returned user in UserSession and
 * LiveIdStore, then hands back the same result.
 */
package tv.velnelin.live.main.repo

import javax.inject.Inject
import result.ApiResult
import repository.BaseRepository
import tv.velnelin.live.common.LiveIdStore
import tv.velnelin.live.common.bean.InitDataInfo
import tv.velnelin.live.common.bean.InitSubDataInfo
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.skin.ActivityResourceConfig

class AppInitReposition @Inject constructor(remoteDataSource: AppInitRemoteDataSource) :
    BaseRepository<AppInitRemoteDataSource>(remoteDataSource) {

    suspend fun fetchInitData(): ApiResult<InitDataInfo> {
        return dataSource.appInit() as ApiResult<InitDataInfo>
    }

    suspend fun fetchInitSubData(): ApiResult<InitSubDataInfo> {
        return dataSource.appInitSub() as ApiResult<InitSubDataInfo>
    }

    /**
     * The config type is nullable, so a Success here may carry no config.
     */
    suspend fun fetchXmasResourceConfig(): ApiResult<ActivityResourceConfig?> {
        return dataSource.getActivityResPrloadConfig() as ApiResult<ActivityResourceConfig?>
    }

    suspend fun guestLogin(): ApiResult<User> {
       val result = dataSource.guestLogin() as ApiResult<User>
        // Remember the guest user on success
        if (result is ApiResult.Success) {
            // Any non-Success result skips both stores and is returned as is.
            UserSession.setUser(result.data)
            LiveIdStore.saveUser(result.data)
        }
        return result

    }

}
