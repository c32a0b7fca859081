/*
 * Casts each received pair unchecked to Pair<Int, String> and hands it to the fragment's
 * onNewFollow.
 */
package tv.velnelin.live.live.ui.fragment

internal class BaseUserInfoFragmentInitViewModelObservable2(private val receiver: BaseUserInfoFragment) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        @Suppress("UNCHECKED_CAST")
        receiver.onNewFollow(pair as Pair<Int, String>)
    }
}
