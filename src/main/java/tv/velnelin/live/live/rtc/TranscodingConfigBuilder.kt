package tv.velnelin.live.live.rtc

/**
 * The host's stream-mix layout (canvas size, encoding and one [MixUserParam] per mixed user),
 * assembled before it is copied into the TRTC transcoding config the cloud mixes the room with.
 */
class TranscodingConfigBuilder {
    var videoWidth = 0
    var videoHeight = 0
    var videoBitrate = 0
    var videoFramerate = 0
    /** Key frame interval in seconds. */
    var videoGOP = 0
    var audioSampleRate = 0
    var audioBitrate = 0
    var audioChannels = 0
    /** TRTC mix mode (1 = manual layout). */
    var mode = 0
    val mixUsers: MutableList<MixUserParam> = ArrayList()

    /** One user's picture on the mix canvas, in canvas pixels. */
    class MixUserParam {
        var userId: String? = null
        var roomId: String? = null
        var zOrder = 0
        var x = 0
        var y = 0
        var width = 0
        var height = 0
    }
}
