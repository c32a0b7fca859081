/*
 * Relays room events from the RTC layer into AudienceRtcViewModel's fields, with each override
 * posting one value that observers of that field pick up.
 */
package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.live.rtc.RtcEventAdapter

class AudienceRtcCallback(
    val viewModel: AudienceRtcViewModel
) : RtcEventAdapter() {

    override fun onEnterRoom(elapsed: Long) {
        viewModel.enterRoomData.postValue(elapsed)
    }

    override fun onExitRoom(code: Int) {
        viewModel.exitRoomData.postValue(code)
    }

    override fun onSwitchRole(code: Int, message: String?) {
        // The code and optional message are posted together as one Pair.
        viewModel.roleSwitchData.postValue(code to message)
    }

    override fun onUserVoiceVolume(userVolumes: ArrayList<*>, totalVolume: Int) {
        // Only the per-user list is posted; totalVolume is dropped.
        viewModel.volumeData.postValue(userVolumes)
    }
}
