package tv.velnelin.live.common

import app.live.ResultStates

/**
 * 结果状态类
 *
 * State of one request as the UI sees it: [loading] while it runs, then [data] on success or
 * [error] on failure. [status] says which of these holds. View models post it through LiveData and
 * screens branch on [status] (or [loading]).
 */
class ResultState<out T>(
    /** 是否正在加载 */
    val loading: Boolean,
    /** 异常信息 */
    val error: Throwable?,
    /** 数据 */
    val data: T?,
    /** 当前状态 */
    val status: Status
) {

    /**
     * Builds an idle, non-loading result with no error that carries [data], e.g. a cached profile.
     */
    constructor(data: T) : this(false, null, data, Status.IDLE)

    val isLoading: Boolean
        get() = loading

    /** Destructuring in declaration order: (loading, error, data, status). */
    operator fun component1(): Boolean = loading

    operator fun component2(): Throwable? = error

    operator fun component3(): T? = data

    operator fun component4(): Status = status

    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    val isError: Boolean
        get() = status == Status.ERROR

    enum class Status {
        IDLE,
        LOADING,
        SUCCESS,
        ERROR
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only exact ResultState instances compare equal, so an instance of a subclass never
        // equals one of this class.
        if (javaClass != other?.javaClass) return false
        other as ResultState<*>
        return loading == other.loading &&
            error == other.error &&
            data == other.data &&
            status == other.status
    }

    /**
     * Mixes the same four fields that equals compares, so equal states hash alike; a null error or
     * data counts as 0.
     */
    override fun hashCode(): Int {
        var result = loading.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResultState(isloading=$loading,data=$data, throwable=$error,status=$status)"
    }

    companion object {
        /**
         * The Java-side builder object ([ResultStates]) that some callers pass as the first
         * argument of its static builders; [Factory] and [Loading] are other names callers use
         * for the same object.
         */
        @JvmField
        val companion: ResultStates = ResultStates(0)

        @JvmField
        val Factory: ResultStates = companion

        @JvmField
        val Loading: ResultStates = companion

        @JvmStatic
        fun <T> success(data: T? = null): ResultState<T> = ResultState(false, null, data, Status.SUCCESS)

        @JvmStatic
        fun error(exception: Throwable?): ResultState<Nothing> =
            ResultState(false, exception, null, Status.ERROR)

        /** Same as [error]. */
        @JvmStatic
        fun failure(exception: Throwable?): ResultState<Nothing> = error(exception)

        /** Same as [error]. */
        @JvmStatic
        fun onAppError(exception: Throwable?): ResultState<Nothing> = error(exception)

        @JvmStatic
        fun loading(): ResultState<Nothing> = ResultState(true, null, null, Status.LOADING)

        /** Same as [loading]. */
        @JvmStatic
        fun onAppLoading(): ResultState<Nothing> = loading()

        /** A state with only [status] set; it is loading exactly when status is LOADING. */
        @JvmStatic
        fun of(status: Status): ResultState<Nothing> =
            ResultState(status == Status.LOADING, null, null, status)
    }
}
