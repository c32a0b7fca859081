/*
 * Runnable that puts a fresh EncoderSession on the recorder and configures an AVC encoder with
 * surface input, sized to the requested dimensions. It then passes the encoder's input surface and
 * controllerId to EvaJniUtil.initVideoRecord. The codec is only configured here;
 * RecordDispatchTask type 0 starts it later.
 */
package app.video.recorder

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.view.Surface

import com.yy.yyeva.util.EvaJniUtil
import com.yy.yyeva.util.a_2

/**
 * 准备录制
 */
internal class VideoRecordInitTask(
    private val recorder: CodecRecorder,
    private val controllerId: Int,
    private val width: Int,
    private val height: Int
) : Runnable {



    override fun run() {
        val listener = EncoderSession()
        // The session is stored before the codec exists, so recorder.listener is set even if
        // encoder creation throws.
        recorder.listener = listener
        a_2.c(TAG, "initVideoRecord controllerId $controllerId")

        // 宽高向上取为8的倍数
        val height = (height + 7) / 8 * 8
        // Example: 1001x500 becomes 1008x504. These locals shadow the constructor parameters.
        val width = (width + 7) / 8 * 8
        val mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)
        mediaFormat.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )
        // Four bits per second per pixel: 1008x504 gives 2,032,128.
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4)
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30)
        // A key frame every 5 seconds at 30 fps.
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5)

        listener.codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
        listener.codec?.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        // The input surface must be created after configure and before start.
        val surface: Surface? = listener.codec?.createInputSurface()
        listener.controllerId = controllerId
        EvaJniUtil.initVideoRecord(controllerId, surface!!)
    }

    companion object {
        const val TAG = "EvaVideoRecorder"
    }
}
