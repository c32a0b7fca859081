/*
 * Binds the live_fragment_receive_red_envelope_detail layout to six children. bind looks them up
 * in this order: avatar, icon, left_badge, recycler_view, right_badge and title. It stops at the
 * first one missing. Both inflate overloads inflate the layout and pass its root to bind, so all
 * three factories share the same failure rules. An instance only hands out view references; it
 * keeps no other state.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_receive_red_envelope_detail}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentReceiveRedEnvelopeDetailBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * UserAvatar is a project widget. The binding only stores the reference and calls nothing on
     * it.
     */
    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;

    public final android.widget.ImageView icon;

    public final android.widget.TextView leftBadge;

    /**
     * Other bindings here use the same field name and id, recycler_view. Each binding resolves it
     * only under its own root.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView rightBadge;

    public final android.widget.TextView title;

    /**
     * The argument order matches the field order and the lookup order in bind. Swapping two
     * arguments of the same type, such as leftBadge and rightBadge, would still compile but would
     * bind the wrong views.
     */
    private LiveFragmentReceiveRedEnvelopeDetailBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.UserAvatar avatar, android.widget.ImageView icon, android.widget.TextView leftBadge, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView rightBadge, android.widget.TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.icon = icon;
        this.leftBadge = leftBadge;
        this.recyclerView = recyclerView;
        this.rightBadge = rightBadge;
        this.title = title;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentReceiveRedEnvelopeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, addView throws NullPointerException. Inflation
     * always passes false, so the inflater never attaches the root itself, and addView is the
     * single attach step.
     */
    public static LiveFragmentReceiveRedEnvelopeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_receive_red_envelope_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentReceiveRedEnvelopeDetailBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Trace: suppose left_badge is absent. avatar and icon are found, then id becomes
        // R.id.left_badge and the break leaves the block. The thrown message ends with
        // left_badge's resource name, and recycler_view, right_badge and title are never searched.
        missingId:
        {
            id = R.id.avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.left_badge;
            android.widget.TextView leftBadge = ViewBindings.findChildViewById(rootView, id);
            if (leftBadge == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.right_badge;
            android.widget.TextView rightBadge = ViewBindings.findChildViewById(rootView, id);
            if (rightBadge == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new LiveFragmentReceiveRedEnvelopeDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatar, icon, leftBadge, recyclerView, rightBadge, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
