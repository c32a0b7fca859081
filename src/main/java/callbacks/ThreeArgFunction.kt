package callbacks

/**
 * A function object with three arguments, usable wherever Kotlin expects
 * `(Any?, Any?, Any?) -> Any?`.
 */
fun interface ThreeArgFunction : (Any?, Any?, Any?) -> Any?
