/*
 * Forwards each observed event to the bound LiveSetupFragment's onNewUploadCallback, typed as a
 * ResultState of UploadCallback.
 */
package tv.velnelin.live.live.ui.fragment

import event.VoiceSeatApplyEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.UploadCallback

class InitViewModelObservable2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<VoiceSeatApplyEvent, Any?> {
    /**
     * Both casts run on every call, so a receiver or argument of another type throws
     * ClassCastException.
     */
    override fun invoke(voiceSeatApplyEvent: VoiceSeatApplyEvent) {
        (this.receiver as LiveSetupFragment).onNewUploadCallback(voiceSeatApplyEvent as ResultState<UploadCallback>)
    }
}
