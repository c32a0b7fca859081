/*
 * Wraps a FrameLayout root and the single UserAvatar found under the id avatar. inflate builds the
 * tree and passes it to bind. bind returns a binding only when the avatar is present and otherwise
 * throws naming the id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_pk_random_avatar}: the views the code reads, each looked up once by id.
 */
public final class LiveItemPkRandomAvatarBinding implements ViewBinding {

    /**
     * The root here is a FrameLayout rather than a ConstraintLayout. getRoot's return type and
     * bind's cast both depend on that, so a layout whose top view has another class fails the
     * cast.
     */
    private final android.widget.FrameLayout rootView;

    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;

    private LiveItemPkRandomAvatarBinding(android.widget.FrameLayout rootView, tv.velnelin.live.common.ui.widget.UserAvatar avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static LiveItemPkRandomAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is never forwarded to the inflater, so the returned view is the FrameLayout
     * root. A true value with a null parent fails at addView.
     */
    public static LiveItemPkRandomAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_pk_random_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemPkRandomAvatarBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            // Reached only when the avatar was found. The FrameLayout cast is the last step that
            // can throw.
            return new LiveItemPkRandomAvatarBinding((android.widget.FrameLayout) rootView, avatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
