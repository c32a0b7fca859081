/*
 * Binds the wish-list audience layout, exposing two image buttons, an animation view, two lists, a
 * state layout and a text view next to the root. inflate produces the tree and forwards it to
 * bind. bind checks all seven ids in declaration order and returns a binding only when every one
 * is present. Otherwise it throws a NullPointerException naming the first absent id. The binding
 * is immutable once built.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_wish_list_audience}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentWishListAudienceBinding implements ViewBinding {

    /**
     * Returned by getRoot through a covariant return type, so callers get a ConstraintLayout
     * without casting.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView ivDone;

    public final android.widget.ImageView ivMore;

    /**
     * Typed as LottieAnimationView; the generic lookup is cast to this class on assignment, so a
     * view of a different class under lottie_combo throws ClassCastException in bind.
     */
    public final com.airbnb.lottie.LottieAnimationView lottieCombo;

    /**
     * rvGift and rvUser are separate RecyclerViews under different ids, and each is checked on its
     * own.
     */
    public final androidx.recyclerview.widget.RecyclerView rvGift;

    public final androidx.recyclerview.widget.RecyclerView rvUser;

    /**
     * Typed as the StateLayout class named here; if lookups at iv_done through rv_user succeed,
     * this is the sixth one made.
     */
    public final com.drake.statelayout.StateLayout stateLayout;

    public final android.widget.TextView tvCheckOutEvent;

    private LiveFragmentWishListAudienceBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView ivDone, android.widget.ImageView ivMore, com.airbnb.lottie.LottieAnimationView lottieCombo, androidx.recyclerview.widget.RecyclerView rvGift, androidx.recyclerview.widget.RecyclerView rvUser, com.drake.statelayout.StateLayout stateLayout, android.widget.TextView tvCheckOutEvent) {
        this.rootView = rootView;
        this.ivDone = ivDone;
        this.ivMore = ivMore;
        this.lottieCombo = lottieCombo;
        this.rvGift = rvGift;
        this.rvUser = rvUser;
        this.stateLayout = stateLayout;
        this.tvCheckOutEvent = tvCheckOutEvent;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Null-parent variant: the returned tree is detached and its root keeps no parent-derived
     * layout parameters.
     */
    public static LiveFragmentWishListAudienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; the parent only shapes layout parameters, and addView runs
     * afterwards when requested, throwing NullPointerException if parent is null.
     */
    public static LiveFragmentWishListAudienceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_wish_list_audience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, with every view present except tv_check_out_event, all six earlier lookups
     * succeed, then id is left at R.id.tv_check_out_event and the message ends in
     * id/tv_check_out_event.
     */
    public static LiveFragmentWishListAudienceBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.iv_done;
            android.widget.ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }
            id = R.id.iv_more;
            android.widget.ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.lottie_combo;
            com.airbnb.lottie.LottieAnimationView lottieCombo = ViewBindings.findChildViewById(rootView, id);
            if (lottieCombo == null) {
                break missingId;
            }
            id = R.id.rv_gift;
            androidx.recyclerview.widget.RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
            if (rvGift == null) {
                break missingId;
            }
            id = R.id.rv_user;
            androidx.recyclerview.widget.RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
            if (rvUser == null) {
                break missingId;
            }
            id = R.id.state_layout;
            com.drake.statelayout.StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.tv_check_out_event;
            android.widget.TextView tvCheckOutEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckOutEvent == null) {
                break missingId;
            }
            return new LiveFragmentWishListAudienceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivDone, ivMore, lottieCombo, rvGift, rvUser, stateLayout, tvCheckOutEvent);
        }
        // Reached only through a break, when id holds the failed lookup's resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
