/*
 * Exposes one image view and one text view from the inflated layout tree as final fields. Both
 * inflate overloads inflate the layout and end in bind, which finds each child below the root and
 * throws if one is absent. Only when both are found does bind call the private constructor, so
 * every field of a returned instance is non-null.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_game_lucky_fqa}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentGameLuckyFqaBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the given view to ConstraintLayout, so passing a root of any
     * other type fails with ClassCastException before any child lookup.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView iconView;

    public final android.widget.TextView labelView;

    /**
     * Private, so bind, and inflate through it, is the only way to get an instance; it stores the
     * views it is given without checking them.
     */
    private LiveFragmentGameLuckyFqaBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView iconView, android.widget.TextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentGameLuckyFqaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so it only supplies the root's
     * layout params; adding the root to the parent is a separate step afterwards. Because addView
     * is called on the parent, it must be non-null whenever attachToParent is true.
     */
    public static LiveFragmentGameLuckyFqaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_game_lucky_fqa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentGameLuckyFqaBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.icon_view;
            android.widget.ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.label_view;
            android.widget.TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }
            return new LiveFragmentGameLuckyFqaBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, iconView, labelView);
        }
        // Resolves the kept id to its full name, as in package:id/label_view when only the text
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
