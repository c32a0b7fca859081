/*
 * Forwards an observed result to onNewUserWithDrawUrge. The cast checks only ResultState, not its
 * type argument.
 */
package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.common.ResultState

internal class WalletWithDrawActivityInitViewModelObservable2(
    private val receiver: WalletWithDrawActivity
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? =
        receiver.onNewUserWithDrawUrge(result as ResultState<Any>)
}
