package tv.velnelin.live.common.repo

import result.Failure
import result.Success
import tv.velnelin.live.base.bean.Results

/**
 * A data source's outcome (result.Success / result.Failure, or Results) as kotlin.Result, the form
 * the view models read with onSuccess / onFailure.
 */
internal fun Any?.toKotlinResult(): kotlin.Result<Any?> = when (this) {
    is Success<*> -> kotlin.Result.success(data)
    is Failure -> kotlin.Result.failure(error)
    is Results.Success<*> -> kotlin.Result.success(data)
    is Results.Error -> kotlin.Result.failure(exception)
    else -> kotlin.Result.failure(IllegalStateException("no result"))
}

/** A data source's outcome as the ResultState the rank and list screens observe. */
internal fun Any?.toResultState(): tv.velnelin.live.common.ResultState<Any?> = when (this) {
    is Success<*> -> tv.velnelin.live.common.ResultState.success(data)
    is Failure -> tv.velnelin.live.common.ResultState.error(error)
    is Results.Success<*> -> tv.velnelin.live.common.ResultState.success(data)
    is Results.Error -> tv.velnelin.live.common.ResultState.error(exception)
    else -> tv.velnelin.live.common.ResultState.error(IllegalStateException("no result"))
}
