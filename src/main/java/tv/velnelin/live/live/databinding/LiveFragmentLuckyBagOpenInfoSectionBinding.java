/*
 * Holds the six child views of the info-section layout under a ConstraintLayout root: four text
 * views, an image view and a RecyclerView. It is created either on its own through inflate or by
 * LiveFragmentLuckyBagOpenBinding.bind, which passes the view found at info_section. In that case
 * the passed view must itself be a ConstraintLayout holding these children. bind checks the ids in
 * alphabetical order and stops at the first absent one.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_lucky_bag_open_info_section}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentLuckyBagOpenInfoSectionBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView badgeView;

    public final android.widget.ImageView iconView;

    public final androidx.recyclerview.widget.RecyclerView listView;

    public final android.widget.TextView priceText;

    public final android.widget.TextView subtitleView;

    public final android.widget.TextView titleView;

    private LiveFragmentLuckyBagOpenInfoSectionBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView badgeView, android.widget.ImageView iconView, androidx.recyclerview.widget.RecyclerView listView, android.widget.TextView priceText, android.widget.TextView subtitleView, android.widget.TextView titleView) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.listView = listView;
        this.priceText = priceText;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentLuckyBagOpenInfoSectionBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into layout params,
        // so a caller that adds the root later must supply them.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentLuckyBagOpenInfoSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_lucky_bag_open_info_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById, which searches the children of
     * rootView and their subtrees, so an id on rootView itself is not matched. The generic result
     * is cast to the declared type, so a view with the right id but another class throws
     * ClassCastException instead.
     */
    public static LiveFragmentLuckyBagOpenInfoSectionBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.badge_view;
            android.widget.TextView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }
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
            id = R.id.price_text;
            android.widget.TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.subtitle_view;
            android.widget.TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.title_view;
            android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The root cast runs only after all six lookups succeed; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new LiveFragmentLuckyBagOpenInfoSectionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, badgeView, iconView, listView, priceText, subtitleView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
