/*
 * Binds a two-sided panel under a BLConstraintLayout root: two UserAvatar views, three ImageView
 * icons, a PkProgressBar and three score TextViews. bind checks eleven ids in order, including two
 * BLFrameLayout containers that must exist but are not stored, and stops at the first absent one
 * to report its resource name. inflate produces a detached tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;

import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.live.ui.view.PkProgressBar;

public final class PkPanelBinding2 implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootView;

    /**
     * Set from a lookup made from the root, not from inside the left container, so it is found
     * wherever it sits below the root.
     */
    @NonNull
    public final UserAvatar leftAvatar;

    @NonNull
    public final UserAvatar rightAvatar;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final PkProgressBar progressBar;

    @NonNull
    public final TextView leftScoreText;

    @NonNull
    public final TextView centerScoreText;

    @NonNull
    public final TextView rightScoreText;

    /**
     * Arguments follow the order bind finds the views (icon, avatar, centre icon, avatar, icon),
     * not the field order; each is assigned to the field of the same name.
     */
    public PkPanelBinding2(@NonNull BLConstraintLayout rootView, @NonNull ImageView leftIcon,
            @NonNull UserAvatar leftAvatar, @NonNull ImageView centerIcon, @NonNull UserAvatar rightAvatar,
            @NonNull ImageView rightIcon, @NonNull PkProgressBar progressBar, @NonNull TextView leftScoreText,
            @NonNull TextView centerScoreText, @NonNull TextView rightScoreText) {
        this.rootView = rootView;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.leftScoreText = leftScoreText;
        this.centerScoreText = centerScoreText;
        this.rightScoreText = rightScoreText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PkPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root is detached and the caller attaches it.
        return bind(inflater.inflate(2131558883, null, false));
    }

    @NonNull
    public static PkPanelBinding2 bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131362520;
            // The container is checked for presence only and not passed to the constructor; a
            // layout without it makes bind throw even when the avatars exist.
            BLFrameLayout leftAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftAvatarContainer == null) {
                break missingId;
            }

            id = 2131362527;
            BLFrameLayout rightAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightAvatarContainer == null) {
                break missingId;
            }

            id = 2131362916;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131362932;
            UserAvatar leftAvatar = ViewBindings.findChildViewById(rootView, id);
            if (leftAvatar == null) {
                break missingId;
            }

            id = 2131362933;
            ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
            if (centerIcon == null) {
                break missingId;
            }

            id = 2131362949;
            UserAvatar rightAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rightAvatar == null) {
                break missingId;
            }

            id = 2131362950;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = 2131363444;
            // Must be a PkProgressBar; a stock ProgressBar under this id throws ClassCastException
            // at this assignment.
            PkProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131364318;
            TextView leftScoreText = ViewBindings.findChildViewById(rootView, id);
            if (leftScoreText == null) {
                break missingId;
            }

            id = 2131364378;
            TextView centerScoreText = ViewBindings.findChildViewById(rootView, id);
            if (centerScoreText == null) {
                break missingId;
            }

            id = 2131364409;
            TextView rightScoreText = ViewBindings.findChildViewById(rootView, id);
            if (rightScoreText == null) {
                break missingId;
            }

            // The argument order mirrors the constructor's parameter list, which interleaves icons
            // and avatars.
            return new PkPanelBinding2((BLConstraintLayout) rootView, leftIcon, leftAvatar, centerIcon,
                    rightAvatar, rightIcon, progressBar, leftScoreText, centerScoreText, rightScoreText);
        }
        // If the containers exist but leftIcon's view is missing, id still holds the leftIcon id
        // here and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
