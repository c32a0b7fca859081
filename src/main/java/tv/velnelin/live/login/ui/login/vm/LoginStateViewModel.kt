/*
 * Publishes the result of a login attempt as a ResultState of User through LiveData. Callers post
 * loading first and then pass the repository's result to handleResult, which turns it into a
 * success or error state. Every update uses postValue, so these methods can be called from any
 * thread.
 */
package tv.velnelin.live.login.ui.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import result.Error
import result.ResultFactory
import result.Success
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Status
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.login.repo.LoginRepository

abstract class LoginStateViewModel(val mRepo: LoginRepository) : BaseViewModel() {

    /**
     * Starts at Status.IDLE, so observers get a value before any login call.
     */
    val _stateLiveData: MutableLiveData<ResultState<User>> =
        MutableLiveData(ResultState(false, null, null, Status.IDLE))
    val stateLiveData: LiveData<ResultState<User>>
        get() = _stateLiveData

    /**
     * 抽取一个通用的函数来处理不同的登录结果
     * @param result 登录结果
     */
    suspend fun handleResult(result: ResultFactory) {
        when (result) {
            is Success<*> -> {
                postStateSuccess(result.data as User)
            }

            is Error -> {
                postStateFailure(result.error)
            }
        }
    }

    fun postStateSuccess(user: User) {
        // postValue hands the value to the main thread, so if several posts arrive before it runs,
        // observers see only the last one.
        _stateLiveData.postValue(ResultState.success(user))
    }

    fun postStateFailure(e: Throwable) {
        _stateLiveData.postValue(ResultState.error(e))
    }

    fun postStateLoading() {
        _stateLiveData.postValue(ResultState.loading())
    }
}
