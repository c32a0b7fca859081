/*
 * Runnable that, for type 0, only constructs an EncoderBufferInfo. For any other type it stops and
 * releases the recorder's encoder session and quits its handler looper and muxer thread.
 */
package app.video.recorder

import com.yy.yyeva.util.EvaJniUtil
import com.yy.yyeva.util.a_2

internal class RecordStopTask(
    private val recorder: CodecRecorder,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                EncoderBufferInfo()
            }
            else -> {
                // Holding the semaphore across the teardown keeps other code that acquires it from
                // running alongside.
                recorder.semaphore.acquire()
                val listener = recorder.listener
                if (listener != null) {
                    a_2.c(TAG, "stopVideoCodecRecord")
                    EvaJniUtil.stopRecord(listener.controllerId)
                    listener.finish(true)
                    // The ?. calls skip stop and release when the codec is already null.
                    listener.codec?.stop()
                    listener.codec?.release()
                    listener.codec = null
                }
                // The fields are nulled after quitting, so later code sees no handler or thread.
                recorder.handler?.looper?.quitSafely()
                recorder.handler = null
                recorder.muxerThread?.quitSafely()
                recorder.muxerThread = null
                recorder.semaphore.release()
            }
        }
    }

    companion object {
        const val TAG = "EvaVideoRecorder"
    }

}
