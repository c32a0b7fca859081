package tv.velnelin.live.activity.ui.vm

import androidx.lifecycle.MutableLiveData
import result.Failure
import result.Result2
import result.Success
import tv.velnelin.live.common.ResultState

/**
 * Hands a data-source result to [onSuccess] with its data or to [onError] with its error.
 */
inline fun <T> Result2<T>.collectLaunch(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
    when (this) {
        is Success -> onSuccess(data)
        is Failure -> onError(error)
    }
}

/** Posts a success state carrying [data]. */
fun <T> MutableLiveData<ResultState<T>>.success(data: T) {
    postValue(ResultState.success(data))
}

/** Posts an error state carrying [error]. */
fun <T> MutableLiveData<ResultState<T>>.error(error: Throwable) {
    postValue(ResultState.error(error))
}
