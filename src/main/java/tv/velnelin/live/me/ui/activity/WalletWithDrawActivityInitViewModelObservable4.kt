/*
 * Forwards an observed result to onNewUserWithDrawComplete. The cast to ResultState<Any> checks
 * only the outer type.
 */
package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.common.ResultState

internal class WalletWithDrawActivityInitViewModelObservable4(
    private val receiver: WalletWithDrawActivity
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? =
        receiver.onNewUserWithDrawComplete(result as ResultState<Any>)
}
