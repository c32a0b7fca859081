/*
 * A bound function reference that passes each live-type integer to onLiveTypeChange on its
 * receiver, which must be a LiveSetupFragment.
 */
package tv.velnelin.live.live.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

class InitViewModelObservable3(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Int, Any?> {
    override fun invoke(liveType: Int) {
        (this.receiver as LiveSetupFragment).onLiveTypeChange(liveType)
    }
}
