package result

/**
 * A failed outcome. [exception] and [throwable] are other names callers use for [error].
 */
interface Error {
    val error: Throwable
    val exception: Throwable
        get() = error
    val throwable: Throwable
        get() = error
}
