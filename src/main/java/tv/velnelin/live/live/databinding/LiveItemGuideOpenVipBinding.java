/*
 * Inflates or wraps the layout's top ConstraintLayout and hands it back through getRoot. No child
 * view is looked up, so bind accepts any ConstraintLayout and has no missing-view error path.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_guide_open_vip}: the views the code reads, each looked up once by id.
 */
public final class LiveItemGuideOpenVipBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private LiveItemGuideOpenVipBinding(androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemGuideOpenVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, so the inflater returns the layout's own top
     * view rather than parent, which bind needs for its cast. Parent still supplies the root's
     * layout params. If attachToParent is true, parent must not be null, or addView throws.
     */
    public static LiveItemGuideOpenVipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_guide_open_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only casts the given view. A root that is not a ConstraintLayout throws ClassCastException
     * here.
     */
    public static LiveItemGuideOpenVipBinding bind(View rootView) {
        return new LiveItemGuideOpenVipBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
