package tv.velnelin.live.live.ui.fragment

/**
 * Forwards each emitted pair, with untyped members, to the fragment's onNewUnFollow.
 */
internal class BaseUserInfoFragmentInitViewModelObservable3(private val receiver: BaseUserInfoFragment) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        receiver.onNewUnFollow(pair)
    }
}
