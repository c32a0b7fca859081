package result

/**
 * Builders shared by the companions of [Result], [Result2], [ResultFactory] and [ApiResult]. Every
 * error-style name wraps the throwable in a [Failure]; [success] wraps the data in a [Success].
 */
abstract class ResultBuilders {
    fun <T> success(data: T): Success<T> = Success(data)

    fun error(error: Throwable): Failure = Failure(error)

    fun failure(error: Throwable): Failure = Failure(error)

    fun fromError(error: Throwable): Failure = Failure(error)

    fun fromException(error: Throwable): Failure = Failure(error)

    fun exception(error: Throwable): Failure = Failure(error)

    fun create(error: Throwable): Failure = Failure(error)
}
