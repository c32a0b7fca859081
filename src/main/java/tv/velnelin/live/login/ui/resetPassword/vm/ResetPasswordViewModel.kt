package tv.velnelin.live.login.ui.resetPassword.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.ResultFactory
import result.Success
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.login.repo.ResetPasswordRepository

/**
 * Sets a new password after the SMS check (ChangePasswordActivity, ResetPasswordFragment). The
 * outcome goes to [resetResult] as (0, "") on success or (-1, message) on failure.
 */
@HiltViewModel
class ResetPasswordViewModel @Inject constructor(val repo: ResetPasswordRepository) : BaseViewModel() {

    val resetResult = MutableLiveData<Pair<Int, String>>()

    fun resetPassword(
        phone: String,
        countryKey: String,
        countryCode: Int,
        password: String,
        rePassword: String,
        verificationToken: String
    ) {
        viewModelScope.launch {
            when (val result = repo.resetPasswordV2(phone, countryKey, countryCode, password, rePassword, verificationToken)) {
                is Success<*> -> resetResult.postValue(Pair(0, ""))
                is ResultFactory.Error -> resetResult.postValue(Pair(-1, result.error.message ?: ""))
            }
        }
    }
}
