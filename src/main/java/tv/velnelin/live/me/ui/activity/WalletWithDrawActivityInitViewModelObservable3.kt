/*
 * Forwards an observed result to onNewWithDrawDispute as a ResultState. A null value or any other
 * type throws.
 */
package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.common.ResultState

internal class WalletWithDrawActivityInitViewModelObservable3(
    private val receiver: WalletWithDrawActivity
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? =
        receiver.onNewWithDrawDispute(result as ResultState<*>)
}
