// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven does not serve.
package com.shuyu.gsyvideoplayer.video.base;

/** The player manager a video view drives. */
public interface GSYVideoViewBridge {

    void stop();
}
