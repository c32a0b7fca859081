package tv.velnelin.live.base.net

/**
 * Outcome of a request as a paged screen collects it: [Success] with the data (which may be null),
 * or [Error] with a message to show.
 */
sealed class NetResult<out T> {
    data class Success<out T>(val data: T?) : NetResult<T>()

    data class Error(val msg: String?) : NetResult<Nothing>()
}
