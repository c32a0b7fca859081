/*
 * Gives typed access to one row of common_item_game_list: a LinearLayout root, a FrameLayout,
 * three text views and two image views, stored in final fields. A row is either inflated here or
 * an existing view is passed to bind. Both ways run the same six lookups, and a binding exists
 * only if every lookup succeeds.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_item_game_list}: the views the code reads, each looked up once by id.
 */
public final class CommonItemGameListBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final android.widget.FrameLayout layout_item;

    public final android.widget.TextView title;

    public final android.widget.ImageView icon;

    public final android.widget.TextView hot;

    public final android.widget.ImageView tagIcon;

    public final android.widget.TextView rtp;

    private CommonItemGameListBinding(android.widget.LinearLayout rootView, android.widget.FrameLayout layout_item, android.widget.TextView title, android.widget.ImageView icon, android.widget.TextView hot, android.widget.ImageView tagIcon, android.widget.TextView rtp) {
        this.rootView = rootView;
        this.layout_item = layout_item;
        this.title = title;
        this.icon = icon;
        this.hot = hot;
        this.tagIcon = tagIcon;
        this.rtp = rtp;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static CommonItemGameListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater so the root gets layout params suited to it, but attaching
     * is left to addView. That way the view handed to bind is the row root, not parent.
     * attachToParent true needs a non-null parent.
     */
    public static CommonItemGameListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_item_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run layout_item, title, icon, hot, tagIcon, rtp; the first null breaks out with id
     * naming that view, so a row missing both hot and rtp reports hot. Views are searched among
     * rootView's descendants, and rootView must be a LinearLayout for the final cast.
     */
    public static CommonItemGameListBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.layout_item;
            android.widget.FrameLayout layout_item = ViewBindings.findChildViewById(rootView, id);
            if (layout_item == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.hot;
            android.widget.TextView hot = ViewBindings.findChildViewById(rootView, id);
            if (hot == null) {
                break missingId;
            }
            id = R.id.tagIcon;
            android.widget.ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
            if (tagIcon == null) {
                break missingId;
            }
            id = R.id.rtp;
            android.widget.TextView rtp = ViewBindings.findChildViewById(rootView, id);
            if (rtp == null) {
                break missingId;
            }
            return new CommonItemGameListBinding((android.widget.LinearLayout) rootView, layout_item, title, icon, hot, tagIcon, rtp);
        }
        // getResourceName gives the full package:id/name string, and concat appends it to the
        // fixed prefix of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
