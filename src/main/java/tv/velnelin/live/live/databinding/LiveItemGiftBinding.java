/*
 * Gives typed access to the eleven child views of the live_item_gift layout, four ImageViews and
 * seven TextViews, under a ConstraintLayout root. Callers get an instance from either inflate
 * overload or from bind on an existing view. All three paths go through bind, which checks every
 * child in turn and fails on the first one absent. Once built, the object only hands out the
 * references it was given and keeps no other state.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_gift}: the views the code reads, each looked up once by id.
 */
public final class LiveItemGiftBinding implements ViewBinding {

    /**
     * The root as inflated; getRoot returns it typed as ConstraintLayout, the class bind casts it
     * to.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView avatarImage;

    public final android.widget.TextView badgeImageView;

    public final android.widget.TextView contentLayout;

    public final android.widget.TextView firstActionText;

    public final android.widget.ImageView firstImage;

    public final android.widget.TextView footerActionText;

    public final android.widget.TextView nameText;

    public final android.widget.TextView secondActionText;

    public final android.widget.ImageView secondImage;

    public final android.widget.TextView subtitleText;

    public final android.widget.ImageView thirdImage;

    /**
     * Private, so every instance passes through bind. The eleven view parameters follow the same
     * order as the lookups there and are passed by position, so swapping two of the same type
     * would compile but wire the wrong views.
     */
    private LiveItemGiftBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView avatarImage, android.widget.TextView badgeImageView, android.widget.TextView contentLayout, android.widget.TextView firstActionText, android.widget.ImageView firstImage, android.widget.TextView footerActionText, android.widget.TextView nameText, android.widget.TextView secondActionText, android.widget.ImageView secondImage, android.widget.TextView subtitleText, android.widget.ImageView thirdImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.badgeImageView = badgeImageView;
        this.contentLayout = contentLayout;
        this.firstActionText = firstActionText;
        this.firstImage = firstImage;
        this.footerActionText = footerActionText;
        this.nameText = nameText;
        this.secondActionText = secondActionText;
        this.secondImage = secondImage;
        this.subtitleText = subtitleText;
        this.thirdImage = thirdImage;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemGiftBinding inflate(LayoutInflater inflater) {
        // A null parent and no attach mean the root is inflated without layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    public static LiveItemGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent only builds matching layout params. Attach stays false so that inflate
        // returns this layout's root, which bind needs; the add happens below.
        View root = inflater.inflate(R.layout.live_item_gift, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemGiftBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Lookups run in a fixed order, avatar_image first and third_image last, and stop at
            // the first null, so when several views are absent only the earliest in this order is
            // reported.
            id = R.id.avatar_image;
            android.widget.ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.badge_image_view;
            android.widget.TextView badgeImageView = ViewBindings.findChildViewById(rootView, id);
            if (badgeImageView == null) {
                break missingId;
            }
            id = R.id.content_layout;
            android.widget.TextView contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.first_action_text;
            android.widget.TextView firstActionText = ViewBindings.findChildViewById(rootView, id);
            if (firstActionText == null) {
                break missingId;
            }
            id = R.id.first_image;
            android.widget.ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }
            id = R.id.footer_action_text;
            android.widget.TextView footerActionText = ViewBindings.findChildViewById(rootView, id);
            if (footerActionText == null) {
                break missingId;
            }
            id = R.id.name_text;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.second_action_text;
            android.widget.TextView secondActionText = ViewBindings.findChildViewById(rootView, id);
            if (secondActionText == null) {
                break missingId;
            }
            id = R.id.second_image;
            android.widget.ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.third_image;
            android.widget.ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
            // rootView is some other view class.
            return new LiveItemGiftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatarImage, badgeImageView, contentLayout, firstActionText, firstImage, footerActionText, nameText, secondActionText, secondImage, subtitleText, thirdImage);
        }
        // Only the break path gets here. For example, if the first four lookups succeed and
        // first_image is absent, id was last set to R.id.first_image, so getResourceName gives its
        // full name, in package:id/first_image form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
