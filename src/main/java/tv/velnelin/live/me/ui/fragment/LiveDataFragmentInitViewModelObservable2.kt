/*
 * Exposes LiveDataFragment.onDayDetailInfoListState as a function value, forwarding every
 * ResultState unchanged, whatever its state.
 */
package tv.velnelin.live.me.ui.fragment

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.me.bean.LiveDataDetailInfo

internal class LiveDataFragmentInitViewModelObservable2(
  private val receiver: LiveDataFragment
) : (@ParameterName(
    name = "data"
) ResultState<LiveDataDetailInfo>) -> Unit {
  override fun invoke(data: ResultState<LiveDataDetailInfo>) {
    receiver.onDayDetailInfoListState(data)
  }
}
