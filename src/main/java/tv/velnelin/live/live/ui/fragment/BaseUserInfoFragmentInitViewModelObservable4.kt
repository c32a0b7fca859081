/*
 * Casts each received pair unchecked to Pair<Int, String> and hands it to the fragment's
 * onNewBlockData.
 */
package tv.velnelin.live.live.ui.fragment

internal class BaseUserInfoFragmentInitViewModelObservable4(private val receiver: BaseUserInfoFragment) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        @Suppress("UNCHECKED_CAST")
        receiver.onNewBlockData(pair as Pair<Int, String>)
    }
}
