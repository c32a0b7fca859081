package callbacks

/**
 * A function object with two arguments, usable wherever Kotlin expects `(Any?, Any?) -> Any?`.
 */
fun interface TwoArgFunction : (Any?, Any?) -> Any?
