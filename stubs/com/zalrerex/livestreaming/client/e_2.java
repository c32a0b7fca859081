// Stand-in for the embedded RTMP push SDK (libRestreaming-style, renamed and minified): the
// streaming client that owns the video client, the audio client and the RTMP sender. The app's
// PublishSession extends it and builds the parts itself under lock c.
package com.zalrerex.livestreaming.client;

import com.zalrerex.livestreaming.core.l_2;
import com.zalrerex.livestreaming.rtmp.RESRtmpSender;

import config.ClientConfig;
import hardfilter.SessionListener;
import pushconfig.VideoConfig;

public class e_2 {
    public f_2 a;
    public d_2 b;
    /** Guards building, switching and releasing the parts. */
    public final Object c = new Object();
    public ClientConfig d = new ClientConfig();
    public RESRtmpSender e;
    /** The data collector the video and audio clients hand their output to. */
    public Object f;

    /** Copies the parts of config the core parameters keep (the preview size, long side first). */
    public void applyConfig(VideoConfig config) {
        if (config.targetSize != null) {
            d.previewWidth = Math.max(config.targetSize.width, config.targetSize.height);
            d.previewHeight = Math.min(config.targetSize.width, config.targetSize.height);
        }
    }

    /** Applies config's direction flags (mirroring) to the running session. */
    public void b(VideoConfig config) {
    }

    /**
     * Returns the installed hardware-path filter with the core locked (null and nothing locked
     * when there is no hardware core); pair with {@link #releaseSessionListener()}.
     */
    public SessionListener acquireSessionListener() {
        l_2 core = hardCore();
        if (core == null) {
            return null;
        }
        core.c.lock();
        return core.d;
    }

    public void releaseSessionListener() {
        l_2 core = hardCore();
        if (core != null && core.c.isHeldByCurrentThread()) {
            core.c.unlock();
        }
    }

    private l_2 hardCore() {
        return a != null && a.g instanceof l_2 ? (l_2) a.g : null;
    }
}
