/*
 * Forwards each result state of the item list to the fragment, so the fragment's handler can be
 * passed wherever a one-argument function observer is expected.
 */
package tv.velnelin.live.home.ui.fragment

import tv.velnelin.live.common.ResultState

/**
 * Bound reference to [VideoListFragment.onNewState].
 */
internal class VideoListNewStateObserver(
  private val receiver: VideoListFragment,
) : kotlin.jvm.functions.Function1<ResultState<List<Any>>, Unit> {
  public override fun invoke(state: ResultState<List<Any>>) {
    receiver.onNewState(state)
  }
}
