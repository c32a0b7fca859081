/*
 * Binds HomeSpendingRankFragment.onNewUnFollow to a one-argument function: invoke casts the
 * argument to Pair<Int, String>, calls the handler on the receiver fragment and then returns Unit.
 */
package tv.velnelin.live.home.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeSpendingRankNewUnFollowFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(pair: Any?): Any? {
        (this.receiver as HomeSpendingRankFragment).onNewUnFollow(pair as Pair<Int, String>)
        return Unit
    }
}
