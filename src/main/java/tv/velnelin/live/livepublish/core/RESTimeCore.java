/*
 * Owns a lock and creates a WorkHandler whose timestamp message only reads its Long payload and
 * the uptime clock, then briefly takes that lock.
 */
package tv.velnelin.live.livepublish.core;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public class RESTimeCore {
    public final Object lock = new Object();


    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so construction
     * must happen on a thread that has one.
     */
    public RESTimeCore() {
        new WorkHandler();
    }

    public class WorkHandler extends Handler {
        public static final int MSG_SEND_TIME_STAMP = 1;

        private WorkHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SEND_TIME_STAMP:
                    // The timestamp and the clock are read, nothing else is done with them.
                    ((Long) msg.obj).longValue();
                    SystemClock.uptimeMillis();
                    synchronized (RESTimeCore.this.lock) {
                        return;
                    }
                default:
                    return;
            }
        }
    }
}
