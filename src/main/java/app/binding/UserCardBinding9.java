/*
 * Gives typed access to a user card rooted at a ConstraintLayout. The card has a UserAvatar, a
 * UserLevelTextView, a ShapeableImageView, three plain ImageViews and three TextViews. inflate
 * creates the tree detached and passes it to bind, which checks nine children in a fixed order and
 * throws with the first one missing. Every found child is stored in a final field, so the binding
 * has no optional members. The constructor's parameter order follows bind's lookup order, not the
 * field order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;

public final class UserCardBinding9 implements ViewBinding {

    public final UserAvatar avatar;

    public final ImageView badgeImage;

    public final TextView countText;

    public final ImageView frameImage;

    public final ImageView iconImage;

    public final TextView infoText;

    public final UserLevelTextView levelView;

    public final TextView nameText;

    public final ShapeableImageView shapeImage;

    public final ConstraintLayout rootView;

    /**
     * The parameters come in bind's lookup order. Several share a type: three ImageViews plus a
     * ShapeableImageView, and three TextViews. A mistaken order therefore compiles and just puts
     * views in the wrong fields.
     */
    public UserCardBinding9(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView badgeImage,
            @NonNull final ShapeableImageView shapeImage,
            @NonNull final ImageView frameImage,
            @NonNull final ImageView iconImage,
            @NonNull final UserLevelTextView levelView,
            @NonNull final TextView countText,
            @NonNull final TextView infoText,
            @NonNull final UserAvatar avatar,
            @NonNull final TextView nameText
    ) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.badgeImage = badgeImage;
        this.countText = countText;
        this.frameImage = frameImage;
        this.iconImage = iconImage;
        this.infoText = infoText;
        this.levelView = levelView;
        this.nameText = nameText;
        this.shapeImage = shapeImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCardBinding9 inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates and binds in one step; there is no parent, so the caller attaches getRoot().
        return bind(layoutInflater.inflate(2131558880, null, false));
    }

    @NonNull
    public static UserCardBinding9 bind(@NonNull final View view) {
        // The lookups do not follow ascending ID order, and the sequence here decides which view
        // the error names when more than one is missing. For example, if both the badge and the
        // name views are absent, the badge is checked first, so its ID is the one reported.
        int id = 2131362824;
        final ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, 2131362824);
        if (badgeImage != null) {
            id = 2131362726;
            // A ShapeableImageView is required at this ID; an ordinary ImageView would fail the
            // cast.
            final ShapeableImageView shapeImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362726);
            if (shapeImage != null) {
                id = 2131362929;
                final ImageView frameImage = (ImageView) ViewBindings.findChildViewById(view, 2131362929);
                if (frameImage != null) {
                    id = 2131362976;
                    final ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131362976);
                    if (iconImage != null) {
                        id = 2131364211;
                        // The same ID is also looked up in UserLevelBinding; each lookup searches
                        // only under its own root view.
                        final UserLevelTextView levelView = (UserLevelTextView) ViewBindings.findChildViewById(view, 2131364211);
                        if (levelView != null) {
                            id = 2131364346;
                            final TextView countText = (TextView) ViewBindings.findChildViewById(view, 2131364346);
                            if (countText != null) {
                                id = 2131364402;
                                final TextView infoText = (TextView) ViewBindings.findChildViewById(view, 2131364402);
                                if (infoText != null) {
                                    id = 2131364570;
                                    // avatar and nameText are the last two checks. If either
                                    // fails, all earlier lookups go unused and bind throws.
                                    final UserAvatar avatar = (UserAvatar) ViewBindings.findChildViewById(view, 2131364570);
                                    if (avatar != null) {
                                        id = 2131364571;
                                        final TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131364571);
                                        if (nameText != null) {
                                            // Control reaches here only with all nine children
                                            // non-null, but the cast of the root to
                                            // ConstraintLayout can still throw.
                                            return new UserCardBinding9((ConstraintLayout) view, badgeImage, shapeImage, frameImage, iconImage, levelView, countText, infoText, avatar, nameText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(
                                id)));
    }
}
