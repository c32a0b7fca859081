/*
 * Wraps a layout rooted at a ConstraintLayout whose only required child is a UserInfoView. inflate
 * builds the tree detached and passes it to bind, which looks up that one child and throws naming
 * its ID if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import tv.velnelin.live.common.ui.widget.UserInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoBinding2 implements ViewBinding {

    public final UserInfoView userInfoView;

    public final ConstraintLayout rootView;

    public UserInfoBinding2(
            @NonNull final ConstraintLayout rootView,
            @NonNull final UserInfoView userInfoView
    ) {
        this.rootView = rootView;
        this.userInfoView = userInfoView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInfoBinding2 inflate(@NonNull final LayoutInflater layoutInflater) {
        // The tree is not attached to a parent, so the caller adds getRoot() to a hierarchy.
        final View inflate = layoutInflater.inflate(2131558878, null, false);
        return bind(inflate);
    }

    @NonNull
    public static UserInfoBinding2 bind(@NonNull final View view) {
        // With a single lookup, id never changes, so it can be final and the exception always
        // names this view.
        final int id = 2131364583;
        final UserInfoView userInfoView = (UserInfoView) ViewBindings.findChildViewById(view, 2131364583);
        if (userInfoView != null) {
            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new UserInfoBinding2((ConstraintLayout) view, userInfoView);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(
                                id)));
    }
}
