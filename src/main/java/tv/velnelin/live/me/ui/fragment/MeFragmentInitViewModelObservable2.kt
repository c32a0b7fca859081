/*
 * Forwards the needCache flag unchanged to MeFragment.onUserCenterInfoRefresh as a function value.
 */
package tv.velnelin.live.me.ui.fragment

internal class MeFragmentInitViewModelObservable2(
  private val receiver: MeFragment
) : (@ParameterName(
    name = "needCache"
) Boolean) -> Unit {
  override fun invoke(needCache: Boolean) {
    receiver.onUserCenterInfoRefresh(needCache)
  }
}
