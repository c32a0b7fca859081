/*
 * Adapts PKManagerFragment.onPkInvite into a one-argument function that forwards each result state
 * of random PK users to the bound fragment.
 */
package tv.velnelin.live.live.ui.fragment.pk

import kotlin.jvm.internal.FunctionReferenceImpl
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.bean.pk.PkRandomUserInfo

private class PkInviteObserver(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<ResultState<List<PkRandomUserInfo>>, Any?> {
    /**
     * A receiver that is not a PKManagerFragment makes the cast throw.
     */
    override fun invoke(state: ResultState<List<PkRandomUserInfo>>) {
        (this.receiver as PKManagerFragment).onPkInvite(state)
    }
}
