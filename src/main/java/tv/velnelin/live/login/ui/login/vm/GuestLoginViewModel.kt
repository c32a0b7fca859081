/*
 * Logs in as a guest: guestLogin runs the repository call on an IO coroutine through retryRequest
 * with up to three attempts, passes the final ApiResult to handleResult, and sends exceptions that
 * escape the coroutine to handleError.
 */
package tv.velnelin.live.login.ui.login.vm

import androidx.lifecycle.viewModelScope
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
import tv.velnelin.live.common.utils.retryRequest
import tv.velnelin.live.login.repo.LoginRepository

class GuestLoginViewModel @Inject constructor(
    mRepo: LoginRepository
) : BaseLoginViewModel(mRepo) {

    fun guestLogin() {
        resetState()
        val handler = ExceptionHandler()
        // viewModelScope cancels this work when the view model is cleared, and the handler
        // receives anything the launch body throws.
        viewModelScope.launch(Dispatchers.IO + handler) {
            // The filter returns true for a success, an unknown host, a refused connection, an
            // HTTP 401 or a NetworkError with ERROR_CODE, and false for any other HTTP code or
            // exception.
            val result = retryRequest(
                times = 3,
                // Retry only on errors that another attempt may resolve
                filter = { result ->
                    // filter true ends the retries, so it is the negation of "retry".
                    !when (result) {
                        is ApiResult.Failure -> when (val it = result.throwable) {
                            is UnknownHostException -> false
                            is ConnectException -> false
                            is HttpException -> it.code() != 401
                            is Errors.NetworkError -> it.code != Errors.ErrorCodes.ERROR_CODE
                            else -> true
                        }
                        else -> false
                    }
                },
                block = { repository.guestLogin() as ApiResult<User> }
            )
            handleResult(result)
        }
    }

    /**
     * Declared inner so it can call the view model's handleError, and keyed as
     * CoroutineExceptionHandler so launch uses it as the handler.
     */
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleError(exception)
        }
    }
}
