/*
 * Passes an observed result to the submit activity's onSubmitWithDrawState. A null or
 * non-ResultState value throws.
 */
package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.common.ResultState

internal class WalletWithDrawSubmitActivityInitViewModelObservable1(
    private val receiver: WalletWithDrawSubmitActivity
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? =
        receiver.onSubmitWithDrawState(result as ResultState<*>)
}
