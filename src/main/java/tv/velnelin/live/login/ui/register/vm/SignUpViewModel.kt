/*
 * Registers a new account and publishes the outcome as observable state. Each signUp overload
 * posts a loading state, calls the repository from viewModelScope, and turns the ApiResult into an
 * error or a User success on mutableUserState, which screens read through userState. One overload
 * registers by phone, password and captcha; the other passes an ID token with a password and no
 * email. mutableCountry holds the selected country and starts from the library default.
 */
package tv.velnelin.live.login.ui.register.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sahooz.library.countrypicker.Country
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.ApiResult
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.login.repo.LoginRepository

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val mRepo: LoginRepository,
) : BaseViewModel() {
    val mutableUserState = MutableLiveData<ResultState<User>>()
    val userState: LiveData<ResultState<User>> = mutableUserState
    val mutableCountry = MutableLiveData<Country>()

    init {
        // postValue hands the default to the main thread later, so an observer may receive it
        // after init has returned.
        mutableCountry.postValue(Country.defaultCountry)
    }

    /**
     * phone, countryKey, countryCode, password and captcha must all be non-null, since the !!
     * assertions throw inside the coroutine otherwise; inviteType defaults to 0 here but to 1 in
     * the token overload.
     */
    fun signUp(
        phone: String?,
        countryKey: String?,
        countryCode: Int?,
        password: String?,
        captcha: String?,
        inviteCode: String? = null,
        inviteType: Int? = 0
    ) {
        mutableUserState.postValue(ResultState.loading())
        viewModelScope.launch {
            val result = mRepo.register(
                phone = phone!!, phoneCountryCodeIso = countryKey!!, phoneCountryCode = countryCode!!,
                password = password!!, captcha = captcha!!, inviteCode = inviteCode, inviteType = inviteType
            )
            when (result) {
                is ApiResult.Failure -> mutableUserState.postValue(ResultState.error(result.error))
                is ApiResult.Success<*> -> mutableUserState.postValue(ResultState.success(result.data as User))
            }
        }
    }

    fun signUp(
        idToken: String,
        password: String,
        inviteCode: String? = null,
        inviteType: Int? = 1
    ) {
        mutableUserState.postValue(ResultState.loading())
        viewModelScope.launch {
            val result = mRepo.firebaseAuthRegister(
                idToken = idToken,
                email = null,
                password = password,
                inviteType = inviteType,
                inviteCode = inviteCode
            )
            when (result) {
                is ApiResult.Failure ->
                    mutableUserState.postValue(ResultState.error(result.error))

                is ApiResult.Success<*> ->
                    mutableUserState.postValue(ResultState.success(result.data as User))
            }
        }
    }
}
