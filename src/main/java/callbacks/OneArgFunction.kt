package callbacks

/**
 * A function object with one argument, usable wherever Kotlin expects `(Any?) -> Any?`.
 */
fun interface OneArgFunction : (Any?) -> Any?
