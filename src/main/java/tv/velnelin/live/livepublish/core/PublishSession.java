package tv.velnelin.live.livepublish.core;

import com.zalrerex.livestreaming.client.e_2;

import hardfilter.SessionListener;
import softfilter.StatusListener;

/**
 * Both listeners start null until assigned from outside.
 */
public class PublishSession extends e_2 {
    public static final int DEFAULT_STATE = 0;
    public SessionListener sessionListener = null;
    public StatusListener statusListener = null;

    /**
     * release and start both lock on c, so they never interleave with each other or with other
     * callers that lock c.
     */
    public final void release() {
        synchronized (this.c) {
            this.a.l();
            this.b.e();
            this.e.g();
        }
    }

    public final void start() {
        synchronized (this.c) {
            this.e.e(this.d.rtmpUrl);
            this.a.j(this.f);
            this.b.d(this.f);
        }
    }
}
