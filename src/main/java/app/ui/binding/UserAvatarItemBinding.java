/*
 * Turns a user avatar item layout into typed references to its root, content container, badge
 * text, name text and avatar view. inflate builds the tree without a parent and calls bind. bind
 * finds four required children in a fixed order and builds the binding only if all are present. A
 * missing child ends the search and throws NullPointerException carrying that child's resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class UserAvatarItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final BLConstraintLayout contentLayout;
    public final BLTextView badgeText;
    public final TextView nameText;
    public final UserAvatar avatar;
    public UserAvatarItemBinding(ConstraintLayout rootLayout, BLConstraintLayout contentLayout,
                                 BLTextView badgeText, TextView nameText, UserAvatar avatar) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.badgeText = badgeText;
        this.nameText = nameText;
        this.avatar = avatar;
    }
    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return rootLayout;
    }
    @androidx.annotation.NonNull
    public static UserAvatarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached and must be
        // added to a container by the caller.
        return bind(inflater.inflate(2131559086, null, false));
    }
    @androidx.annotation.NonNull
    public static UserAvatarItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a failed lookup that breaks out of
        // this block leaves id naming the view that was absent.
        missingId: {
            id = 2131362125;
            BLConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131364071;
            BLTextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }
            id = 2131364260;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = 2131364573;
            UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException here instead of the missing-view error.
            return new UserAvatarItemBinding((ConstraintLayout) rootView, contentLayout, badgeText,
                    nameText, avatar);
        }
        // The exception is raised only after every lookup has stopped at a null child; the message
        // carries that child's resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
