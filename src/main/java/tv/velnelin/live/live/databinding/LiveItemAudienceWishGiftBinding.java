/*
 * Binds the audience wish-gift item layout: a send button, a gift image, a progress bar and four
 * texts under a ConstraintLayout root. inflate produces the tree and passes it to bind. bind
 * requires all seven children and throws NullPointerException naming the first absent id. On
 * success it returns an immutable holder of the views.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_audience_wish_gift}: the views the code reads, each looked up once by id.
 */
public final class LiveItemAudienceWishGiftBinding implements ViewBinding {

    /**
     * Root returned by getRoot, obtained by casting the view given to bind.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as Button, so the view under btn_send must be a Button or a subclass, or the
     * assignment throws ClassCastException.
     */
    public final android.widget.Button btnSend;

    /**
     * Uses the shared R.id.iv_gift constant, but the lookup is made from this binding's root, so
     * only views in this tree are found.
     */
    public final android.widget.ImageView ivGift;

    public final android.widget.ProgressBar progressBar;

    public final android.widget.TextView tvComplete;

    public final android.widget.TextView tvName;

    public final android.widget.TextView tvPrice;

    public final android.widget.TextView tvTotal;

    /**
     * Takes the seven views already checked by bind; there is no other way to construct the
     * binding.
     */
    private LiveItemAudienceWishGiftBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.Button btnSend, android.widget.ImageView ivGift, android.widget.ProgressBar progressBar, android.widget.TextView tvComplete, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvTotal) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.ivGift = ivGift;
        this.progressBar = progressBar;
        this.tvComplete = tvComplete;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTotal = tvTotal;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent: nothing is attached and the root's layout_ attributes have no
     * parent to build parameters from.
     */
    public static LiveItemAudienceWishGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; the parent only supplies layout parameters, and
     * addView runs afterwards when requested.
     */
    public static LiveItemAudienceWishGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_audience_wish_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run btn_send through tv_total; with tv_price absent, the first five are found and
     * discarded, and the error ends in id/tv_price.
     */
    public static LiveItemAudienceWishGiftBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.btn_send;
            android.widget.Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.iv_gift;
            android.widget.ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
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
            return new LiveItemAudienceWishGiftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnSend, ivGift, progressBar, tvComplete, tvName, tvPrice, tvTotal);
        }
        // Reached only when a lookup returned null; it reports that single id even if later ids
        // would also be missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
