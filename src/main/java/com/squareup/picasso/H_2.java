package com.squareup.picasso;

import android.os.Process;

/**
 * R8 merge of the libraries' background worker threads; executor2's thread factories build kind 1,
 * a thread that lowers itself to background priority before running its task.
 */
public final class H_2 extends Thread {
    public final int kind;

    public H_2(Runnable runnable, int kind) {
        super(runnable);
        this.kind = kind;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
