package tv.velnelin.live.common.ui.fragment

internal class UnFollowObserver(receiver: UserManagerDialogFragment) : kotlin.jvm.functions.Function1<kotlin.Pair<*, *>, kotlin.Unit> {
    private val receiver: UserManagerDialogFragment = receiver

    /**
     * Forwards each unfollow pair unchanged to the dialog's onNewUnFollow handler.
     */
    override fun invoke(pair: Pair<*, *>) {
        this.receiver.onNewUnFollow(pair as Pair<Int, String>)
    }
}
