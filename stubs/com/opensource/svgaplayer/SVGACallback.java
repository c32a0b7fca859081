// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which Maven does not serve.
package com.opensource.svgaplayer;

/** Playback events of an SVGAImageView. */
public interface SVGACallback {
    void onPause();

    /** The last loop ended on its own (not on stopAnimation). */
    void onFinished();

    void onRepeat();

    /** A new frame is shown; percentage runs from just above 0 to 1 within a loop. */
    void onStep(int frame, double percentage);
}
