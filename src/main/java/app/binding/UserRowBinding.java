/*
 * Binds a row layout rooted at a ConstraintLayout, keeping a MaterialButton, an image view, a text
 * view and an avatar. bind() requires five children in a fixed order; one text view is verified
 * and then dropped, while the other four are passed to the constructor. The first missing child
 * stops the lookups and is reported by resource name in a NullPointerException.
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

public final class UserRowBinding implements ViewBinding {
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

    public UserRowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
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
    public static UserRowBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558959, null, false));
    }

    @NonNull
    public static UserRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // A break leaves id at the failing lookup: if only the avatar is missing, the four earlier
        // lookups succeed and the message names the avatar's id.
        missingId: {
            id = 2131362014;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362014);
            if (button == null) {
                break missingId;
            }

            id = 2131362786;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362786);
            if (imageView == null) {
                break missingId;
            }

            id = 2131364260;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131364260);
            if (textView == null) {
                break missingId;
            }

            id = 2131364511;
            // Required for bind() to succeed but not stored, so the binding offers no field for
            // it.
            TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, 2131364511);
            if (infoText == null) {
                break missingId;
            }

            id = 2131364573;
            UserAvatar userIcon = (UserAvatar) ViewBindings.findChildViewById(rootView, 2131364573);
            if (userIcon == null) {
                break missingId;
            }

            // The root cast runs only after every child is found, so a wrong root type surfaces as
            // ClassCastException rather than the missing-view message.
            return new UserRowBinding((ConstraintLayout) rootView, button, imageView, textView,
                    userIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
