/*
 * Holds typed references to the ten views of a layout, among them two avatars, an image, a motion
 * layout and several text buttons, so callers can set them without searching the tree each time.
 * Both inflate overloads end in bind. bind finds every child under the root in a fixed order, then
 * either returns a full instance or throws, naming the first view it could not find. References
 * are set once in the private constructor and never reassigned.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code diamond_activity_item}: the views the code reads, each looked up once by id.
 */
public final class DiamondActivityItemBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind supplies it by casting the view it was given, which must be a
     * ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView actionButton;

    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;

    public final android.widget.TextView countdownText;

    public final android.widget.TextView followButton;

    public final android.widget.ImageView image;

    public final android.widget.TextView infoButton;

    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

    public final android.widget.TextView nameText;

    public final tv.velnelin.live.common.ui.widget.UserAvatar otherAvatar;

    public final android.widget.TextView subtitleText;

    private DiamondActivityItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView actionButton, tv.velnelin.live.common.ui.widget.UserAvatar avatar, android.widget.TextView countdownText, android.widget.TextView followButton, android.widget.ImageView image, android.widget.TextView infoButton, androidx.constraintlayout.motion.widget.MotionLayout motionLayout, android.widget.TextView nameText, tv.velnelin.live.common.ui.widget.UserAvatar otherAvatar, android.widget.TextView subtitleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.countdownText = countdownText;
        this.followButton = followButton;
        this.image = image;
        this.infoButton = infoButton;
        this.motionLayout = motionLayout;
        this.nameText = nameText;
        this.otherAvatar = otherAvatar;
        this.subtitleText = subtitleText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. The returned root is detached, and
     * its layout parameters are not resolved against any container.
     */
    public static DiamondActivityItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, adds the root to parent only when asked, and binds in both
     * cases. A null parent works only when attachToParent is false.
     */
    public static DiamondActivityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diamond_activity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id before searching, and a null result jumps past the constructor to
     * the throw. The ten lookups run in the alphabetical order of the field names, which also
     * decides which view is reported when several are absent.
     */
    public static DiamondActivityItemBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.action_button;
            // The lookup is generic, so this assignment casts the found view to TextView. A view
            // of another class under action_button throws ClassCastException here rather than the
            // missing-view error.
            android.widget.TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.countdown_text;
            android.widget.TextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }
            id = R.id.follow_button;
            android.widget.TextView followButton = ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }
            id = R.id.image;
            android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.info_button;
            android.widget.TextView infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.motion_layout;
            androidx.constraintlayout.motion.widget.MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }
            id = R.id.name_text;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.other_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar otherAvatar = ViewBindings.findChildViewById(rootView, id);
            if (otherAvatar == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // Reached only after all ten lookups returned a view, so every field of the new
            // instance is non-null.
            return new DiamondActivityItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionButton, avatar, countdownText, followButton, image, infoButton, motionLayout, nameText, otherAvatar, subtitleText);
        }
        // Example: with action_button present but avatar and image both absent, the second lookup
        // breaks out and id is R.id.avatar. The message then carries that id's full name in the
        // package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
