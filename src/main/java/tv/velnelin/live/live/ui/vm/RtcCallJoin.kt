/*
 * Joins the call room and attaches the caller-supplied target user to the returned data before
 * posting it to callJoinLiveData. It then creates an Interval, stores it in countdownInterval and
 * starts it, with ticks going to a CountdownSubscriber bound to this view model.
 */
package tv.velnelin.live.live.ui.vm

import android.annotation.SuppressLint
import tv.velnelin.live.common.ResultState
import result.Failure
import result.Success
import com.landevex.fireparadise.base.Interval.Interval
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.AudienceRtcRemoteDataSource

/**
 * 加入通话房间 返回rtc信息
 */
@SuppressLint("CheckResult")
suspend fun AudienceRtcViewModel.rtcCallJoin(liveId: Int, target: SimpleUserBean) {
    val token = UserSession.getToken()
    when (val result = (repository.getRemoteDataSource() as AudienceRtcRemoteDataSource).rtcCallJoin(token, liveId)) {
        is Failure -> {
            callJoinLiveData.postValue(ResultState.error(result.error))
        }
        is Success -> {
            // The response's data field is overwritten with target before posting, so observers of
            // callJoinLiveData receive target in it.
            result.data.data = target
            callJoinLiveData.postValue(ResultState.success(result.data))
            val interval = Interval(-1L, 0L)
            // The interval is stored on the view model before it starts, so other code can reach
            // the running countdown through countdownInterval.
            countdownInterval = interval
            interval.run {
                // this@rtcCallJoin is needed because inside run, this refers to the Interval, not
                // the view model.
                subscribe(CountdownSubscriber(this@rtcCallJoin))
                // nothing runs when the countdown ends
                finish { }
                // start is called last, after the subscriber and finish handler are set.
                start()
            }
        }
    }
}
