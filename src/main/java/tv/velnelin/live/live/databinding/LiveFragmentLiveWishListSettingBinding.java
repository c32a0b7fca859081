/*
 * Keeps nine views of an inflated live_fragment_live_wish_list_setting tree, whose root is a
 * StateLayout: six TextViews, two RecyclerViews and a LinearLayout. Both inflate overloads
 * delegate to bind. bind searches the root's subtree for each id in a fixed order and returns a
 * complete object, or throws naming the first id it did not find.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_live_wish_list_setting}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentLiveWishListSettingBinding implements ViewBinding {

    /**
     * Typed StateLayout, so getRoot lets callers use that class's own methods without a cast; bind
     * requires the root to be of this type.
     */
    private final com.drake.statelayout.StateLayout rootView;

    public final android.widget.TextView btnChange;

    public final android.widget.TextView btnConfirm;

    public final android.widget.TextView btnTurnOff;

    public final android.widget.TextView btnTurnOn;

    public final android.widget.TextView emptyText;

    public final android.widget.LinearLayout llChange;

    public final androidx.recyclerview.widget.RecyclerView rvGift;

    public final androidx.recyclerview.widget.RecyclerView tvGiftGivingList;

    public final android.widget.TextView tvRefresh;

    /**
     * Only bind calls this, once every lookup has succeeded, so each field refers to a view
     * present in the tree at that moment.
     */
    private LiveFragmentLiveWishListSettingBinding(com.drake.statelayout.StateLayout rootView, android.widget.TextView btnChange, android.widget.TextView btnConfirm, android.widget.TextView btnTurnOff, android.widget.TextView btnTurnOn, android.widget.TextView emptyText, android.widget.LinearLayout llChange, androidx.recyclerview.widget.RecyclerView rvGift, androidx.recyclerview.widget.RecyclerView tvGiftGivingList, android.widget.TextView tvRefresh) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.btnConfirm = btnConfirm;
        this.btnTurnOff = btnTurnOff;
        this.btnTurnOn = btnTurnOn;
        this.emptyText = emptyText;
        this.llChange = llChange;
        this.rvGift = rvGift;
        this.tvGiftGivingList = tvGiftGivingList;
        this.tvRefresh = tvRefresh;
    }

    @Override
    public com.drake.statelayout.StateLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentLiveWishListSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to build the root's layout parameters; addView attaches afterwards, so
     * bind receives the root and not parent, and a null parent with attachToParent true throws.
     */
    public static LiveFragmentLiveWishListSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_live_wish_list_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All nine ids must be in the tree when bind runs, whatever their visibility, since the lookup
     * checks only presence. A root that is not a ViewGroup fails at the first lookup and the
     * message names btn_change.
     */
    public static LiveFragmentLiveWishListSettingBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.btn_change;
            android.widget.TextView btnChange = ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            android.widget.TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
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
            id = R.id.empty_text;
            android.widget.TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.ll_change;
            android.widget.LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
            if (llChange == null) {
                break missingId;
            }
            id = R.id.rv_gift;
            androidx.recyclerview.widget.RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
            if (rvGift == null) {
                break missingId;
            }
            id = R.id.tv_gift_giving_list;
            // Typed RecyclerView, so the view with id tv_gift_giving_list must be a RecyclerView
            // or this assignment throws ClassCastException.
            androidx.recyclerview.widget.RecyclerView tvGiftGivingList = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftGivingList == null) {
                break missingId;
            }
            id = R.id.tv_refresh;
            android.widget.TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }
            // The cast to StateLayout throws ClassCastException when the root is another
            // ViewGroup, even though every lookup above has succeeded.
            return new LiveFragmentLiveWishListSettingBinding((com.drake.statelayout.StateLayout) rootView, btnChange, btnConfirm, btnTurnOff, btnTurnOn, emptyText, llChange, rvGift, tvGiftGivingList, tvRefresh);
        }
        // Builds the message from the id of the lookup that returned null; for example, a root
        // with every view except rv_gift reports rv_gift.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
