/*
 * Function object that forwards join-organization ResultState values to the given activity's
 * onJoinOrganization.
 */
package tv.velnelin.live.live.ui.activity

import tv.velnelin.live.common.ResultState

private class HostOnboardingJoinOrganizationCallback(private val receiver: HostOnboardingActivity) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        receiver.onJoinOrganization(state)
    }
}
