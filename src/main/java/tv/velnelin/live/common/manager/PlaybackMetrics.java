package tv.velnelin.live.common.manager;

/**
 * Mutable counters: limit is 20, index starts at 0, ratio starts at -1.0.
 */
public final class PlaybackMetrics {

    public final int limit = (int) Math.ceil(20.0);
    public int index = 0;
    public double ratio = -1.0d;

}
