/*
 * Binds the support-anchor gift item under a ConstraintLayout root: action, label and title
 * TextViews, an icon ImageView and a FrameLayout named container. Inflation and binding are split,
 * so a view created elsewhere can be bound directly with bind. Both paths end in the same id
 * checks, which run in the order action, container, icon, label, title and stop at the first miss.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_support_anchor_gift}: the views the code reads, each looked up once by id.
 */
public final class LiveItemSupportAnchorGiftBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView action;

    public final android.widget.FrameLayout container;

    public final android.widget.ImageView icon;

    public final android.widget.TextView label;

    public final android.widget.TextView title;

    private LiveItemSupportAnchorGiftBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView action, android.widget.FrameLayout container, android.widget.ImageView icon, android.widget.TextView label, android.widget.TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.container = container;
        this.icon = icon;
        this.label = label;
        this.title = title;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout passed to the constructor, narrowing ViewBinding's
        // View return type so callers need no cast.
        return rootView;
    }

    public static LiveItemSupportAnchorGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the returned view the item's own root. The later
     * addView attaches it only when asked, and then requires a non-null parent.
     */
    public static LiveItemSupportAnchorGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_support_anchor_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemSupportAnchorGiftBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.action;
            android.widget.TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }
            id = R.id.container;
            // The id container also appears in other layouts of this module. Since the search is
            // limited to rootView's descendants, only this item's FrameLayout is taken.
            android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.label;
            android.widget.TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // A non-ConstraintLayout root throws ClassCastException here, after all five child
            // lookups have passed.
            return new LiveItemSupportAnchorGiftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, action, container, icon, label, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the name of the missing id. Nothing is partly
        // built, since the constructor never ran.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
