/*
 * Forwards each received pair to the dialog's mute handler; the cast is unchecked, so mismatched
 * element types surface only in the handler.
 */
package tv.velnelin.live.common.ui.fragment

internal class MuteDataObserver(receiver: UserManagerDialogFragment) : kotlin.jvm.functions.Function1<kotlin.Pair<*, *>, kotlin.Unit> {
    private val receiver: UserManagerDialogFragment = receiver

    override fun invoke(pair: Pair<*, *>) {
        this.receiver.onNewMuteData(pair as Pair<Int, String>)
    }
}
