/*
 * Function object that forwards anchor-application submit results to the given activity's
 * onSubmitAnchorApply.
 */
package tv.velnelin.live.live.ui.activity

import tv.velnelin.live.common.ResultState

private class HostOnboardingSubmitAnchorApplyCallback(private val receiver: HostOnboardingActivity) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        receiver.onSubmitAnchorApply(state)
    }
}
