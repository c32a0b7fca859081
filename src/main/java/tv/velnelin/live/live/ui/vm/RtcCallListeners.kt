package tv.velnelin.live.live.ui.vm

import com.landevex.fireparadise.base.Interval.Interval

/**
 * Tick block of the call timer started in [AudienceRtcViewModel.rtcCallJoin]: each second the
 * elapsed call time (seconds since joining) goes to [AudienceRtcViewModel.rtcCallEvent].
 */
class CallJoinListener(private val model: AudienceRtcViewModel) : (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, seconds: Long) {
        model.rtcCallEvent.postValue(seconds)
    }
}

/** Call-status hook the view model keeps for its whole life; it holds the view model only. */
class RtcStatusListener(val model: AudienceRtcViewModel)
