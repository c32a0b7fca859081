package result

/**
 * Failed outcome carrying the [error] (a server NetworkError or the caught exception). One instance
 * serves every result type callers declare: [Result], [Result2], [ResultFactory] and [ApiResult].
 */
data class Failure(override val error: Throwable) :
    Result.Error, Result2<Nothing>, ResultFactory.Error, ResultFactory.Failure, ApiResult.Failure
