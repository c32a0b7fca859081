package tv.velnelin.live.live.interfaces

/**
 * A web dialog or popup the page's script bridge can close, optionally running an action
 * once it is gone.
 */
interface IDismiss {
    fun dismiss()

    fun dismissWith(runnable: Runnable?)
}
