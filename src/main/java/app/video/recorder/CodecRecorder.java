package app.video.recorder;

import android.media.MediaMuxer;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Semaphore;

public final class CodecRecorder{
    public MediaMuxer muxer;
    public int trackIndex = -1;

    public EncoderSession listener;

    public final Semaphore semaphore = new Semaphore(1);

    public HandlerThread codecThread;

    public HandlerThread muxerThread;

    public Handler handler;

    public final void stopCodecRecord() {
        com.yy.yyeva.util.a_2.c("EvaMediaRecorder", "stopCodecRecordInThread");
        Handler handler = this.handler;
        if (handler != null) {
            // post only queues the stop task on the handler's thread. It may not have run when the
            // acquire below starts.
            handler.post(new RecordStopTask(this, 1));
        }
        // This call takes the single permit, blocking while any other holder has it, and gives it
        // back once the muxer is released.
        semaphore.acquireUninterruptibly(1);
        MediaMuxer muxer = this.muxer;
        if (muxer != null) {
            muxer.release();
        }
        this.muxer = null;
        semaphore.release();

    }

}
