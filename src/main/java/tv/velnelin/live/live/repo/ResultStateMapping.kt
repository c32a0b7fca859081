package tv.velnelin.live.live.repo

import tv.velnelin.live.base.bean.Results
import tv.velnelin.live.common.ResultState

/**
 * The UI state of a data-source result: success with its data, or error with its throwable.
 */
fun <T> Any?.toResultState(): ResultState<T> {
    @Suppress("UNCHECKED_CAST")
    return when (this) {
        is result.Error -> ResultState.error(error)
        is Results.Error -> ResultState.error(exception)
        is Results.Success<*> -> ResultState.success(data as T?)
        is result.Result.Success -> ResultState.success(data as T?)
        is result.ResultFactory.Success -> ResultState.success(data as T?)
        is result.ApiResult.Success<*> -> ResultState.success(data as T?)
        else -> ResultState.success(null)
    }
}
