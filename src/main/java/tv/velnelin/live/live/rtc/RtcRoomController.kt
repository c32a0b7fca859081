/*
 * Drives one TRTC session, held as sdkBridge, through joining, leaving, muting local video, local
 * preview and teardown. The constructor links an RtcEventForwarder to the session so SDK callbacks
 * reach this controller. joinRoom sets uid, which setMuted and attachLocalView then use to find
 * this user's view in viewManager. release exits the room if inRoom, stops the preview, detaches
 * listeners, destroys the shared TRTCCloud instance and clears sdkBridge, so later calls skip
 * every SDK step.
 */
package tv.velnelin.live.live.rtc

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.n0_2
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import tv.velnelin.live.live.manager.EmptyListenerMarker

class RtcRoomController {
    @JvmField
    var container: ViewGroup? = null
    /**
     * Set only by joinRoom; reading it earlier, as setMuted and attachLocalView do, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uid: String
    @JvmField
    var useContainer: Boolean? = null
    @JvmField
    var streamType = 0
    val viewRegistry = ArrayList<Any>()
    @JvmField
    var viewManager: EmptyListenerMarker? = null
    @JvmField
    var sdkBridge: RemoteViewHost? = null
    @JvmField
    var listener: RtcEventAdapter? = null
    @JvmField
    var inRoom = false
    /**
     * The setter gets a different JVM name because the default one would clash with the
     * setMuted(Boolean) function below.
     */
    @set:JvmName("setMutedFlag")
    var muted = false
    var localAudioStarted = false
    var localVideoEnabled = true
    var remoteAudioEnabled = true

    /**
     * A null session is accepted; every SDK call in this class then becomes a no-op.
     */
    constructor(session: RtcSession?) {
        ArrayList<Any>()
        val forwarder = RtcEventForwarder(this)
        sdkBridge = session
        if (session != null) session.eventForwarder = forwarder
    }

    /**
     * uid is recorded even when no session exists, so view lookups still work without the SDK.
     */
    fun joinRoom(roomId: Int, userId: Int, role: Int, streamId: String?) {
        val bridge = sdkBridge
        if (bridge != null) {
            bridge as RtcSession
            val params = TRTCCloudDef.TRTCParams()
            params.sdkAppId = bridge.roomId
            params.userId = "" + userId
            params.roomId = roomId
            params.userSig = bridge.userId
            // streamId is set only when given, leaving the SDK default otherwise.
            if (streamId != null) {
                params.streamId = streamId
            }
            params.role = role
            bridge.cloud.enterRoom(params, 1)
            // Volume callbacks are requested every 300 ms once the room is entered.
            bridge.cloud.enableAudioVolumeEvaluation(300)
        }
        uid = userId.toString()
    }

    fun exitRoom() {
        val bridge = sdkBridge
        if (bridge != null) {
            (bridge as RtcSession).cloud?.exitRoom()
        }
        inRoom = false
    }

    /**
     * The SDK is updated first, then the flag, then the first registered view whose userId equals
     * uid, if any.
     */
    fun setMuted(muted: Boolean) {
        val bridge = sdkBridge
        if (bridge != null) {
            (bridge as RtcSession).cloud.muteLocalVideo(0, muted)
        }
        this.muted = muted
        val manager = viewManager
        if (manager != null) {
            val user = ((manager as n0_2).lock as List<*>).find { (it as TCVideoView).userId == uid }
            (user as TCVideoView?)?.setMuteVideoView(muted)
        }
    }


    /**
     * Order matters: leave the room, stop the preview, clear the SDK listeners, then destroy the
     * shared instance and drop the session.
     */
    fun release() {
        if (inRoom) exitRoom()
        val bridge = sdkBridge
        if (bridge != null) {
            (bridge as RtcSession).cloud?.stopLocalPreview()
        }
        val session = sdkBridge
        if (session != null) {
            session as RtcSession
            session.eventForwarder = null
            val cloud = session.cloud
            if (cloud != null) {
                cloud.setListener(null)
                cloud.setLocalVideoProcessListener(2, 3, null)
                session.cloud = null
                TRTCCloud.destroySharedInstance()
            }
            val faceUnity = session.frameProcessor
            if (faceUnity != null) {
                faceUnity.release()
                session.frameProcessor = null
            }
            sdkBridge = null
        }
        // The listener is cleared even when no session existed.
        listener = null
    }

    /**
     * With a session, the preview and local audio always start, and the new view is returned
     * whether or not it was placed anywhere.
     */
    fun attachLocalView(): TXCloudVideoView? {
        val bridge = sdkBridge
        if (bridge == null) return null
        bridge as RtcSession
        val context = bridge.context
        val txCloudVideoView = TXCloudVideoView(context)
        txCloudVideoView.addVideoView(TextureView(context))
        bridge.cloud.startLocalPreview(true, txCloudVideoView)
        bridge.cloud.startLocalAudio(2)
        if (useContainer!!) {
            val container = container
            if (container != null) {
                // The container is emptied first so it holds only this preview.
                container.removeAllViews()
                this.container?.addView(txCloudVideoView)
                return txCloudVideoView
            }
        } else {
            val manager = viewManager
            if (manager != null) {
                // If no view shows uid yet, viewManager plays the preview in a new slot.
                if (!(manager as n0_2).isUserShowing(uid)) {
                    manager.playVideo(uid, txCloudVideoView, true)
                    return txCloudVideoView
                }
                // The first registered view for this user takes the preview
                val iterator = (manager.lock as List<*>).iterator()
                while (iterator.hasNext()) {
                    val videoView = iterator.next() as TCVideoView
                    if (videoView.userId == uid) {
                        videoView.setPlayVideo(uid, txCloudVideoView)
                        if (manager.hideNewViews) {
                            videoView.visibility = View.GONE
                        }
                        break
                    }
                }
            }
        }
        // Reached when container or viewManager is null or no view matches uid; the preview still
        // runs in a view with no parent.
        return txCloudVideoView
    }
}
