package result

/**
 * Successful outcome carrying [data] (also readable as [value]). One instance serves every result
 * type callers declare: [Result], [Result2], [ResultFactory] and [ApiResult].
 */
data class Success<out T>(override val data: T) :
    Result.Success, Result2<T>, ResultFactory.Success, ApiResult.Success<T> {
    override val value: T
        get() = data
}
