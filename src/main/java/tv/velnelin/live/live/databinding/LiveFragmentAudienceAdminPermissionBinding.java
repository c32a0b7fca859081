/*
 * Binds the admin permission layout of three TextViews, block, kick and mute, looked up in that
 * order under a ConstraintLayout root. inflate builds the view tree and delegates to bind. bind
 * either returns a binding with all three views set or throws NullPointerException naming the
 * first absent id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_admin_permission}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudienceAdminPermissionBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView tvBlock;

    public final android.widget.TextView tvKick;

    public final android.widget.TextView tvMute;

    private LiveFragmentAudienceAdminPermissionBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvBlock, android.widget.TextView tvKick, android.widget.TextView tvMute) {
        this.rootView = rootView;
        this.tvBlock = tvBlock;
        this.tvKick = tvKick;
        this.tvMute = tvMute;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudienceAdminPermissionBinding inflate(LayoutInflater inflater) {
        // One-argument form with no parent and no attach, so the XML root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudienceAdminPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_audience_admin_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudienceAdminPermissionBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Example: with tv_block and tv_kick present but tv_mute missing, the first two
            // lookups pass, id ends as R.id.tv_mute, and the message names tv_mute.
            id = R.id.tv_block;
            android.widget.TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
            if (tvBlock == null) {
                break missingId;
            }
            id = R.id.tv_kick;
            android.widget.TextView tvKick = ViewBindings.findChildViewById(rootView, id);
            if (tvKick == null) {
                break missingId;
            }
            id = R.id.tv_mute;
            android.widget.TextView tvMute = ViewBindings.findChildViewById(rootView, id);
            if (tvMute == null) {
                break missingId;
            }
            // All three finds succeeded. The private constructor stores them in public final
            // fields, so the views cannot be swapped after binding.
            return new LiveFragmentAudienceAdminPermissionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvBlock, tvKick, tvMute);
        }
        // getResourceName returns the package-qualified name of the failed id; it is computed only
        // on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
