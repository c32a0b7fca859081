/*
 * Binds the views of the avatar_item layout to typed fields. inflate builds the layout without a
 * parent and passes it to bind, which looks up each required child by id and fails with the name
 * of the first one missing. The fields are set once in the constructor and exposed directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import app.R;

public final class AvatarItemBinding implements ViewBinding {

    /**
     * Takes views that were already found; it does no lookup or null check of its own.
     */
    public AvatarItemBinding (ConstraintLayout root,
                               ShapeableImageView avatar,
                               ImageView iconImage,
                               TextView titleText,
                               BLTextView tagText,
                               BLTextView statusText){
        this.root = root;
        this.avatar = avatar;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.tagText = tagText;
        this.statusText = statusText;
    }

    public final ConstraintLayout root;

    public final ShapeableImageView avatar;

    public final ImageView iconImage;

    public final TextView titleText;

    public final BLTextView tagText;

    public final BLTextView statusText;

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static AvatarItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a failed lookup it names exactly
        // that view in the exception; lookups stop at the first miss.
        int missingId;
        missingId = R.id.avatarImage;
        ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatarImage);
        if (avatar != null) {
            missingId = R.id.itemIcon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.itemIcon);
            if (iconImage != null) {
                missingId = R.id.itemTitle;
                TextView titleText = ViewBindings.findChildViewById(rootView, R.id.itemTitle);
                if (titleText != null) {
                    missingId = R.id.tagText;
                    BLTextView tagText = ViewBindings.findChildViewById(rootView, R.id.tagText);
                    if (tagText != null) {
                        missingId = R.id.statusText;
                        BLTextView statusText = ViewBindings.findChildViewById(rootView, R.id.statusText);
                        if (statusText != null) {
                            // Casts the root itself; a root that is not a ConstraintLayout throws
                            // ClassCastException rather than the missing-view error.
                            return new AvatarItemBinding((ConstraintLayout)rootView, avatar, iconImage, titleText, tagText, statusText);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the resource name is resolved from the root's
        // resources for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AvatarItemBinding inflate(LayoutInflater inflater) {
        // There is no parent and no attach, so the caller must add the returned root to a
        // container itself.
        View view = inflater.inflate(R.layout.avatar_item, null, false);

        return AvatarItemBinding.bind(view);
    }
}
