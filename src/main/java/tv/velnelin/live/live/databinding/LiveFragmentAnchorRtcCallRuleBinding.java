/*
 * Binds the call-rule layout, exposing one ImageView and one TextView found under the ids image
 * and text. inflate loads the layout and passes its root to bind. bind looks up image before text
 * and throws a NullPointerException with the first missing id's resource name; otherwise it casts
 * the root to ConstraintLayout and builds the binding.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_anchor_rtc_call_rule}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAnchorRtcCallRuleBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView image;

    public final android.widget.TextView text;

    private LiveFragmentAnchorRtcCallRuleBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView image, android.widget.TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAnchorRtcCallRuleBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAnchorRtcCallRuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_anchor_rtc_call_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAnchorRtcCallRuleBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // If both views were missing, only image would be named, since the block exits at the
            // first null.
            id = R.id.image;
            android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.text;
            android.widget.TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The root cast is unchecked; a root of another type throws ClassCastException instead
            // of the missing-view error.
            return new LiveFragmentAnchorRtcCallRuleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, image, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
