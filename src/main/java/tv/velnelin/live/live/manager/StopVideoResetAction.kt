/*
 * A callback that, when invoked, resets the like-send action on the given manager.
 */
package tv.velnelin.live.live.manager

class StopVideoResetAction(
    private val receiver: LivePortraitManager
) : () -> Unit {
    override fun invoke() {
        receiver.resetLikeSendAction()
    }
}
