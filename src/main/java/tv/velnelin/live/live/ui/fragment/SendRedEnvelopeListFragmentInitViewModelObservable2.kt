/*
 * Adapts a bound function reference into a callback that passes a boolean result state to
 * SendRedEnvelopeListFragment.onSendReEnvelope.
 */
package tv.velnelin.live.live.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl
import tv.velnelin.live.common.ResultState

/** Bound reference to [SendRedEnvelopeListFragment.onSendReEnvelope], used as an observer callback. */
internal class SendRedEnvelopeListFragmentInitViewModelObservable2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (ResultState<Boolean>) -> Any? {
    /**
     * Casts the bound receiver, so binding it to any other type fails here with
     * ClassCastException.
     */
    override fun invoke(state: ResultState<Boolean>) {
        (receiver as SendRedEnvelopeListFragment).onSendReEnvelope(state)
    }
}
