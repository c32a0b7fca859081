/*
 * Inflates the dialog layout and wraps its root; the class keeps only that root, so bind looks
 * nothing up and fails only when the root is not a ConstraintLayout.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_pay_rtc_call_dialog}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudiencePayRtcCallDialogBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private LiveFragmentAudiencePayRtcCallDialogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudiencePayRtcCallDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build the root's layout parameters
        // from.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudiencePayRtcCallDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so inflate returns this layout's root rather than the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.live_fragment_audience_pay_rtc_call_dialog, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudiencePayRtcCallDialogBinding bind(View rootView) {
        // Throws ClassCastException when the root is not a ConstraintLayout.
        return new LiveFragmentAudiencePayRtcCallDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
