package result

/**
 * Typed outcome of an API call: [ApiResult.Success] with the data or [ApiResult.Failure] with the
 * error. The companion builds them (`ApiResult.failure(e)`, `ApiResult.ResultFactory.error(e)`).
 */
interface ApiResult<out T> {
    interface Success<out T> : ApiResult<T> {
        val data: T
        val value: T
            get() = data
    }

    interface Failure : ApiResult<Nothing>, result.Error

    companion object ResultFactory : ResultBuilders()
}
