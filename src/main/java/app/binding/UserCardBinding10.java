/*
 * Binds a card layout rooted at a ConstraintLayout, keeping an avatar, a shapeable image, two
 * BLTextView views and a plain text view. bind() looks up five children in a fixed order and
 * stores all of them, throwing a NullPointerException that names the first missing child. The root
 * is cast partway through the lookups rather than after them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.UserAvatar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserCardBinding10 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final UserAvatar avatar;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final BLTextView nameText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final BLTextView tagText;

    public UserCardBinding10(@NonNull ConstraintLayout rootView, @NonNull UserAvatar avatar,
            @NonNull ShapeableImageView imageView, @NonNull BLTextView nameText,
            @NonNull TextView levelText, @NonNull BLTextView tagText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.imageView = imageView;
        this.nameText = nameText;
        this.levelText = levelText;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCardBinding10 inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558885, null, false));
    }

    @NonNull
    public static UserCardBinding10 bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each search, so if the avatar is found but the image is not, the
            // break leaves id at the image's value and the message names it.
            id = 2131362766;
            UserAvatar avatar = (UserAvatar) ViewBindings.findChildViewById(rootView, 2131362766);
            if (avatar == null) {
                break missingId;
            }

            id = 2131362726;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362726);
            if (image == null) {
                break missingId;
            }

            // Because this cast runs after only two lookups, a root that is not a ConstraintLayout
            // throws ClassCastException here even when a later child is also missing, so the
            // missing-view message is not reached.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = 2131363928;
            BLTextView nameText = (BLTextView) ViewBindings.findChildViewById(rootView, 2131363928);
            if (nameText == null) {
                break missingId;
            }

            id = 2131364260;
            // Stored in the levelText field; the constructor maps arguments by position, so the
            // local name does not match the field.
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364260);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131364317;
            BLTextView tagText = (BLTextView) ViewBindings.findChildViewById(rootView, 2131364317);
            if (tagText == null) {
                break missingId;
            }

            return new UserCardBinding10(layout, avatar, image, nameText, subtitleText, tagText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
