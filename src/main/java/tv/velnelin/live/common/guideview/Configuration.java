package tv.velnelin.live.common.guideview;

import android.view.View;

/** The settings a GuideBuilder collects for its Guide. */
public class Configuration {
    /** The view to highlight. */
    public View mTargetView;
    /** Alpha (0..255) of the mask over the screen. */
    public int mAlpha = 255;
    /** Color resource of the mask; 0 is black. */
    public int mFullingColorId;
    /** Corner radius (dp) of the highlight. */
    public int mCorner;
    /** Dismiss on any touch. */
    public boolean mAutoDismiss = true;
    /** Animation played when the guide goes away; -1 none. */
    public int mExitAnimationId = -1;
    /** 0 rectangle, 1 circle. */
    public int mGraphStyle;
    /** Whether the mask covers the target as well. */
    public boolean mOverlayTarget;
    /** Whether touches outside the target reach the mask. */
    public boolean mOutsideTouchable = true;
}
