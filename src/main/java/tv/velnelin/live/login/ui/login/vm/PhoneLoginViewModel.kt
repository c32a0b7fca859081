/*
 * Runs phone-number login and phone binding for the login screens and reports results through
 * LiveData. login picks a login type from the credential it receives, calls the repository's
 * phoneLogin on the IO dispatcher with up to three attempts, and passes the last result to the
 * inherited handleResult. Any exception thrown inside that coroutine goes to handleError.
 * bindPhone reports its result through loginState instead.
 */
package tv.velnelin.live.login.ui.login.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sahooz.library.countrypicker.Country
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.ApiResult
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.utils.retryRequest
import tv.velnelin.live.login.repo.LoginRepository

@HiltViewModel
class PhoneLoginViewModel @Inject constructor(mRepo: LoginRepository) : BaseLoginViewModel(mRepo) {

    companion object {
        /**
         * Sent to phoneLogin as the loginType argument.
         */
        const val TYPE_PASSWORD = 1
        const val TYPE_CAPTCHA = 2
    }

    val selectedCountry: MutableLiveData<Country> = MutableLiveData()

    /**
     * The first value is 0 on success, or -1 on failure with the exception message as the second
     * value. A null message becomes the text "null".
     */
    val loginState: MutableLiveData<Pair<Int, String>> = MutableLiveData()

    /** The two forms of PhoneLoginFragment: phone and password, or phone and SMS code. */
    enum class LoginMode { PASSWORD, CODE }

    /** Form state PhoneLoginFragment keeps here, so it outlives the fragment's view. */
    var mode: LoginMode = LoginMode.PASSWORD
    var sendVerCode: Boolean = false
    var verificationCode: String = ""

    init {
        // postValue delivers on the main thread later, so observers get the default country
        // asynchronously.
        selectedCountry.postValue(Country.defaultCountry)
    }

    fun bindPhone(phone: String, countryKey: String, countryCode: Int, captcha: String) {
        viewModelScope.launch {
            repository.bindPhone(UserSession.getToken(), phone, countryKey, countryCode, captcha).run {
                if (this is ApiResult.Failure) {
                    loginState.postValue(Pair(-1, this.exception.message.toString()))
                } else if (this is ApiResult.Success<*>) {
                    loginState.postValue(Pair(0, ""))
                }
            }
        }
    }

    fun login(phone: String, countryKey: String, countryCode: Int, password: String? = null, captcha: String? = null, clearFirst: Boolean = true) {
        if (clearFirst) {
            // Clears the inherited state before a new attempt unless the caller passes clearFirst
            // = false.
            resetState()
        }
        // Password wins whenever it is given. For example, password null with captcha "1234" gives
        // TYPE_CAPTCHA, while both null gives TYPE_PASSWORD.
        val loginType = if (password != null || captcha == null) {
            TYPE_PASSWORD
        } else {
            TYPE_CAPTCHA
        }
        viewModelScope.launch(Dispatchers.IO + ExceptionHandler()) {
            val result = retryRequest(
                    times = 3,
                    // Retry errors, except unreachable hosts, HTTP 401 and the network error code
                    filter = {
                        // filter true ends the retries, so it is the negation of "retry".
                        !(if (it is ApiResult.Failure && it.exception !is UnknownHostException && it.exception !is ConnectException) {
                            // Traced cases: a Success or an UnknownHostException yields false,
                            // which is negated to true, so retrying stops. HTTP 401 stops the same
                            // way. Any other plain failure yields true, which becomes false, so it
                            // retries.
                            if ((it.exception is HttpException) && (it.exception as HttpException).code() == 401) {
                                false
                            } else if (it.exception is Errors.NetworkError) {
                                (it.exception as Errors.NetworkError).code != Errors.ErrorCodes.ERROR_CODE
                            } else {
                                true
                            }
                        } else {
                            false
                        })
                    }
            ) {
                repository.phoneLogin(countryKey, phone, countryCode, loginType, captcha, password) as ApiResult<User>
            }
            // Receives whichever result ended the loop, which is the third failure if all attempts
            // failed.
            handleResult(result)
        }
    }

    /**
     * An inner class, so handleException can call this ViewModel's handleError for exceptions
     * thrown by retryRequest or handleResult.
     */
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleError(exception)
        }
    }
}
