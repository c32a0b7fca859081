/*
 * Binds the rule screen: inflate builds the tree, bind finds a title TextView and a Toolbar under
 * the root, and getRoot returns the ConstraintLayout. If either view is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_pay_rtc_call_rule}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudiencePayRtcCallRuleBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Set once in the constructor, and non-null because bind returns only after finding it.
     */
    public final android.widget.TextView titleText;

    public final androidx.appcompat.widget.Toolbar toolbar;

    private LiveFragmentAudiencePayRtcCallRuleBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView titleText, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudiencePayRtcCallRuleBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudiencePayRtcCallRuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root; attaching, if asked for, is
        // done next.
        View root = inflater.inflate(R.layout.live_fragment_audience_pay_rtc_call_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudiencePayRtcCallRuleBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Labeled block: a null lookup breaks to the error path below, and success returns from
        // inside.
        missingId:
        {
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // toolbar is checked second, so with both views missing the error names title_text.
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new LiveFragmentAudiencePayRtcCallRuleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleText, toolbar);
        }
        // id holds the id that failed, so the message names exactly one missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
