package tv.velnelin.live.common.manager;

/**
 * Singleton with no state or behavior beyond its single INSTANCE.
 */
public final class ReservedManager {

    public static final ReservedManager INSTANCE = new ReservedManager();
    private ReservedManager() {
    }
}
