/*
 * Gives typed access to a user card: a nested styled layout, a shapeable avatar, three images, an
 * SVGA animation view, a level text and a name text, all under a BLConstraintLayout root. inflate
 * creates a detached tree and passes it to bind. bind searches nine children in a fixed order and
 * fails on the first one missing. On success the constructor receives the root and the found views
 * as typed fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.common.ui.widget.UserLevelTextView;

public final class UserCardBinding3 implements ViewBinding {

    /**
     * Taken by casting the view passed to bind; distinct from cardLayout, which is a descendant
     * found by ID.
     */
    public final BLConstraintLayout rootView;

    /**
     * Shares the BLConstraintLayout type with rootView but is found by lookup, not by cast.
     */
    public final BLConstraintLayout cardLayout;
    public final ShapeableImageView avatarImage;
    /**
     * badgeImage, iconImage and frameImage are all ImageView, so only the argument order in bind
     * keeps them in the right fields.
     */
    public final ImageView badgeImage;
    public final ImageView iconImage;
    public final ImageView frameImage;
    public final SVGAImageView effectView;
    public final UserLevelTextView levelText;
    public final BLTextView nameText;

    public UserCardBinding3(
            BLConstraintLayout rootView,
            BLConstraintLayout cardLayout,
            ShapeableImageView avatarImage,
            ImageView badgeImage,
            ImageView iconImage,
            ImageView frameImage,
            SVGAImageView effectView,
            UserLevelTextView levelText,
            BLTextView nameText) {

        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.frameImage = frameImage;
        this.effectView = effectView;
        this.levelText = levelText;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static UserCardBinding3 inflate(LayoutInflater inflater) {
        // Inflating without a parent returns the card's own root, which bind then casts.
        return UserCardBinding3.bind(inflater.inflate(2131558979, null, false));
    }

    public static UserCardBinding3 bind(View view) {

        int id;
        // Each ID is stored before its search so that a break leaves id on the missing child; e.g.
        // if effectView is null, the last three searches are skipped and the message names that
        // view's resource.
        missingId: {
            id = 2131362125;
            BLConstraintLayout cardLayout = ViewBindings.findChildViewById(view, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = 2131362766;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(view, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131362769;
            ImageView badgeImage = ViewBindings.findChildViewById(view, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = 2131362818;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362828;
            ImageView frameImage = ViewBindings.findChildViewById(view, id);
            if (frameImage == null) {
                break missingId;
            }

            id = 2131362990;
            SVGAImageView effectView = ViewBindings.findChildViewById(view, id);
            if (effectView == null) {
                break missingId;
            }

            id = 2131364006;
            BLTextView labelText = ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }

            // levelText must be a UserLevelTextView; a different view type under this ID fails
            // with ClassCastException at the assignment.
            id = 2131364211;
            UserLevelTextView levelText = ViewBindings.findChildViewById(view, id);
            if (levelText == null) {
                break missingId;
            }

            id = 2131364260;
            BLTextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed; argument order must match the constructor
            // because several parameters share types.
            return new UserCardBinding3((BLConstraintLayout) view, cardLayout, avatarImage, badgeImage,
                    iconImage, frameImage, effectView, levelText, nameText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

}
