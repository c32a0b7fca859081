package tv.velnelin.live.live.ui.fragment

import event.VoiceSeatApplyEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards each VoiceSeatApplyEvent to onGetAnchorApplyInfo; the receiver must be a
 * LiveSetupFragment or the cast throws
 */
class InitViewModelObservable4(i: Int, obj: Any?, cls: Class<*>, str: String, str2: String, i2: Int) : FunctionReferenceImpl(i, obj, cls, str, str2, i2), Function1<VoiceSeatApplyEvent, Any?> {
    override fun invoke(voiceSeatApplyEvent: VoiceSeatApplyEvent) {
        (this.receiver as LiveSetupFragment).onGetAnchorApplyInfo(voiceSeatApplyEvent)
    }
}
