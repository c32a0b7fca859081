package tv.velnelin.live.common.net;

/**
 * Value type whose only variable field is evt. toString and hashCode report the other fields as
 * fixed values.
 */
public final class AppEventStatsRequest {
    public final String evt;

    public AppEventStatsRequest(String evt) {
        this.evt = evt;
    }

    /**
     * evt must not be null, because equals and hashCode dereference it directly. Two requests are
     * equal exactly when their evt strings are equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof AppEventStatsRequest) {
                final AppEventStatsRequest appEventStatsRequest = (AppEventStatsRequest) o;
                if (evt.equals(appEventStatsRequest.evt)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "AppEventStatsRequest(domain=naming, evt=" + evt + ", id=null, action=view, from=null, amount=null)";
    }

    @Override
    public final int hashCode() {
        // The fixed fields are folded into the constants: domain and action hash in, id, from and amount are null
        return ((evt.hashCode() + 1722085496) * 961 + 3619493) * 961;
    }
}
