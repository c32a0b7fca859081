/*
 * Binds the live_fragment_diamond_rain layout: a FrameLayout and a TextView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which fetches frame then
 * tv_countdown and throws a NullPointerException naming the first that is missing. A returned
 * binding therefore has both fields set.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_diamond_rain}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentDiamondRainBinding implements ViewBinding {

    /**
     * Exposed through getRoot only; it is bind's argument cast to ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.FrameLayout frame;

    public final android.widget.TextView tvCountdown;

    private LiveFragmentDiamondRainBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout frame, android.widget.TextView tvCountdown) {
        this.rootView = rootView;
        this.frame = frame;
        this.tvCountdown = tvCountdown;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentDiamondRainBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching: the tree comes back detached.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentDiamondRainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root; addView attaches it if
        // requested, throwing NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.live_fragment_diamond_rain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentDiamondRainBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.frame;
            android.widget.FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }
            id = R.id.tv_countdown;
            android.widget.TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }
            // Both views were found; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new LiveFragmentDiamondRainBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, frame, tvCountdown);
        }
        // If frame exists but tv_countdown does not, id is tv_countdown's and the message ends in
        // ':id/tv_countdown'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
