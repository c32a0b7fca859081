/*
 * Wraps the root of a layout that exposes no child views, so the binding offers only getRoot and
 * creation through inflate or bind.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_game_list_dialog}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentGameListDialogBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private LiveFragmentGameListDialogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentGameListDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it.
     */
    public static LiveFragmentGameListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_game_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no id lookups, so it cannot throw the missing-view error; a root that is not a
     * ConstraintLayout fails with ClassCastException instead.
     */
    public static LiveFragmentGameListDialogBinding bind(View rootView) {
        return new LiveFragmentGameListDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
