/*
 * Turns the live_fragment_top_up_tips_dialog layout into a binding for a ConstraintLayout root
 * holding a top-up TextView, a Chronometer, a close ImageView and a tips TextView. bind resolves
 * the four ids in order and builds the binding only if all exist. Otherwise it throws
 * NullPointerException naming the first absent id. Both inflate overloads end in bind, so every
 * path applies the same checks.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_top_up_tips_dialog}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentTopUpTipsDialogBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView btnTopUp;

    /**
     * chronometer is the framework Chronometer, which shows elapsed time from its base and ticks
     * only between start and stop calls.
     */
    public final android.widget.Chronometer chronometer;

    public final android.widget.ImageView ivClose;

    public final android.widget.TextView tvTips;

    /**
     * Private, so a binding exists only after bind has found all four views.
     */
    private LiveFragmentTopUpTipsDialogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView btnTopUp, android.widget.Chronometer chronometer, android.widget.ImageView ivClose, android.widget.TextView tvTips) {
        this.rootView = rootView;
        this.btnTopUp = btnTopUp;
        this.chronometer = chronometer;
        this.ivClose = ivClose;
        this.tvTips = tvTips;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentTopUpTipsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentTopUpTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout root is inflated unattached so bind gets it directly; addView attaches it
        // only when asked and needs a non-null parent then.
        View root = inflater.inflate(R.layout.live_fragment_top_up_tips_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentTopUpTipsDialogBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Lookups go btn_top_up, chronometer, iv_close, tv_tips. For example, a layout without
        // iv_close breaks with id set to R.id.iv_close, and tv_tips is not searched.
        missingId:
        {
            id = R.id.btn_top_up;
            android.widget.TextView btnTopUp = ViewBindings.findChildViewById(rootView, id);
            if (btnTopUp == null) {
                break missingId;
            }
            id = R.id.chronometer;
            android.widget.Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }
            id = R.id.iv_close;
            android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_tips;
            android.widget.TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }
            // All four views are non-null here; the root cast to ConstraintLayout throws
            // ClassCastException if the root has another type.
            return new LiveFragmentTopUpTipsDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnTopUp, chronometer, ivClose, tvTips);
        }
        // Reports the failing view by its full package:id/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
