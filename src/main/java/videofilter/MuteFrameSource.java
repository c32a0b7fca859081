package videofilter;

import hardfilter.SessionListener;
import tv.velnelin.live.livepublish.view.CloseVideoDefaultLayout;

/**
 * Hardware-path filter installed while the preview is stopped: the stream shows {@link #layout}
 * (the "camera off" picture) instead of the camera.
 */
public class MuteFrameSource extends SessionListener {
    public final CloseVideoDefaultLayout layout;

    public MuteFrameSource(CloseVideoDefaultLayout layout) {
        this.layout = layout;
    }
}
