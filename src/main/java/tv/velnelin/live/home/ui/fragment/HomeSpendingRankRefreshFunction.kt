/*
 * Binds HomeSpendingRankFragment.onNewRefresh to a one-argument function: invoke casts the
 * argument to Boolean, calls the handler on the receiver fragment and returns Unit.
 */
package tv.velnelin.live.home.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeSpendingRankRefreshFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(refresh: Any?): Any? {
        (this.receiver as HomeSpendingRankFragment).onNewRefresh(refresh as Boolean)
        return Unit
    }
}
