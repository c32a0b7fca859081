/*
 * Runs on each Interval tick, lowering the view model's countdown by one and posting the tick
 * count it was given.
 */
package tv.velnelin.live.live.ui.vm

import com.landevex.fireparadise.base.Interval.Interval

class CountdownSubscriber(
    val viewModel: AudienceRtcViewModel
) : (Interval, Long) -> Unit {

    override fun invoke(interval: Interval, times: Long) {
        viewModel.apply {
            countdown--
            countdownLiveData.postValue(times)
        }
    }
}
