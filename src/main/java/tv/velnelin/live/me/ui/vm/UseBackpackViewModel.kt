package tv.velnelin.live.me.ui.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.velnelin.live.common.ResultState
import result.Result
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.repo.BackpackRemoteDataSource

class UseBackpackViewModel : BaseViewModel() {

    fun useBackpackItem(
        propId: Int, packageType: Int
    ): Flow<ResultState> = flow {
        emit(ResultState.loading())
        
        val result = (repository.remoteDataSource as BackpackRemoteDataSource)
            .use(UserSession.token, propId, packageType)
        
        when (result) {
            is Result.Error -> {
                emit(ResultState.error(result.error))
            }
            is Result.Success -> {
                emit(ResultState.success(Unit))
            }
        }
        
    }

}
