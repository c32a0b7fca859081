package tv.velnelin.live.base.bean

/**
 * Outcome of a remote call: [Success] with the reply's data or [Error] with the exception. The
 * companion builds them (`Results.fromError(e)`, `Results.ResultFactory.run { success(data) }`).
 */
interface Results {
    class Success<out T>(val data: T) : Results {
        override fun toString(): String = "Success(data=$data)"
    }

    class Error(val exception: Throwable) : Results {
        override fun toString(): String = "Error(exception=$exception)"
    }

    companion object ResultFactory {
        fun <T> success(data: T): Success<T> = Success(data)

        fun error(exception: Throwable): Error = Error(exception)

        fun fromError(exception: Throwable): Error = Error(exception)
    }
}
