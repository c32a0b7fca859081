package tv.velnelin.live.me.ui.fragment

import tv.velnelin.live.common.ResultState

/**
 * Hands every ResultState, without filtering, to receiver.onDayDetailInfoListState.
 */
internal class LiveDataFragmentInitViewModelObservable2(
  private val receiver: LiveDataFragment
) : (@ParameterName(
    name = "data"
) ResultState) -> Unit {
  override fun invoke(data: ResultState) {
    receiver.onDayDetailInfoListState(data)
  }
}
