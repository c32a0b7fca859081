package tv.velnelin.live.main.repo

import android.app.Application
import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import tv.velnelin.live.base.bean.Results
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.StreamSetting
import tv.velnelin.live.common.repo.UserSession

/**
 * The go-live preparation of the main screen (MainViewModel).
 */
class LivePushRepository @Inject constructor(
    remoteDataSource: LivePushRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {

    /**
     * No caller in the tree shows what MainViewModel.init asks of the push repository, so it does
     * nothing here.
     */
    suspend fun init(application: Application, force: Boolean) {
    }

    /** Creates the live room; its stream setting opens the host screen. */
    suspend fun prepareLivePush(): ResultState<StreamSetting> =
        when (val result = (remoteDataSource as LivePushRemoteDataSource).livePrepare(UserSession.getToken())) {
            is Results.Success<*> -> ResultState.success(result.data as StreamSetting?)
            is Results.Error -> ResultState.error(result.exception)
            else -> ResultState.error(null)
        }
}
