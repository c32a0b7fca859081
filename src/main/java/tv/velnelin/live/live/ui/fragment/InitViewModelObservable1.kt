/*
 * A function reference bound to a receiver: each call forwards an upload-cover event to
 * LiveSetupFragment.onNewUploadCover as a ResultState of ImageUploadInfo.
 */
package tv.velnelin.live.live.ui.fragment

import event.VoiceSeatApplyEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ImageUploadInfo

class InitViewModelObservable1(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<VoiceSeatApplyEvent, Any?> {
    /**
     * The receiver must be a LiveSetupFragment and the argument a ResultState, otherwise a cast
     * throws ClassCastException.
     */
    override fun invoke(voiceSeatApplyEvent: VoiceSeatApplyEvent) {
        (this.receiver as LiveSetupFragment).onNewUploadCover(voiceSeatApplyEvent as ResultState<ImageUploadInfo>)
    }
}
