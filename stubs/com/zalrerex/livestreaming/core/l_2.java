// Stand-in for the embedded RTMP push SDK (libRestreaming-style, renamed and minified): the video
// core of the hardware (GL) filter path. Only the filter slot and its lock are kept; no frames are
// rendered or encoded.
package com.zalrerex.livestreaming.core;

import java.util.concurrent.locks.ReentrantLock;

import hardfilter.SessionListener;

public class l_2 {
    /** Guards {@link #d}. */
    public final ReentrantLock c = new ReentrantLock();
    /** The installed hardware-path filter, or null. */
    public SessionListener d;
}
