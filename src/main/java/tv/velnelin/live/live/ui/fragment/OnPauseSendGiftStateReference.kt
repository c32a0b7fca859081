/*
 * Untyped one-argument callback that forwards each event to onSendGiftState on the fragment bound
 * as receiver.
 */
package tv.velnelin.live.live.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

import event.VoiceSeatApplyEvent

/**
 * onPause 中使用的 onSendGiftState 引用
 */
private class OnPauseSendGiftStateReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver, owner, name,
    signature, flags
),
    Function1<Any?, Any?> {
    /**
     * The value is cast to the non-null event type, so a null or a different type throws before
     * the fragment is reached.
     */
    override fun invoke(event: Any?): Any? {
        (receiver as AnchorWishlistAudienceFragment)
            .onSendGiftState(event as VoiceSeatApplyEvent)
        return Unit
    }

}
