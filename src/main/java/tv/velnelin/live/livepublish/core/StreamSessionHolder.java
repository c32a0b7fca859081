/*
 * Wraps one PublishSession in a final field set at construction.
 */
package tv.velnelin.live.livepublish.core;

public final class StreamSessionHolder {
    public final PublishSession session;

    public StreamSessionHolder(PublishSession session) {
        this.session = session;
    }
}
