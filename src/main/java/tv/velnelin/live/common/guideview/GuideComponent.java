package tv.velnelin.live.common.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * One piece of a guide: a view placed next to the highlighted target. getAnchor says on which side
 * (ANCHOR_*); the offsets move it further, in dp.
 */
public interface GuideComponent {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    View createView(LayoutInflater inflater);

    int getAnchor();

    default int getXOffset() {
        return getOffsetX();
    }

    default int getYOffset() {
        return getOffsetY();
    }

    default int getOffsetX() {
        return 0;
    }

    default int getOffsetY() {
        return 0;
    }

    /** The height of the component in dp; 0 lets the view size itself. */
    default int getHeight() {
        return 0;
    }

    /** Corner radius (dp) of the highlight around the target; 0 uses the configured corner. */
    default int getShapeRadius() {
        return 0;
    }
}
