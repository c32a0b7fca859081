package tv.velnelin.live.common.ui.fragment

internal class MuteDataObserver(receiver: UserManagerDialogFragment) : kotlin.jvm.functions.Function1<kotlin.Pair<*, *>, kotlin.Unit> {
    private val receiver: UserManagerDialogFragment = receiver

    /**
     * Forwards each mute pair unchanged to the dialog's onNewMuteData handler.
     */
    override fun invoke(p1: Pair<*, *>) {
        this.receiver.onNewMuteData(p1 as Pair<Int, String>)
    }
}
