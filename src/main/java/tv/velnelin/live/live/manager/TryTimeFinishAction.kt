/*
 * A callback that calls the optional finish handler, or does nothing when it is null.
 */
package tv.velnelin.live.live.manager

class TryTimeFinishAction(
    private val onFinish: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onFinish?.invoke()
    }
}
