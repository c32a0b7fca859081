/*
 * Binds the anchor wish-gift item layout, exposing nine views under a ConstraintLayout root:
 * texts, icons, a close image, a gift image and a progress bar. Both inflate overloads feed the
 * new tree to bind. bind looks up the nine ids one after another and stops at the first that is
 * absent, then throws NullPointerException with that id's resource name. When all are present it
 * passes them to the private constructor. The resulting binding is immutable.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_anchor_wish_gift}: the views the code reads, each looked up once by id.
 */
public final class LiveItemAnchorWishGiftBinding implements ViewBinding {

    /**
     * Exposed through getRoot; bind sets it from the root it was handed, cast to ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * descText and titleText are separate TextViews under desc_text and title_text, and bind
     * checks them in separate steps.
     */
    public final android.widget.TextView descText;

    public final android.widget.ImageView ivClose;

    public final android.widget.ImageView ivGift;

    public final android.widget.ImageView leftIcon;

    /**
     * Must be a ProgressBar or a subclass; the generic lookup is cast on assignment, so another
     * class under progress_bar throws ClassCastException.
     */
    public final android.widget.ProgressBar progressBar;

    public final android.widget.ImageView rightIcon;

    public final android.widget.TextView titleText;

    public final android.widget.TextView tvGiftName;

    public final android.widget.TextView tvProgress;

    /**
     * Receives the nine views in lookup order; it trusts bind to have rejected any null.
     */
    private LiveItemAnchorWishGiftBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView descText, android.widget.ImageView ivClose, android.widget.ImageView ivGift, android.widget.ImageView leftIcon, android.widget.ProgressBar progressBar, android.widget.ImageView rightIcon, android.widget.TextView titleText, android.widget.TextView tvGiftName, android.widget.TextView tvProgress) {
        this.rootView = rootView;
        this.descText = descText;
        this.ivClose = ivClose;
        this.ivGift = ivGift;
        this.leftIcon = leftIcon;
        this.progressBar = progressBar;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.tvGiftName = tvGiftName;
        this.tvProgress = tvProgress;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Null-parent shorthand: the root returned is detached and lacks parent-derived layout
     * parameters.
     */
    public static LiveItemAnchorWishGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and, only if asked, attaches via addView, which needs parent to be
     * non-null.
     */
    public static LiveItemAnchorWishGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_anchor_wish_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is desc_text, iv_close, iv_gift, left_icon, progress_bar, right_icon,
     * title_text, tv_gift_name, tv_progress. For example, if right_icon is missing, five views
     * have been found before the break, and the error names id/right_icon.
     */
    public static LiveItemAnchorWishGiftBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.desc_text;
            android.widget.TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }
            id = R.id.iv_close;
            android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_gift;
            android.widget.ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }
            id = R.id.left_icon;
            android.widget.ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.right_icon;
            android.widget.ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_gift_name;
            android.widget.TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }
            id = R.id.tv_progress;
            android.widget.TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }
            // The ConstraintLayout cast comes only after all nine lookups, so missing children are
            // reported before a wrong root class.
            return new LiveItemAnchorWishGiftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, descText, ivClose, ivGift, leftIcon, progressBar, rightIcon, titleText, tvGiftName, tvProgress);
        }
        // id still holds the failed lookup's id here, because the break skips every later
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
