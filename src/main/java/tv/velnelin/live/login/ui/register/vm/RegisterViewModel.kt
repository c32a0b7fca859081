package tv.velnelin.live.login.ui.register.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sahooz.library.countrypicker.b_2
import kotlinx.coroutines.launch
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.login.repo.LoginRepository
import javax.inject.Inject

class RegisterViewModel @Inject constructor(
    val repository: LoginRepository
):BaseViewModel() {


    private val mutableResult = MutableLiveData<ResultState<Boolean>?>()
    val result: MutableLiveData<ResultState<Boolean>?> = mutableResult

    val defaultCountry = MutableLiveData<Any?>()

    init {
            defaultCountry.postValue(b_2.h)
    }

    fun signUp(
        countryCode: Int,
        channel: Int?,
        phone: String,
        countryKey: String,
        password: String,
        token: String,
        inviteCode: String?

    ) {
        // Loading is posted before the coroutine starts, so observers see it ahead of the result.
        mutableResult.postValue(ResultState.loading())
        viewModelScope.launch {
            // signUpV2 takes its arguments in a different order from signUp, with channel last.
            val signUp = repository.signUpV2(phone, countryKey, countryCode, password, token, inviteCode,channel)
            mutableResult.postValue(parseBooleanResult(signUp))
        }
    }
}
