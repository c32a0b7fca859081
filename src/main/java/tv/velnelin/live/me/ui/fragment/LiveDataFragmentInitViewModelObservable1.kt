/*
 * Passes each LiveDataStats, null included, straight to LiveDataFragment.onLiveDataStats as a
 * function value.
 */
package tv.velnelin.live.me.ui.fragment

import tv.velnelin.live.me.bean.LiveDataStats

internal class LiveDataFragmentInitViewModelObservable1(
  private val receiver: LiveDataFragment
) : (@ParameterName(
    name = "data"
) LiveDataStats?) -> Unit {
  override fun invoke(data: LiveDataStats?) {
    receiver.onLiveDataStats(data)
  }
}
