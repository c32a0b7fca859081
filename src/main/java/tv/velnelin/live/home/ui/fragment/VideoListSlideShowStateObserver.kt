/*
 * Adapts the fragment's slide-show handler to a one-argument function, so each result state for
 * the slide-show list reaches the fragment as it is.
 */
package tv.velnelin.live.home.ui.fragment

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SlideShow

/**
 * Bound reference to [VideoListFragment.onNewSlideShowState].
 */
internal class VideoListSlideShowStateObserver(
  private val receiver: VideoListFragment,
) : kotlin.jvm.functions.Function1<ResultState<List<SlideShow>>, Unit> {
  public override fun invoke(state: ResultState<List<SlideShow>>) {
    receiver.onNewSlideShowState(state)
  }
}
