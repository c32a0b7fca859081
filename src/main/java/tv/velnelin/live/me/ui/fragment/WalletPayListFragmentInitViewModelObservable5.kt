/*
 * Callable reference bound to a WalletPayListFragment as its receiver: each call passes the chosen
 * CodaPaymentCountries entry to onPayCountrySelect, and the cast fails if the receiver is anything
 * else.
 */
package tv.velnelin.live.me.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl
import tv.velnelin.live.common.bean.WalletInfo

internal class WalletPayListFragmentInitViewModelObservable5(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<WalletInfo.CodaPaymentCountries, Any?> {
    override fun invoke(p1: WalletInfo.CodaPaymentCountries) {
        (this.receiver as WalletPayListFragment).onPayCountrySelect(p1)
    }
}
