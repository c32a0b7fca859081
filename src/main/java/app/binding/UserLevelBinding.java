/*
 * Binds a layout rooted at a BLLinearLayout that holds a title TextView and a UserLevelTextView.
 * inflate creates the tree detached and hands it to bind, which requires both children, title
 * first, and throws with the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.noober.background.view.BLLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;

public final class UserLevelBinding implements ViewBinding {

    public final UserLevelTextView levelView;

    public final TextView titleText;

    public final BLLinearLayout rootView;

    /**
     * The constructor takes the title before the level view, matching bind's lookup order, while
     * the fields are assigned in the opposite order.
     */
    public UserLevelBinding(
            @NonNull final BLLinearLayout rootView,
            @NonNull final TextView titleText,
            @NonNull final UserLevelTextView levelView
    ) {
        this.rootView = rootView;
        this.levelView = levelView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserLevelBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // The tree has no parent and is not attached, so the caller adds getRoot() itself.
        final View inflate = layoutInflater.inflate(2131558873, null, false);
        return bind(inflate);
    }

    @NonNull
    public static UserLevelBinding bind(@NonNull final View view) {
        int id = 2131364023;
        // The title is checked first, so if both children are missing the error reports this ID.
        final TextView viewById = (TextView) ViewBindings.findChildViewById(view, 2131364023);
        if (viewById != null) {
            id = 2131364211;
            final UserLevelTextView userLevelTextView = (UserLevelTextView) ViewBindings.findChildViewById(view, 2131364211);
            if (userLevelTextView != null) {
                // The root must be a BLLinearLayout, or this cast throws ClassCastException.
                return new UserLevelBinding((BLLinearLayout) view, viewById, userLevelTextView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(
                                id)));
    }
}
