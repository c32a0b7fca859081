package tv.velnelin.live.base.net

sealed class Errors(message: String? = null) : Throwable(message) {
    /**
     * desc doubles as the Throwable message; code is -1 when the caller gives none.
     */
    data class NetworkError(val code: Int = -1, val desc: String = "") : Errors(desc)

    object EmptyResultsError : Errors()

    object EmptyInputError : Errors()

    object SingleError : Errors()

    object ErrorCodes {
        const val ERROR_CODE = -10010
    }

    /** Same code under the name some data sources read it by. */
    object Codes {
        const val ERROR_CODE = ErrorCodes.ERROR_CODE
    }
}
