package tv.velnelin.live.common.utils;

public final class IntState {

    public int value;

    public IntState() {
        value = 1;
    }

    /** The page to load next, held in {@link #value}; paging starts at 1. */
    public int getPage() {
        return value;
    }

    public void setPage(int page) {
        value = page;
    }

    /** Items asked for per page; a shorter page ends paging. */
    public int getPageSize() {
        return 20;
    }
}
