package tv.velnelin.live.live.rtc

import com.tencent.trtc.TRTCCloud

/** The name the view models and fragments use for the TRTC session. */
typealias TrtcEngine = RtcSession

/** Same object as [RtcSession.cloud]. */
val RtcSession.trtcCloud: TRTCCloud
    get() = cloud
