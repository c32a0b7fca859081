/*
 * Binds the audience more panel: two icons, an admin LinearLayout, a middle FrameLayout and three
 * panels typed as plain View, under a ConstraintLayout root. bind looks up the seven ids in
 * alphabetical id order and builds the binding only when all are present. inflate just creates the
 * tree and calls bind.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_more}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudienceMoreBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView firstIcon;

    public final android.widget.LinearLayout llAdmin;

    public final android.widget.FrameLayout middlePanel;

    /**
     * Typed as View, so callers get only base View methods here; anything more needs a cast to a
     * subclass.
     */
    public final android.view.View panelFive;

    public final android.view.View panelFour;

    public final android.view.View panelThree;

    public final android.widget.ImageView secondIcon;

    /**
     * Private constructor storing seven looked-up views plus the root; nothing else writes these
     * fields.
     */
    private LiveFragmentAudienceMoreBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView firstIcon, android.widget.LinearLayout llAdmin, android.widget.FrameLayout middlePanel, android.view.View panelFive, android.view.View panelFour, android.view.View panelThree, android.widget.ImageView secondIcon) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.llAdmin = llAdmin;
        this.middlePanel = middlePanel;
        this.panelFive = panelFive;
        this.panelFour = panelFour;
        this.panelThree = panelThree;
        this.secondIcon = secondIcon;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudienceMoreBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach, so the root's layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudienceMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_audience_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudienceMoreBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Order matters only for the error. With first_icon present and panel_three missing,
            // id ends as R.id.panel_three after five successful finds.
            id = R.id.first_icon;
            android.widget.ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }
            id = R.id.ll_admin;
            android.widget.LinearLayout llAdmin = ViewBindings.findChildViewById(rootView, id);
            if (llAdmin == null) {
                break missingId;
            }
            id = R.id.middle_panel;
            android.widget.FrameLayout middlePanel = ViewBindings.findChildViewById(rootView, id);
            if (middlePanel == null) {
                break missingId;
            }
            id = R.id.panel_five;
            // findChildViewById is generic, so for panelFive it returns View and no cast to a
            // narrower type can fail; the null check alone makes it required.
            android.view.View panelFive = ViewBindings.findChildViewById(rootView, id);
            if (panelFive == null) {
                break missingId;
            }
            id = R.id.panel_four;
            android.view.View panelFour = ViewBindings.findChildViewById(rootView, id);
            if (panelFour == null) {
                break missingId;
            }
            id = R.id.panel_three;
            android.view.View panelThree = ViewBindings.findChildViewById(rootView, id);
            if (panelThree == null) {
                break missingId;
            }
            id = R.id.second_icon;
            android.widget.ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }
            // All seven lookups succeeded; only the root cast to ConstraintLayout can still fail,
            // with ClassCastException.
            return new LiveFragmentAudienceMoreBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstIcon, llAdmin, middlePanel, panelFive, panelFour, panelThree, secondIcon);
        }
        // getResourceName turns the failed int id into its package:id/name form. The message is
        // Missing required view with ID: followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
