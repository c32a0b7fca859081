/*
 * Binds the three UserAvatar views of the PK bottom ranking strip, named left, middle and right,
 * under a ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind
 * resolves the three avatars in that order and either returns a binding holding all of them or
 * throws a NullPointerException naming the first absent id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_layout_pk_bottom_ranking}: the views the code reads, each looked up once by id.
 */
public final class LiveLayoutPkBottomRankingBinding implements ViewBinding {

    /**
     * Kept private; getRoot is the only way out, typed as ConstraintLayout because bind casts the
     * root to it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final tv.velnelin.live.common.ui.widget.UserAvatar avatarLeft;

    public final tv.velnelin.live.common.ui.widget.UserAvatar avatarMiddle;

    public final tv.velnelin.live.common.ui.widget.UserAvatar avatarRight;

    private LiveLayoutPkBottomRankingBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.UserAvatar avatarLeft, tv.velnelin.live.common.ui.widget.UserAvatar avatarMiddle, tv.velnelin.live.common.ui.widget.UserAvatar avatarRight) {
        this.rootView = rootView;
        this.avatarLeft = avatarLeft;
        this.avatarMiddle = avatarMiddle;
        this.avatarRight = avatarRight;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveLayoutPkBottomRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the return value is this layout's root, while a non-null parent still
     * supplies layout params and attachToParent true then adds the root to it. With true and a
     * null parent, addView throws.
     */
    public static LiveLayoutPkBottomRankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_layout_pk_bottom_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveLayoutPkBottomRankingBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.avatar_left;
            tv.velnelin.live.common.ui.widget.UserAvatar avatarLeft = ViewBindings.findChildViewById(rootView, id);
            if (avatarLeft == null) {
                break missingId;
            }
            id = R.id.avatar_middle;
            // Example: if avatar_left exists but avatar_middle does not, id now holds
            // avatar_middle and the exception names it.
            tv.velnelin.live.common.ui.widget.UserAvatar avatarMiddle = ViewBindings.findChildViewById(rootView, id);
            if (avatarMiddle == null) {
                break missingId;
            }
            id = R.id.avatar_right;
            tv.velnelin.live.common.ui.widget.UserAvatar avatarRight = ViewBindings.findChildViewById(rootView, id);
            if (avatarRight == null) {
                break missingId;
            }
            // ClassCastException here if the root element is not a ConstraintLayout.
            return new LiveLayoutPkBottomRankingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatarLeft, avatarMiddle, avatarRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
