/*
 * Lets HomeSpendingRankFragment.onNewContributeRankData be passed as a plain one-argument function
 * by forwarding each call to the bound receiver fragment.
 */
package tv.velnelin.live.home.ui.fragment

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ContributeInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeSpendingRankContributeRankDataFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Only the ResultState class is checked at runtime; its ContributeInfo type argument is not.
     */
    override fun invoke(state: Any?): Any? {
        (this.receiver as HomeSpendingRankFragment).onNewContributeRankData(state as ResultState<ContributeInfo>)
        return Unit
    }
}
