/*
 * Adapts a bound reference to onNewExploreDataState into a one-argument function that passes each
 * ResultState of ExploreResult straight to the fragment.
 */
package tv.velnelin.live.explore.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.explore.bean.ExploreResult

internal class ExploreFragmentDataStateReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (ResultState<ExploreResult>) -> Any? {
    /**
     * The stored receiver is cast to ExploreFragment, so any other receiver throws
     * ClassCastException.
     */
    override fun invoke(state: ResultState<ExploreResult>) {
        (this.receiver as ExploreFragment).onNewExploreDataState(state)
    }
}
