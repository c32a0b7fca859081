/*
 * Binds live_item_guide_action without any child views, so the binding holds only its
 * ConstraintLayout root, and bind looks nothing up.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_guide_action}: the views the code reads, each looked up once by id.
 */
public final class LiveItemGuideActionBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Private; bind is the only caller.
     */
    private LiveItemGuideActionBinding(androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemGuideActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveItemGuideActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the root itself; the add below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.live_item_guide_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemGuideActionBinding bind(View rootView) {
        // With no id checks, this cannot throw for a missing view; it throws ClassCastException if
        // rootView is not a ConstraintLayout.
        return new LiveItemGuideActionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
