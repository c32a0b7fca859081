/*
 * Binds the top ConstraintLayout of the layout to a UserLevelTextView under level_view and a
 * TextView under title_text. inflate creates the tree and passes it to bind. bind checks both ids
 * in order and stops at the first miss, so a built binding never holds a null view.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_like}: the views the code reads, each looked up once by id.
 */
public final class LiveItemLikeBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as UserLevelTextView. If the view under level_view is of another class, the assignment
     * in bind throws ClassCastException instead of the missing-view error.
     */
    public final tv.velnelin.live.common.ui.widget.UserLevelTextView levelView;

    public final android.widget.TextView titleText;

    private LiveItemLikeBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.UserLevelTextView levelView, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.levelView = levelView;
        this.titleText = titleText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no ViewGroup to build the root's layout params from. The
     * root therefore starts without them until it is added to a parent.
     */
    public static LiveItemLikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveItemLikeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemLikeBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.level_view;
            tv.velnelin.live.common.ui.widget.UserLevelTextView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }
            // Tried only after level_view was found. If level_view is missing, this lookup never
            // runs and the message names level_view.
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new LiveItemLikeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, levelView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
