package tv.velnelin.live.me.ui.vm

import result.Error
import tv.velnelin.live.base.net.Errors
import result.Success
import tv.velnelin.live.common.ResultState

/**
 * Turns a data-source outcome into the state a screen observes: a success with the reply's data, or
 * an error with the failure. Anything else (no outcome at all) counts as an error without a cause.
 */
fun Any?.toResultState(): ResultState<*> = when (this) {
    is Success<*> -> ResultState.success(data)
    is Error -> ResultState.error(error)
    else -> ResultState.error(null)
}

/**
 * The (code, message) form some screens observe: (0, "success") for a success, the server's code
 * and message for a refused request, and (-1, the failure's message) otherwise.
 */
fun Any?.toCodeMessage(): Pair<Int, String> = when (this) {
    is Success<*> -> 0 to "success"
    is Error -> (error as? Errors.NetworkError)?.let { it.code to it.desc }
        ?: (-1 to (error.message ?: ""))
    else -> -1 to ""
}
