// Stand-in for the embedded RTMP push SDK (libRestreaming-style, renamed and minified): the video
// client (camera, filter core, encoder). No camera is opened and no frames are rendered or
// encoded; the stand-in keeps the camera id, the filter core and the preview/stream state.
package com.zalrerex.livestreaming.client;

import com.zalrerex.livestreaming.core.l_2;
import com.zalrerex.livestreaming.core.n_2;

import config.ClientConfig;
import pushconfig.VideoConfig;
import softfilter.StatusListener;

public class f_2 {
    /** The session parameters (filterMode picks the core). */
    public final ClientConfig a;
    /** The video core built by prepare: {@link l_2} for filter mode 1, {@link n_2} otherwise. */
    public Object g;
    /** Current camera id (1 = front). */
    public int f;
    private boolean streaming;

    public f_2(ClientConfig config) {
        this.a = config;
    }

    /** Prepares the client for config and starts on its default camera. */
    public boolean d(VideoConfig config) {
        g = a.filterMode == 1 ? new l_2() : new n_2();
        f = config.defaultCamera;
        return true;
    }

    /** Installs the software-path filter (filter mode 2 only). */
    public void h(StatusListener filter) {
        if (g instanceof n_2) {
            n_2 core = (n_2) g;
            core.j.lock();
            core.k = filter;
            core.j.unlock();
        }
    }

    /** Switches camera; true when switched. */
    public boolean m() {
        f = f == 1 ? 0 : 1;
        return true;
    }

    /** Switches camera (the resume path); true when switched. */
    public boolean n() {
        return m();
    }

    /** Stops the preview. */
    public void f() {
    }

    /** Starts streaming into collector. */
    public void j(Object collector) {
        streaming = true;
    }

    /** Stops streaming. */
    public void l() {
        streaming = false;
    }

    /** Applies the direction (mirror) flags changed on the session config. */
    public void o() {
    }

    /** Destroys the client. */
    public void b() {
        streaming = false;
    }
}
