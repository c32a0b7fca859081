/*
 * Wraps one layout and exposes four child views by type: an SVGA animation view, a user avatar, a
 * frame and a text view. inflate builds the view tree and calls bind, which checks each view in a
 * fixed order. A missing id stops bind with an exception, so a returned binding always has all
 * four references. The root is private and returned by getRoot.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code christmas_user_join}: the views the code reads, each looked up once by id.
 */
public final class ChristmasUserJoinBinding implements ViewBinding {

    /**
     * Private and returned only through getRoot.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.opensource.svgaplayer.SVGAImageView svgaImage;

    public final tv.velnelin.live.common.ui.widget.UserAvatar userAvatar;

    public final android.widget.FrameLayout userInfoLayout;

    public final android.widget.TextView userJoinText;

    /**
     * Reached only from bind, after every lookup has succeeded.
     */
    private ChristmasUserJoinBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.opensource.svgaplayer.SVGAImageView svgaImage, tv.velnelin.live.common.ui.widget.UserAvatar userAvatar, android.widget.FrameLayout userInfoLayout, android.widget.TextView userJoinText) {
        this.rootView = rootView;
        this.svgaImage = svgaImage;
        this.userAvatar = userAvatar;
        this.userInfoLayout = userInfoLayout;
        this.userJoinText = userJoinText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChristmasUserJoinBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are discarded.
        return inflate(inflater, null, false);
    }

    public static ChristmasUserJoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent gives LayoutParams of the parent's type; attachToParent
        // true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.christmas_user_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is svga_image, user_avatar, user_info_layout, user_join_text. Example: if only
     * user_join_text is missing, the first three succeed and the error names it.
     */
    public static ChristmasUserJoinBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.svga_image;
            // findChildViewById searches below rootView and casts unchecked, so a view of another
            // class with this id throws ClassCastException here.
            com.opensource.svgaplayer.SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }
            id = R.id.user_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }
            id = R.id.user_info_layout;
            android.widget.FrameLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }
            id = R.id.user_join_text;
            android.widget.TextView userJoinText = ViewBindings.findChildViewById(rootView, id);
            if (userJoinText == null) {
                break missingId;
            }
            // The root itself must be a ConstraintLayout, or this cast throws.
            return new ChristmasUserJoinBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, svgaImage, userAvatar, userInfoLayout, userJoinText);
        }
        // Turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
