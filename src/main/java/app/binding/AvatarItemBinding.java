/*
 * Holds typed references to a layout's avatar image, badge image and title text under a
 * BLConstraintLayout root. inflate creates the layout with no parent and hands it to bind, which
 * finds each child by id and builds the binding only when all three exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarItemBinding implements ViewBinding {

    public final BLConstraintLayout rootView;

    public final ShapeableImageView avatarImage;

    public final ImageView badgeImage;

    public final TextView titleText;

    public AvatarItemBinding(@NonNull BLConstraintLayout rootView, @NonNull ShapeableImageView avatarImage, @NonNull ImageView badgeImage, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
    }

    @NonNull
    public static AvatarItemBinding bind(@NonNull View rootView) {

        int id;

        // id always holds the id under test, so a failed lookup leaves it naming the first missing
        // view for the exception below.
        id = 2131362766;

        ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);

        if (avatarImage != null) {

            id = 2131362855;

            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);

            if (badgeImage != null) {

                id = 2131364023;

                TextView titleText = ViewBindings.findChildViewById(rootView, id);

                if (titleText != null) {

                    // Throws ClassCastException if the root passed in is not a BLConstraintLayout.
                    return new AvatarItemBinding((BLConstraintLayout) rootView, avatarImage, badgeImage, titleText);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is detached and the caller must
        // add it to a hierarchy.
        return bind(inflater.inflate(2131558868, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
