package tv.velnelin.live.live.ui.fragment

/**
 * Function-object interfaces that the app's small callback classes implement. The ZeroArg/OneArg/
 * TwoArg names and the Function0/1/2 names are the same shapes as [callbacks.ZeroArgFunction],
 * [callbacks.OneArgFunction] and [callbacks.TwoArgFunction], which they extend.
 */
object Callbacks {
    fun interface ZeroArgFunction : callbacks.ZeroArgFunction

    fun interface OneArgFunction : callbacks.OneArgFunction

    fun interface TwoArgFunction : callbacks.TwoArgFunction

    fun interface Function0 : callbacks.ZeroArgFunction

    fun interface Function1 : callbacks.OneArgFunction

    fun interface Function2 : callbacks.TwoArgFunction

    /** Any function object, whatever its arity. */
    interface Function : kotlin.Function<Any?>
}
