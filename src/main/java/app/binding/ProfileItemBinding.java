/*
 * Binds a row layout rooted at a ConstraintLayout, keeping a MaterialButton, an image view, a text
 * view and an avatar. bind() requires five children in a fixed order, but one text view is only
 * checked for presence and then dropped. The first missing child ends the lookups and is reported
 * by resource name in a NullPointerException; otherwise the four kept views go to the constructor
 * in declaration order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import tv.velnelin.live.common.ui.widget.UserAvatar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final UserAvatar avatar;

    public ProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull ImageView imageView, @NonNull TextView textView,
            @NonNull UserAvatar avatar) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.textView = textView;
        this.avatar = avatar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558958, null, false));
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so if the button and image exist but the third text view
        // is missing, the message names the third id and the remaining two lookups are skipped.
        missingId: {
            id = 2131362024;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362024);
            if (button == null) {
                break missingId;
            }

            id = 2131362786;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362786);
            if (imageView == null) {
                break missingId;
            }

            id = 2131363986;
            // Required by bind() but not passed to the constructor, so callers cannot reach it
            // through this binding.
            TextView maxLeveText = (TextView) ViewBindings.findChildViewById(rootView, 2131363986);
            if (maxLeveText == null) {
                break missingId;
            }

            id = 2131364260;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131364260);
            if (textView == null) {
                break missingId;
            }

            id = 2131364573;
            UserAvatar userIcon = (UserAvatar) ViewBindings.findChildViewById(rootView, 2131364573);
            if (userIcon == null) {
                break missingId;
            }

            // The root is cast only after all five children are found.
            return new ProfileItemBinding((ConstraintLayout) rootView, button, imageView, textView,
                    userIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
