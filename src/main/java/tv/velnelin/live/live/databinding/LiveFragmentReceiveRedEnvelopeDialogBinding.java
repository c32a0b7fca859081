/*
 * Binds the live_fragment_receive_red_envelope_dialog layout to four named children: a UserAvatar,
 * two ImageViews and a TextView. bind searches avatar, close, name and open in turn. It returns a
 * binding only if every search succeeds, so callers never see a null field. Both inflate overloads
 * funnel through bind.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_receive_red_envelope_dialog}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentReceiveRedEnvelopeDialogBinding implements ViewBinding {

    /**
     * This is held privately and exposed through getRoot, which narrows the return type to
     * ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;

    /**
     * close and open are both ImageViews, so swapping them in the constructor call would still
     * compile. bind passes them in lookup order.
     */
    public final android.widget.ImageView close;

    public final android.widget.TextView name;

    public final android.widget.ImageView open;

    private LiveFragmentReceiveRedEnvelopeDialogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.common.ui.widget.UserAvatar avatar, android.widget.ImageView close, android.widget.TextView name, android.widget.ImageView open) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.close = close;
        this.name = name;
        this.open = open;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater builds the root without a container's layout params, and
     * nothing attaches it.
     */
    public static LiveFragmentReceiveRedEnvelopeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentReceiveRedEnvelopeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_receive_red_envelope_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentReceiveRedEnvelopeDialogBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // If avatar is missing, the block exits at the first check. The message then names avatar
        // even when close, name and open are also absent, so only one missing id is ever reported.
        missingId:
        {
            id = R.id.avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.close;
            android.widget.ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.name;
            android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.open;
            android.widget.ImageView open = ViewBindings.findChildViewById(rootView, id);
            if (open == null) {
                break missingId;
            }
            // The root cast happens after all four lookups. A wrong root type therefore shows up
            // as ClassCastException rather than as the missing-view message.
            return new LiveFragmentReceiveRedEnvelopeDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatar, close, name, open);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
