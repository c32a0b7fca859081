/*
 * Forwards each received pair to the dialog's kick-out handler; the cast is unchecked, so
 * mismatched element types surface only when the handler reads them.
 */
package tv.velnelin.live.common.ui.fragment

internal class KickOutDataObserver(receiver: UserManagerDialogFragment) : kotlin.jvm.functions.Function1<kotlin.Pair<*, *>, kotlin.Unit> {
    private val receiver: UserManagerDialogFragment = receiver

    override fun invoke(pair: Pair<*, *>) {
        this.receiver.onNewKickOutData(pair as Pair<Int, String>)
    }
}
