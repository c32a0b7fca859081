/*
 * Binds live_item_gift_message, a ConstraintLayout root with one TextView. bind requires that
 * label and throws if it is absent, and both inflate overloads end in bind.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_gift_message}: the views the code reads, each looked up once by id.
 */
public final class LiveItemGiftMessageBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView label;

    /**
     * Private; only bind builds it, after label is found.
     */
    private LiveItemGiftMessageBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemGiftMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveItemGiftMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root. The root is added to parent
        // by hand when asked, so parent must then be non-null.
        View root = inflater.inflate(R.layout.live_item_gift_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemGiftMessageBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.label;
            android.widget.TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new LiveItemGiftMessageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, label);
        }
        // With one required view, id here can only be R.id.label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
