package com.facebook;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable of a merged lambda group; kind picks the body. Kind 29 is the render test of the live
 * screen's device scoring, run on the off-screen render thread with (latch, score): it stores the
 * render score in score[0] and then releases the latch. Nothing is rendered off screen here, so
 * the score stays 0 and the device level comes from the hardware rating alone.
 */
public final class i_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public i_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29:
                ((CountDownLatch) first).countDown();
                break;
            default:
                break;
        }
    }
}
