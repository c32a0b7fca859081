/*
 * Gives typed access to the root of a layout and its single bound child, a text view. bind checks
 * that child before building the object, and both inflate overloads end in bind.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code item_rtc_join_user}: the views the code reads, each looked up once by id.
 */
public final class ItemRtcJoinUserBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView tvUserId;

    private ItemRtcJoinUserBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvUserId) {
        this.rootView = rootView;
        this.tvUserId = tvUserId;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the result is a detached root.
     */
    public static ItemRtcJoinUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation, not by the inflater, so attachToParent true
     * needs a non-null parent.
     */
    public static ItemRtcJoinUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rtc_join_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRtcJoinUserBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.tv_user_id;
            android.widget.TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
            // thrown instead of an instance being returned.
            return new ItemRtcJoinUserBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvUserId);
        }
        // With only one lookup, id can only be R.id.tv_user_id when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
