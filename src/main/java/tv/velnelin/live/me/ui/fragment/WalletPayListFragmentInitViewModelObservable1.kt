/*
 * Callable reference bound to a WalletPayListFragment as its receiver: each call passes the
 * ResultState straight to that fragment's onQuerySkuDetailsState, and the cast fails if the
 * receiver is anything else.
 */
package tv.velnelin.live.me.ui.fragment

import tv.velnelin.live.common.ResultState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class WalletPayListFragmentInitViewModelObservable1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<ResultState<*>, Any?> {
    override fun invoke(p1: ResultState<*>) {
        (this.receiver as WalletPayListFragment).onQuerySkuDetailsState(p1)
    }
}
