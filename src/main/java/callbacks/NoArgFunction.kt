package callbacks

/**
 * Another name for [ZeroArgFunction]: a function object with no argument.
 */
fun interface NoArgFunction : ZeroArgFunction
