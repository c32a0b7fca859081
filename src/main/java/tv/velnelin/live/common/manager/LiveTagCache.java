package tv.velnelin.live.common.manager;

import java.util.List;

public final class LiveTagCache {

    public static final LiveTagCache INSTANCE = new LiveTagCache();

    /**
     * Raw list, shared process-wide, and null until assigned.
     */
    public static List tags = null;

    private LiveTagCache() {
    }
}
