/*
 * Wraps the inflated wish-gift item so callers reach its divider, icon, subtitle and title views
 * through final fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child in turn and either returns a binding holding
 * the root and all four views or throws on the first one absent.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_select_wish_gift}: the views the code reads, each looked up once by id.
 */
public final class LiveItemSelectWishGiftBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View divider;

    public final android.widget.ImageView icon;

    public final android.widget.TextView subtitle;

    public final android.widget.TextView title;

    /**
     * Only bind calls this, after every lookup returned a view, so no field of a constructed
     * binding is null.
     */
    private LiveItemSelectWishGiftBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View divider, android.widget.ImageView icon, android.widget.TextView subtitle, android.widget.TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemSelectWishGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so LayoutInflater returns the layout's own root instead of
     * parent, while a non-null parent still supplies layout params. Passing true with a null
     * parent fails at addView.
     */
    public static LiveItemSelectWishGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_select_wish_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemSelectWishGiftBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.divider;
            // Looks only among the views under rootView, so an equal id in some other layout is
            // not matched.
            android.view.View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.subtitle;
            android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new LiveItemSelectWishGiftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, divider, icon, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with icon and title both absent, bind stops at icon, so the message names icon
        // and never title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
