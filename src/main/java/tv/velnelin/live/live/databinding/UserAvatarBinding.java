package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code user_avatar}: the views the code reads, each looked up once by id.
 */
public final class UserAvatarBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final tv.velnelin.live.common.ui.widget.UserAvatar rightAvatar;

    private UserAvatarBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.UserAvatar rightAvatar) {
        this.rootView = rootView;
        this.rightAvatar = rightAvatar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static UserAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserAvatarBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.right_avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar rightAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rightAvatar == null) {
                break missingId;
            }
            return new UserAvatarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rightAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
