/*
 * Passes each VoiceSeatApplyEvent unchanged to the receiver's onGetAnchorApplyInfo. The receiver
 * is cast to LiveSetupFragment on every call.
 */
package tv.velnelin.live.live.ui.fragment

import event.VoiceSeatApplyEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class InitViewModelObservable4(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<VoiceSeatApplyEvent, Any?> {
    override fun invoke(voiceSeatApplyEvent: VoiceSeatApplyEvent) {
        (this.receiver as LiveSetupFragment).onGetAnchorApplyInfo(voiceSeatApplyEvent)
    }
}
