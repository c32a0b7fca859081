/*
 * Adapts PersonInfoActivity.onNewData into a one-argument function, so a UserProfile can be
 * delivered as a plain callback.
 */
package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.common.bean.UserProfile

class PersonInfoNewDataFunction(
    private val activity: PersonInfoActivity
) : Function1<UserProfile, Unit> {
    override fun invoke(profile: UserProfile) {
        activity.onNewData(profile = profile)
    }
}
