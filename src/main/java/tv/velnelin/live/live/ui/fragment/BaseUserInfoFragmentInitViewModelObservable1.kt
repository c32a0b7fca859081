/*
 * Forwards each VoiceSeatApplyEvent it receives to the fragment's onNewUserInfo, serving as an
 * observer callback.
 */
package tv.velnelin.live.live.ui.fragment

import event.VoiceSeatApplyEvent

internal class BaseUserInfoFragmentInitViewModelObservable1(private val receiver: BaseUserInfoFragment) : (VoiceSeatApplyEvent) -> Unit {
    override fun invoke(event: VoiceSeatApplyEvent) {
        receiver.onNewUserInfo(event)
    }
}
