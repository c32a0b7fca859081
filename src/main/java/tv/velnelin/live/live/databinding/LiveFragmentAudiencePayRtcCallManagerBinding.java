/*
 * Binds the call manager screen: after inflating, bind finds seven child views, and one of them is
 * itself the root of the manager bar. That view goes to
 * LiveFragmentAudiencePayRtcCallManagerBarBinding.bind, so the bar's nine views are reached
 * through includedBar. Lookups run in a fixed order, and the first missing view ends bind with a
 * NullPointerException naming its id. A missing view inside the bar ends it from the nested bind
 * instead.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_pay_rtc_call_manager}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudiencePayRtcCallManagerBinding implements ViewBinding {

    /**
     * Root of the whole screen, returned by getRoot.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View firstTag;

    public final androidx.constraintlayout.widget.Group group;

    /**
     * Nested binding for the included bar; its getRoot is the view found under included_bar, not
     * this screen's root.
     */
    public final LiveFragmentAudiencePayRtcCallManagerBarBinding includedBar;

    public final android.widget.FrameLayout leftPanel;

    public final android.widget.FrameLayout rightPanel;

    public final android.view.View secondTag;

    public final android.widget.TextView titleText;

    /**
     * Private; only bind builds instances, after every lookup and the nested bind have succeeded.
     */
    private LiveFragmentAudiencePayRtcCallManagerBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View firstTag, androidx.constraintlayout.widget.Group group, LiveFragmentAudiencePayRtcCallManagerBarBinding includedBar, android.widget.FrameLayout leftPanel, android.widget.FrameLayout rightPanel, android.view.View secondTag, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.firstTag = firstTag;
        this.group = group;
        this.includedBar = includedBar;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.secondTag = secondTag;
        this.titleText = titleText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudiencePayRtcCallManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudiencePayRtcCallManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; the optional attach
        // happens next.
        View root = inflater.inflate(R.layout.live_fragment_audience_pay_rtc_call_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudiencePayRtcCallManagerBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Labeled block: a null lookup breaks to the error path after it, and success returns from
        // inside.
        missingId:
        {
            id = R.id.first_tag;
            android.view.View firstTag = ViewBindings.findChildViewById(rootView, id);
            if (firstTag == null) {
                break missingId;
            }
            id = R.id.group;
            androidx.constraintlayout.widget.Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            id = R.id.included_bar;
            // Found as a plain View because only the nested bind below needs its type, and that
            // bind casts it to ConstraintLayout.
            View includedBarView = ViewBindings.findChildViewById(rootView, id);
            if (includedBarView == null) {
                break missingId;
            }
            // The nested bind runs before left_panel is checked. Example: if status_text is
            // missing inside the bar and right_panel is missing too, the bar's bind throws first
            // and the error names status_text.
            LiveFragmentAudiencePayRtcCallManagerBarBinding includedBar = LiveFragmentAudiencePayRtcCallManagerBarBinding.bind(includedBarView);
            id = R.id.left_panel;
            android.widget.FrameLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }
            id = R.id.right_panel;
            android.widget.FrameLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }
            id = R.id.second_tag;
            android.view.View secondTag = ViewBindings.findChildViewById(rootView, id);
            if (secondTag == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Casts the root only after all seven views are found; a root of another type throws
            // ClassCastException.
            return new LiveFragmentAudiencePayRtcCallManagerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstTag, group, includedBar, leftPanel, rightPanel, secondTag, titleText);
        }
        // id still holds the last id tried, so the message names the view whose lookup broke out
        // of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
