/*
 * Binds live_item_gift_task_display: a ConstraintLayout root with an ImageView and a TextView.
 * Either inflate overload creates the root and calls bind, which finds both children, icon first,
 * and throws naming the first one missing.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_gift_task_display}: the views the code reads, each looked up once by id.
 */
public final class LiveItemGiftTaskDisplayBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView icon;

    public final android.widget.TextView marqueeText;

    /**
     * Private; reached only from bind once both views are non-null.
     */
    private LiveItemGiftTaskDisplayBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView icon, android.widget.TextView marqueeText) {
        this.rootView = rootView;
        this.icon = icon;
        this.marqueeText = marqueeText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemGiftTaskDisplayBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root carries no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static LiveItemGiftTaskDisplayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate never attaches here, so it returns the layout root that bind casts. A true
        // attachToParent adds the root afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.live_item_gift_task_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemGiftTaskDisplayBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.marquee_text;
            android.widget.TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
            if (marqueeText == null) {
                break missingId;
            }
            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new LiveItemGiftTaskDisplayBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, icon, marqueeText);
        }
        // If icon is found and marquee_text is not, id holds R.id.marquee_text, and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
