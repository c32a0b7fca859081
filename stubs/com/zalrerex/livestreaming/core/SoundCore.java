// Stand-in for the embedded RTMP push SDK (libRestreaming-style; the class name is not known from
// the callers, which only reach it as a field of the audio client): the audio core. Only the sound
// filter slot, its lock and the connection listener are kept; no audio is captured or encoded.
package com.zalrerex.livestreaming.core;

import java.util.concurrent.locks.ReentrantLock;

import app.zoom.ZoomState;
import config.ClientConfig;
import surface.SurfaceCallback;

public class SoundCore {
    public final ClientConfig a;
    /** Guards {@link #f}. */
    public final ReentrantLock e = new ReentrantLock();
    /** The installed sound filter (its active flag mutes the sound), or null before prepare. */
    public ZoomState f;
    public SurfaceCallback n;

    public SoundCore(ClientConfig config) {
        this.a = config;
    }
}
