/*
 * Binds the live center data layout by finding nine views beneath a LinearLayout root: two
 * FrameLayouts and seven text views, each kept in a final public field. Both inflate overloads
 * pass the inflated root to bind, which looks the views up one by one in a fixed order. The first
 * view that is absent stops the lookups and is named in a NullPointerException, so a returned
 * binding always holds all nine.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_live_center_data_include: each view with an id, looked up once in bind().
 */
public final class MeLiveCenterDataIncludeBinding implements ViewBinding {
    /**
     * Kept as a LinearLayout so getRoot hands callers that type without a cast.
     */
    private final android.widget.LinearLayout rootView;

    /**
     * gridLayout and gridRoot are two distinct FrameLayouts found by separate ids, so the layout
     * must contain both.
     */
    public final android.widget.FrameLayout gridLayout;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView infoView;
    public final android.widget.TextView labelView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView valueView;
    public final android.widget.TextView captionView;
    public final android.widget.TextView footerView;
    public final android.widget.FrameLayout gridRoot;

    /**
     * Only bind calls this private constructor, and it passes views that have each passed a null
     * check.
     */
    private MeLiveCenterDataIncludeBinding(android.widget.LinearLayout rootView, android.widget.FrameLayout gridLayout, android.widget.TextView subtitleView, android.widget.TextView infoView, android.widget.TextView labelView, android.widget.TextView titleView, android.widget.TextView valueView, android.widget.TextView captionView, android.widget.TextView footerView, android.widget.FrameLayout gridRoot) {
        this.rootView = rootView;
        this.gridLayout = gridLayout;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.labelView = labelView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.captionView = captionView;
        this.footerView = footerView;
        this.gridRoot = gridRoot;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static MeLiveCenterDataIncludeBinding inflate(LayoutInflater inflater) {
        // Without a parent the root gets no layout params and comes back detached, so the caller
        // supplies params when adding it to a container.
        return inflate(inflater, null, false);
    }

    public static MeLiveCenterDataIncludeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, so inflate returns the data root; attaching
        // happens below only when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.me_live_center_data_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when a view is missing. */
    public static MeLiveCenterDataIncludeBinding bind(View rootView) {
        // Each lookup throws at once with a literal name in the message, so the first missing view
        // in this order is the one reported; if gridLayout is absent nothing after it is searched.
        android.widget.FrameLayout gridLayout = ViewBindings.findChildViewById(rootView, R.id.gridLayout);
        if (gridLayout == null) throw new NullPointerException("Missing required view with ID: gridLayout");
        android.widget.TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitleView);
        if (subtitleView == null) throw new NullPointerException("Missing required view with ID: subtitleView");
        android.widget.TextView infoView = ViewBindings.findChildViewById(rootView, R.id.infoView);
        if (infoView == null) throw new NullPointerException("Missing required view with ID: infoView");
        // The typed local casts the generic lookup result, so a view with this id that is not a
        // TextView throws ClassCastException at the assignment rather than the missing-view error.
        android.widget.TextView labelView = ViewBindings.findChildViewById(rootView, R.id.labelView);
        if (labelView == null) throw new NullPointerException("Missing required view with ID: labelView");
        android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
        if (titleView == null) throw new NullPointerException("Missing required view with ID: titleView");
        android.widget.TextView valueView = ViewBindings.findChildViewById(rootView, R.id.valueView);
        if (valueView == null) throw new NullPointerException("Missing required view with ID: valueView");
        android.widget.TextView captionView = ViewBindings.findChildViewById(rootView, R.id.captionView);
        if (captionView == null) throw new NullPointerException("Missing required view with ID: captionView");
        android.widget.TextView footerView = ViewBindings.findChildViewById(rootView, R.id.footerView);
        if (footerView == null) throw new NullPointerException("Missing required view with ID: footerView");
        // The last lookup; if gridRoot is missing while the other eight are present, the message
        // names gridRoot.
        android.widget.FrameLayout gridRoot = ViewBindings.findChildViewById(rootView, R.id.gridRoot);
        if (gridRoot == null) throw new NullPointerException("Missing required view with ID: gridRoot");
        // All nine views were found to get here; the root cast comes last, so a root that is not a
        // LinearLayout throws ClassCastException only after every child lookup succeeded.
        return new MeLiveCenterDataIncludeBinding((android.widget.LinearLayout) rootView, gridLayout, subtitleView, infoView, labelView, titleView, valueView, captionView, footerView, gridRoot);
    }
}
