/*
 * Passes each honor medal ResultState, whose list may be null, straight to
 * PersonInfoActivity.onNewUserHonorMedal as a one-argument callback.
 */
package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.common.ResultState

class PersonInfoNewUserHonorMedalFunction(
    private val activity: PersonInfoActivity
) : Function1<ResultState<MutableList<UserHonorItem>?>, Unit> {
    override fun invoke(state: ResultState<MutableList<UserHonorItem>?>) {
        activity.onNewUserHonorMedal(state)
    }
}
