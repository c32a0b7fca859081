/*
 * Callable reference bound to a WalletPayListFragment as its receiver: each call hands the
 * PaySuccessInfo to that fragment's onCodaPayStatus, and the cast fails if the receiver is
 * anything else.
 */
package tv.velnelin.live.me.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl
import tv.velnelin.live.me.bean.PaySuccessInfo

internal class WalletPayListFragmentInitViewModelObservable6(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<PaySuccessInfo, Any?> {
    override fun invoke(p1: PaySuccessInfo) {
        (this.receiver as WalletPayListFragment).onCodaPayStatus(p1)
    }
}
