/*
 * Function object that forwards organization-lookup ResultState values to the given activity's
 * onGetOrganization.
 */
package tv.velnelin.live.live.ui.activity

import tv.velnelin.live.common.ResultState

private class HostOnboardingGetOrganizationCallback(private val receiver: HostOnboardingActivity) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        receiver.onGetOrganization(state)
    }
}
