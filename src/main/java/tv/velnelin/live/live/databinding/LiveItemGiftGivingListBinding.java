/*
 * Binds the live_item_gift_giving_list layout: a ConstraintLayout root holding an ImageView, a
 * RecyclerView and two TextViews. The inflate overloads only create or place the root view and
 * then defer to bind. bind looks up the four children in order and either returns an instance
 * holding all of them or throws naming the first absent id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_gift_giving_list}: the views the code reads, each looked up once by id.
 */
public final class LiveItemGiftGivingListBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView iconView;

    public final androidx.recyclerview.widget.RecyclerView listView;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView titleText;

    /**
     * Private; bind is the single place that constructs it, and only with non-null views.
     */
    private LiveItemGiftGivingListBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView iconView, androidx.recyclerview.widget.RecyclerView listView, android.widget.TextView subtitleText, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.listView = listView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemGiftGivingListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static LiveItemGiftGivingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so that inflate hands back this layout's root. When attachToParent
        // is true, the root is added to parent below, and parent then must not be null.
        View root = inflater.inflate(R.layout.live_item_gift_giving_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemGiftGivingListBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // icon_view is checked first and title_text last; an earlier missing view hides any
            // later missing one.
            id = R.id.icon_view;
            android.widget.ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.list_view;
            androidx.recyclerview.widget.RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new LiveItemGiftGivingListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, iconView, listView, subtitleText, titleText);
        }
        // If list_view is absent, for instance, id still holds R.id.list_view from its assignment,
        // and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
