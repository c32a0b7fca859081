// Stand-in for the embedded RTMP push SDK (libRestreaming-style, renamed and minified): the audio
// client. No audio is recorded or encoded; the sound core keeps the mute filter slot.
package com.zalrerex.livestreaming.client;

import com.zalrerex.livestreaming.core.SoundCore;

import config.ClientConfig;

public class d_2 {
    /** The sound core. */
    public final SoundCore f;

    public d_2(ClientConfig config) {
        this.f = new SoundCore(config);
    }

    /** Prepares the audio client. */
    public boolean b() {
        return true;
    }

    /** Starts sending audio into collector. */
    public void d(Object collector) {
    }

    /** Stops sending audio. */
    public void e() {
    }

    /** Destroys the audio client. */
    public void a() {
    }
}
