// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which Maven does not serve.
package com.opensource.svgaplayer;

/**
 * Volume of SVGA sound. This stand-in plays no sound (it does not extract a movie's audio), so it
 * only keeps the state callers set.
 */
public final class SVGASoundManager {
    private static boolean initialized;
    private static float volume = 1f;

    private SVGASoundManager() {
    }

    public static void init() {
        initialized = true;
    }

    public static void release() {
        initialized = false;
    }

    /** Volume from 0 to 1, for videoItem's sounds or, when it is null, for all. */
    public static void setVolume(float volume, SVGAVideoEntity videoItem) {
        SVGASoundManager.volume = Math.max(0f, Math.min(1f, volume));
    }
}
