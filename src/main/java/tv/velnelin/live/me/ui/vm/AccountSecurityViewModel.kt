/*
 * Fetches the signed-in user's account security details and requests account deletion. Both go
 * through the repository's remote data source with the session token. Each result is turned into a
 * ResultState and posted to LiveData from a coroutine in viewModelScope, so observers receive it
 * on the main thread once the request has finished.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.repo.AccountSecurityRemoteDataSource
import tv.velnelin.live.me.repo.AccountSecurityRepository

@HiltViewModel
class AccountSecurityViewModel @Inject constructor(
    private val mRepo: AccountSecurityRepository
):BaseViewModel(){
    val repository
        get() = mRepo

    val accountSecurityInfo=MutableLiveData<ResultState<*>>()

    /**
     * Deletion progress: a loading state is posted before the coroutine is launched, and the
     * request's result state replaces it when it arrives.
     */
    val loadingState = MutableLiveData<ResultState<*>?>()

    fun getAccountSecurityInfo(){
        viewModelScope.launch {
            runGetAccountSecurityInfo()
        }
    }
    fun deleteAccount(){
        loadingState.postValue(ResultState.loading())
        viewModelScope.launch {
            runDeleteAccount()
        }
    }

    /**
     * Cast again on every access; it throws ClassCastException if the repository holds a data
     * source of another type.
     */
    private val source: AccountSecurityRemoteDataSource
        get() = mRepo.remoteDataSource as AccountSecurityRemoteDataSource

    private suspend fun runGetAccountSecurityInfo() {
        accountSecurityInfo.postValue(source.getAccountSecurityInfo(UserSession.getToken()).toResultState())
    }

    private suspend fun runDeleteAccount() {
        loadingState.postValue(source.deleteAccount(UserSession.getToken()).toResultState())
    }
}
