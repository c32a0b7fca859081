/*
 * Exposes a password reset to the UI: resetPasswordV2 runs the repository call in the view model's
 * coroutine scope and publishes whatever it returns through resetResult for observers to read.
 */
package tv.velnelin.live.login.ui.resetPassword.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sahooz.library.countrypicker.Country
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.login.repo.ResetPasswordRepository

class ForgetPasswordViewModel @Inject constructor(val repo: ResetPasswordRepository) : BaseViewModel() {
    val resetResult = MutableLiveData<Any?>()
    init {
        MutableLiveData<Any?>().postValue(Country.defaultCountry)
    }

    fun resetPasswordV2(phone: String, phone_country_key: String, codeType: Int, password: String, re_password: String, verificationToken: String) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope launches on the main dispatcher,
            // and since the result is typed Any?, observers must check what the repository
            // actually returned.
            resetResult.value = repo.resetPasswordV2(phone, phone_country_key, codeType, password, re_password, verificationToken)
        }
    }
}
