/*
 * Records encoded audio and video samples into one MPEG-4 file, running every MediaMuxer call on a
 * dedicated HandlerThread. Callers reach a shared lazily created instance, start a file, register
 * the video track and the audio track, then feed samples and stop. Each call becomes a message for
 * MuxerHandler, whose state field decides whether a message is acted on or dropped. Samples travel
 * in pooled OutputSample objects, which the handler returns to the pool after writing them.
 */
package com.zalrerex.livestreaming.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import androidx.core.util.Pools;

import java.io.IOException;
import java.nio.ByteBuffer;

public class MediaMuxerCore {

    /**
     * These values are passed as arg1 of track messages and as OutputSample.trackType, and they
     * select which muxer track index a sample is written to.
     */
    public static final int TRACK_VIDEO = 0;
    public static final int TRACK_AUDIO = 1;

    /**
     * Serializes the forwarding methods below, so handler calls from different threads are posted
     * one at a time.
     */
    public final Object lock = new Object();

    public static MediaMuxerCore instance;

    /**
     * Uses double-checked creation, so only the first caller constructs the instance and its
     * handler thread.
     */
    public static MediaMuxerCore getInstance() {
        if(instance == null){
            synchronized (MediaMuxerCore.class){
                if(instance == null){
                    instance = new MediaMuxerCore();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the instance on demand, so recording can start without a prior getInstance call.
     */
    public static void startRecording(String mediaName) {
        if(instance == null){
            synchronized (MediaMuxerCore.class) {
                if(instance == null){
                    instance = new MediaMuxerCore();
                }
            }
        }
        instance.start2(mediaName);
    }

    /**
     * Unlike startRecording, this does nothing if no instance exists yet.
     */
    public static void stopRecording() {
        synchronized (MediaMuxerCore.class) {
            if(instance != null){
                instance.stop2();
            }
        }
    }

    /**
     * The sample is queued, not written here; the handler thread recycles it after writing it in
     * RUNNING state.
     */
    public void addSample(OutputSample sourceMediaEncoder) {
        synchronized (lock){
            handler.addMuxterData(sourceMediaEncoder);
        }
    }

    public void addTrack(int type, MediaFormat format) {
        synchronized (lock){
            handler.addTrackIndex(type, format);
        }
    }

    public HandlerThread thread;
    public MuxerHandler handler;

    public MediaMuxerCore() {
        setupThread();
    }

    /**
     * Every MediaMuxer call happens on this thread's looper, so the muxer is only touched from one
     * thread.
     */
    public final void setupThread() {
        thread = new HandlerThread("MediaMuxerCore,muxerHandlerThread");
        thread.start();
        handler = new MuxerHandler(thread.getLooper());
    }

    /**
     * 释放
     */
    public void release(){
        // quitSafely lets messages that are already due finish before the looper stops, and
        // clearing instance makes the next getInstance build a new thread.
        synchronized (lock){
            if(handler != null){
                handler.getLooper().quitSafely();
            }
            instance = null;
        }
    }

    public void start2(String mediaName) {
        synchronized (lock){
            handler.start(mediaName);
        }
    }

    public void stop2() {
        synchronized (lock){
            handler.stop();
        }
    }

    public static class MuxerHandler extends Handler {
        private static final int MSG_START = 0x01;
        private static final int MSG_ADD_TRACK = 0x02;
        private static final int MSG_START_MUXER = 0x03;
        private static final int MSG_WRITE = 0x04;
        private static final int MSG_STOP = 0x05;

        private MediaMuxer mediaMuxer;

        /**
         * Stay -1 until the matching track is added to the muxer.
         */
        private int videoTrackIndex = -1;
        private int audioTrackIndex = -1;

        /**
         * The muxer is started only once both flags are set.
         */
        private boolean isVideoAdd;
        private boolean isAudioAdd;

        public enum STATE {
            IDLE, READY, RUNNING, STOPPED
        }

        /**
         * Moves IDLE to READY on start, READY to RUNNING once both tracks are added, and to
         * STOPPED on stop.
         */
        private STATE state = STATE.IDLE;

        public MuxerHandler(Looper mainLooper) {
            super(mainLooper);
        }

        public void addMuxterData(OutputSample sample) {
            Message message = obtainMessage(MSG_WRITE, sample);
            sendMessage(message);
        }

        public void addTrackIndex(int track_index, MediaFormat format) {
            //添加轨道前先清除待写入的消息
            removeMessages(MSG_WRITE);
            Message message = obtainMessage(MSG_ADD_TRACK, track_index, 0, format);
            sendMessage(message);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    // A second start while a file is open is ignored; IDLE or STOPPED allows a new
                    // file.
                    if(state == STATE.READY || state == STATE.RUNNING){
                        break;
                    }
                    String mediaName = (String) msg.obj;
                    isAudioAdd = false;
                    isVideoAdd = false;
                    try {
                        mediaMuxer = new MediaMuxer(mediaName, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    } catch (IOException e) {
                        e.printStackTrace();
                        mediaMuxer = null;
                    }
                    state = STATE.READY;
                    break;
                case MSG_ADD_TRACK:
                    if(state != STATE.READY){
                        break;
                    }
                    if(mediaMuxer == null){
                        break;
                    }
                    MediaFormat format = (MediaFormat) msg.obj;
                    int type = msg.arg1;
                    int index = 0;
                    try {
                        index = mediaMuxer.addTrack(format);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                    // Any type other than TRACK_VIDEO counts as audio; adding video twice leaves
                    // isAudioAdd false, so the muxer does not start.
                    if (type == TRACK_VIDEO) {
                        videoTrackIndex = index;
                        isVideoAdd = true;
                    } else {
                        audioTrackIndex = index;
                        isAudioAdd = true;
                    }
                    // MediaMuxer needs every track added before start, and accepts sample data
                    // only after start, which is why writes wait for RUNNING.
                    if (isVideoAdd && isAudioAdd) {
                        mediaMuxer.start();
                        state = STATE.RUNNING;
                    }
                    break;
                case MSG_WRITE:
                    // Samples that arrive before both tracks are added are dropped.
                    if(state != STATE.RUNNING){
                        break;
                    }
                    OutputSample sourceOutputSample = (OutputSample) msg.obj;
                    int trackIndex;
                    if (sourceOutputSample.trackType == TRACK_VIDEO) {
                        trackIndex = videoTrackIndex;
                    } else {
                        trackIndex = audioTrackIndex;
                    }
                    try {
                        mediaMuxer.writeSampleData(trackIndex, sourceOutputSample.data, sourceOutputSample.info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }finally {
                        // Returns the sample to the pool whether or not the write threw.
                        sourceOutputSample.recycle();
                    }
                    break;
                case MSG_STOP:
                    // Stop and release are wrapped separately so release is still attempted when
                    // stop throws.
                    if (mediaMuxer != null) {
                        try {
                            mediaMuxer.stop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            mediaMuxer.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mediaMuxer = null;
                    // STOPPED lets a later start message open a new file.
                    state = STATE.STOPPED;
                    break;
            }
        }

        public void start(String medianName) {
            //开始只需要清除开始的消息和写入消息
            removeMessages(MSG_START);
            removeMessages(MSG_WRITE);
            Message message = obtainMessage(MSG_START, medianName);
            sendMessage(message);
        }

        public void stop() {
            // Queued writes are discarded, so samples still waiting are not written before the
            // file is closed.
            removeMessages(MSG_WRITE);
            Message message = obtainMessage(MSG_STOP);
            sendMessage(message);
        }
    }

    public static class OutputSample {
        /**
         * Keeps at most 100 idle samples; a release into a full pool leaves the object for garbage
         * collection.
         */
        public static final Pools.SynchronizedPool<OutputSample> pool = new Pools.SynchronizedPool<>(100);

        public int trackType;
        public ByteBuffer data;
        public MediaCodec.BufferInfo info;

        /**
         * A reused sample still carries its old fields, so callers must call set before queuing
         * it.
         */
        public static OutputSample create() {
            OutputSample o = pool.acquire();
            return o != null ? o : new OutputSample();
        }

        public void recycle() {
            pool.release(this);
        }

        public OutputSample(){

        }

        public OutputSample(int outputTrackType,
                            ByteBuffer outputData,
                            MediaCodec.BufferInfo outputBufferInfo) {
            set(outputTrackType, outputData, outputBufferInfo);
        }

        /**
         * The data buffer is stored by reference, while the BufferInfo values are copied into this
         * sample's own instance, so the caller may reuse its BufferInfo.
         */
        public void set(int outputTrackType,
                        ByteBuffer outputData,
                        MediaCodec.BufferInfo outputBufferInfo) {
            trackType = outputTrackType;
            data = outputData;
            if (info == null) {
                info = new MediaCodec.BufferInfo();
            }
            info.set(outputBufferInfo.offset,
                    outputBufferInfo.size,
                    outputBufferInfo.presentationTimeUs,
                    outputBufferInfo.flags);
        }

        /**
         * Fills either a pooled sample or a new one with the given values.
         */
        public static OutputSample obtain(int outputTrackType,
                                          ByteBuffer outputData,
                                          MediaCodec.BufferInfo outputBufferInfo) {
            OutputSample o = pool.acquire();
            if (o == null) {
                o = new OutputSample(outputTrackType, outputData, outputBufferInfo);
            } else {
                o.set(outputTrackType, outputData, outputBufferInfo);
            }
            return o;
        }
    }
}
