/*
 * Lets MeFragment.onNewUserCenterInfo be passed as a function value, forwarding each non-null
 * UserCenterInfo.
 */
package tv.velnelin.live.me.ui.fragment

import tv.velnelin.live.common.bean.UserCenterInfo

internal class MeFragmentInitViewModelObservable1(
  private val receiver: MeFragment
) : (@ParameterName(
    name = "data"
) UserCenterInfo) -> Unit {
  override fun invoke(data: UserCenterInfo) {
    receiver.onNewUserCenterInfo(data)
  }
}
