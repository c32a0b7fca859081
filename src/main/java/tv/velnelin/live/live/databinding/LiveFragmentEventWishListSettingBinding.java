/*
 * Binds a layout with on and off buttons, an empty-state image, a Group, two RecyclerViews, a
 * StateLayout and a title. inflate builds the tree, and bind checks the eight children in a fixed
 * order. bind either returns a binding with every field set or throws NullPointerException naming
 * the first id not found. The binding holds no state beyond these final references, so it can be
 * rebuilt from the same root with bind.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_event_wish_list_setting}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentEventWishListSettingBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView btnTurnOff;

    public final android.widget.TextView btnTurnOn;

    /**
     * Looked up like the others, so the layout must contain this image even if the screen hides
     * it; a missing empty_image fails bind just as a missing list does.
     */
    public final android.widget.ImageView emptyImage;

    /**
     * Group that references other views in the layout by id; toggling its visibility changes
     * theirs together.
     */
    public final androidx.constraintlayout.widget.Group group;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.drake.statelayout.StateLayout stateLayout;

    public final android.widget.TextView titleText;

    /**
     * A second RecyclerView with its own id, separate from recyclerView; code that works on one
     * list must pick the matching field.
     */
    public final androidx.recyclerview.widget.RecyclerView tvGiftGivingList;

    private LiveFragmentEventWishListSettingBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView btnTurnOff, android.widget.TextView btnTurnOn, android.widget.ImageView emptyImage, androidx.constraintlayout.widget.Group group, androidx.recyclerview.widget.RecyclerView recyclerView, com.drake.statelayout.StateLayout stateLayout, android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView tvGiftGivingList) {
        this.rootView = rootView;
        this.btnTurnOff = btnTurnOff;
        this.btnTurnOn = btnTurnOn;
        this.emptyImage = emptyImage;
        this.group = group;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
        this.tvGiftGivingList = tvGiftGivingList;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentEventWishListSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a non-null parent is required, because addView is called on it.
     */
    public static LiveFragmentEventWishListSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_event_wish_list_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast at the end requires rootView to be a ConstraintLayout; any other root type fails
     * with ClassCastException after all eight lookups have passed.
     */
    public static LiveFragmentEventWishListSettingBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.btn_turn_off;
            android.widget.TextView btnTurnOff = ViewBindings.findChildViewById(rootView, id);
            if (btnTurnOff == null) {
                break missingId;
            }
            id = R.id.btn_turn_on;
            android.widget.TextView btnTurnOn = ViewBindings.findChildViewById(rootView, id);
            if (btnTurnOn == null) {
                break missingId;
            }
            id = R.id.empty_image;
            android.widget.ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }
            // The id name group also appears in LiveFragmentDiamondRainResultBinding, but the
            // lookup is scoped to rootView's subtree, so only this layout's Group is found.
            id = R.id.group;
            androidx.constraintlayout.widget.Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // stateLayout is checked after recyclerView, so when both are absent the error names
            // recycler_view.
            id = R.id.state_layout;
            com.drake.statelayout.StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_gift_giving_list;
            androidx.recyclerview.widget.RecyclerView tvGiftGivingList = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftGivingList == null) {
                break missingId;
            }
            return new LiveFragmentEventWishListSettingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnTurnOff, btnTurnOn, emptyImage, group, recyclerView, stateLayout, titleText, tvGiftGivingList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
