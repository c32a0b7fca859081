package tv.velnelin.live.common.ui.fragment

internal class FollowObserver(receiver: UserManagerDialogFragment) : kotlin.jvm.functions.Function1<kotlin.Pair<*, *>, kotlin.Unit> {
    private val receiver: UserManagerDialogFragment = receiver

    /**
     * Forwards each follow pair unchanged to the dialog's onNewFollow handler.
     */
    override fun invoke(p1: Pair<*, *>) {
        this.receiver.onNewFollow(p1 as Pair<Int, String>)
    }
}
