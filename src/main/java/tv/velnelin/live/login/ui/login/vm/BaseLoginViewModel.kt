package tv.velnelin.live.login.ui.login.vm

import result.ApiResult
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.login.repo.LoginRepository

/**
 * Base of the phone and guest login view models: the login state of [LoginStateViewModel], the
 * repository under the name they use, and the result handling for their retried [ApiResult] calls.
 */
abstract class BaseLoginViewModel(mRepo: LoginRepository) : LoginStateViewModel(mRepo) {

    val repository: LoginRepository
        get() = mRepo

    /** Back to the idle state before a new attempt, so an old error or user is not shown again. */
    fun resetState() {
        _stateLiveData.postValue(ResultState(false, null, null, ResultState.Status.IDLE))
    }

    fun handleResult(result: ApiResult<User>) {
        when (result) {
            is ApiResult.Success -> postStateSuccess(result.data)
            is ApiResult.Failure -> postStateFailure(result.error)
        }
    }

    fun handleError(e: Throwable) {
        postStateFailure(e)
    }
}
