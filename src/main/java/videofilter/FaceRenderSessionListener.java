package videofilter;

import hardfilter.SessionListener;

/**
 * Hardware-path filter that hands each camera frame to the beauty renderer; the controller sets
 * {@link #renderer} right after building it.
 */
public class FaceRenderSessionListener extends SessionListener {
    public Object renderer;

    public FaceRenderSessionListener(Object renderer) {
        this.renderer = renderer;
    }
}
