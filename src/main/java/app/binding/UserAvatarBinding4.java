/*
 * Binds a layout whose root view is itself a UserAvatar, so no child lookups are made; inflate
 * builds the tree detached, and bind null-checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class UserAvatarBinding4 implements ViewBinding {
    @NonNull
    public final UserAvatar leftAvatar;

    /**
     * When built through bind, holds the same object as leftAvatar.
     */
    @NonNull
    public final UserAvatar rightAvatar;

    public UserAvatarBinding4(@NonNull UserAvatar leftAvatar, @NonNull UserAvatar rightAvatar) {
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns leftAvatar, which is the root only because bind passes the root for both fields.
        return leftAvatar;
    }

    @NonNull
    public static UserAvatarBinding4 inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558882, null, false));
    }

    @NonNull
    public static UserAvatarBinding4 bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is also the bound avatar.
        UserAvatar avatar = (UserAvatar) rootView;
        return new UserAvatarBinding4(avatar, avatar);
    }
}
