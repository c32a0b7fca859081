/*
 * Holds a process-wide list of live tags in a mutable static field; it stays null until assigned.
 */
package tv.velnelin.live.common.manager;

import java.util.List;

import tv.velnelin.live.common.bean.LiveTag;

public final class LiveTagCache {

    public static final LiveTagCache INSTANCE = new LiveTagCache();

    public static List<LiveTag> tags = null;

    private LiveTagCache() {
    }
}
