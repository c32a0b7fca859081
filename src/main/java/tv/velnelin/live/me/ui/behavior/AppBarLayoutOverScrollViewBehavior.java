package tv.velnelin.live.me.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout behavior whose fading view follows the collapse: AppBarOffsetAlphaListener sets its
 * alpha from 0 (expanded) to 1 (collapsed).
 */
public class AppBarLayoutOverScrollViewBehavior extends AppBarLayout.Behavior {
    // The view whose alpha tracks the scroll offset; null until the layout provides it.
    public View fadingView;

    public AppBarLayoutOverScrollViewBehavior() {
    }

    public AppBarLayoutOverScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
