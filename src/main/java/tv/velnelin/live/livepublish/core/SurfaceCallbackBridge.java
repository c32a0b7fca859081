package tv.velnelin.live.livepublish.core;

import surface.SurfaceCallback;

/**
 * Keeps the streamer it was built for; it declares no callback methods here.
 */
public final class SurfaceCallbackBridge implements SurfaceCallback {
    public final PublishStreamer streamer;

    public SurfaceCallbackBridge(PublishStreamer streamer) {
        this.streamer = streamer;
    }
}
