/*
 * Binds a ConstraintLayout with a UserAvatar and a name TextView. bind finds the avatar and then
 * the name by id and throws NullPointerException naming the first one missing; inflate creates the
 * layout detached before binding it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import tv.velnelin.live.common.ui.widget.UserAvatar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserAvatarBinding3 implements ViewBinding {

    public final ConstraintLayout rootView;

    public final UserAvatar avatar;

    public final TextView nameText;

    public UserAvatarBinding3(@NonNull ConstraintLayout rootView, @NonNull UserAvatar avatar, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
    }

    @NonNull
    public static UserAvatarBinding3 bind(@NonNull View rootView) {

        int id;

        id = 2131362766;

        // UserAvatar is the app's own widget class, looked up by id like any view; a view of
        // another type under this id would fail the implicit cast on assignment.
        UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);

        if (avatar != null) {

            id = 2131364013;

            TextView nameText = ViewBindings.findChildViewById(rootView, id);

            if (nameText != null) {

                return new UserAvatarBinding3((ConstraintLayout) rootView, avatar, nameText);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static UserAvatarBinding3 inflate(@NonNull LayoutInflater inflater) {
        // The caller must attach the returned detached root.
        return bind(inflater.inflate(2131558693, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
