package callbacks

/**
 * A function object with no argument, usable wherever Kotlin expects `() -> Any?`.
 */
fun interface ZeroArgFunction : () -> Any?
