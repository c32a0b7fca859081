/*
 * Casts each received pair unchecked to Pair<Int, String> and hands it to the fragment's
 * onNewUnFollow.
 */
package tv.velnelin.live.live.ui.fragment

internal class BaseUserInfoFragmentInitViewModelObservable3(private val receiver: BaseUserInfoFragment) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        @Suppress("UNCHECKED_CAST")
        receiver.onNewUnFollow(pair as Pair<Int, String>)
    }
}
