/*
 * Binds the user_profile layout. inflate builds it without a parent, and bind resolves seven child
 * views in a fixed order, throwing with the resource name of the first one missing. The root
 * ConstraintLayout is stored twice, as root and as contentLayout, so bound instances hold the same
 * view in both fields.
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

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;

import app.R;

public final class UserProfileBinding implements ViewBinding {

    /**
     * Root and contentLayout are separate parameters, but bind passes the same view to both;
     * direct callers get no null or consistency checks.
     */
    public UserProfileBinding (ConstraintLayout root,
                                ImageView badgeImage,
                                BLImageView coverImage,
                                ImageView vipIcon,
                                ConstraintLayout contentLayout,
                                UserLevelTextView levelText, TextView nameText, BLTextView followButton, UserAvatar avatar){
        this.root = root;
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
        this.vipIcon = vipIcon;
        this.contentLayout = contentLayout;
        this.levelText = levelText;
        this.nameText = nameText;
        this.followButton = followButton;
        this.avatar = avatar;
    }

    public final ConstraintLayout root;

    public final ImageView badgeImage;

    public final BLImageView coverImage;

    public final ImageView vipIcon;

    public final ConstraintLayout contentLayout;

    public final UserLevelTextView levelText;

    public final TextView nameText;

    public final BLTextView followButton;

    public final UserAvatar avatar;


    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static UserProfileBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the exception after the nested checks names exactly the
        // view whose lookup returned null.
        int missingId;
        missingId = R.id.profileBadge;

        // The badge field is bound to id profileBadge.
        ImageView badgeImage = ViewBindings.findChildViewById(rootView, R.id.profileBadge);

        if (badgeImage != null) {
            missingId = R.id.coverImage;
            BLImageView coverImage = ViewBindings.findChildViewById(rootView, R.id.coverImage);
            if (coverImage != null) {
                missingId = R.id.vipIcon;
                ImageView vipIcon = ViewBindings.findChildViewById(rootView, R.id.vipIcon);
                if (vipIcon != null) {
                    // the root view is the content layout as well
                    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                    // The level text is found under id labelText and must be a UserLevelTextView.
                    missingId = R.id.labelText;
                    UserLevelTextView levelText = ViewBindings.findChildViewById(rootView, R.id.labelText);
                    if (levelText != null) {
                        missingId = R.id.nameText;
                        TextView nameText = ViewBindings.findChildViewById(rootView, R.id.nameText);
                        if (nameText != null) {
                            missingId = R.id.followButton;
                            BLTextView followButton = ViewBindings.findChildViewById(rootView, R.id.followButton);
                            if (followButton != null) {
                                missingId = R.id.avatar;
                                // This is the last required view; a binding is created only when
                                // all seven lookups succeed.
                                UserAvatar avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
                                if (avatar != null) {
                                    // contentLayout goes in as both the root argument and the
                                    // content layout argument.
                                    return new UserProfileBinding(contentLayout, badgeImage, coverImage, vipIcon, contentLayout, levelText, nameText, followButton, avatar);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a null lookup; a root that is not a ConstraintLayout instead throws
        // ClassCastException once the first three lookups succeed.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static UserProfileBinding inflate(LayoutInflater inflater) {
        // There is no parent and no attach, so the caller places the root in its own container.
        View view = inflater.inflate(R.layout.user_profile, null, false);

        return UserProfileBinding.bind(view);
    }
}
