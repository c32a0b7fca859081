/*
 * Resolves the views of a gift-giving user row once: a send TextView, a gift ImageView, a
 * LottieAnimationView held as progressBar, four more TextViews and a UserAvatar. inflate builds
 * the tree from live_item_small_gift_giving_user and hands the root to bind. bind checks the eight
 * ids in alphabetical order of their names and returns a binding only when all are found. The
 * binding keeps no state beyond these final references.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_small_gift_giving_user}: the views the code reads, each looked up once by id.
 */
public final class LiveItemSmallGiftGivingUserBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView btnSend;

    public final android.widget.ImageView ivGift;

    /**
     * The view with this id must be a LottieAnimationView, not a platform ProgressBar; another
     * class fails with ClassCastException when bind assigns it.
     */
    public final com.airbnb.lottie.LottieAnimationView progressBar;

    public final android.widget.TextView tvComplete;

    public final android.widget.TextView tvName;

    public final android.widget.TextView tvPrice;

    public final android.widget.TextView tvTotal;

    public final tv.velnelin.live.common.ui.widget.UserAvatar userAvatar;

    private LiveItemSmallGiftGivingUserBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView btnSend, android.widget.ImageView ivGift, com.airbnb.lottie.LottieAnimationView progressBar, android.widget.TextView tvComplete, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvTotal, tv.velnelin.live.common.ui.widget.UserAvatar userAvatar) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.ivGift = ivGift;
        this.progressBar = progressBar;
        this.tvComplete = tvComplete;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTotal = tvTotal;
        this.userAvatar = userAvatar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater builds no LayoutParams from the root element's layout
     * attributes; the three-argument form with a parent has them applied.
     */
    public static LiveItemSmallGiftGivingUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating without attaching keeps the return value the row's own root. The optional addView
     * then attaches it, which needs parent to be non-null.
     */
    public static LiveItemSmallGiftGivingUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_small_gift_giving_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemSmallGiftGivingUserBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.btn_send;
            // findChildViewById is generic, so this assignment casts the found view to TextView
            // and throws ClassCastException if the id belongs to another view type.
            android.widget.TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.iv_gift;
            android.widget.ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            com.airbnb.lottie.LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tv_complete;
            android.widget.TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }
            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_price;
            android.widget.TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tv_total;
            android.widget.TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            id = R.id.user_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }
            // Reached only after all eight lookups succeed; the cast needs the layout's root
            // element to be a ConstraintLayout.
            return new LiveItemSmallGiftGivingUserBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnSend, ivGift, progressBar, tvComplete, tvName, tvPrice, tvTotal, userAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name in package:type/entry form, for example ending
        // in id/tv_price when that view is the first absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
