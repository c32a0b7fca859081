// Stand-in for the embedded RTMP push SDK (libRestreaming-style, renamed and minified): the video
// core of the software filter path. Only the filter slot and its lock are kept; no frames are
// processed or encoded.
package com.zalrerex.livestreaming.core;

import java.util.concurrent.locks.ReentrantLock;

import softfilter.StatusListener;

public class n_2 {
    /** Guards {@link #k}. */
    public final ReentrantLock j = new ReentrantLock();
    /** The installed software-path filter, or null. */
    public StatusListener k;
}
