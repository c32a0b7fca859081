/*
 * Gives typed, final references to the child views of the me_activity_violation layout, whose root
 * must be a LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each required id once, in a fixed order, and either builds the binding or throws at the
 * first absent view. The fields keep the view objects found at bind time, so they do not follow
 * later changes to the hierarchy.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_violation: each view with an id, looked up once in bind().
 */
public final class MeActivityViolationBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same view object passed to bind,
     * narrowed to LinearLayout.
     */
    private final android.widget.LinearLayout rootView;

    public final android.widget.TextView titleText;
    public final com.drake.brv.PageRefreshLayout refreshLayout;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.TextView statusText;
    public final android.widget.TextView countText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView descText;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView content;

    /**
     * Private, so instances come only from bind, which passes every view non-null. Arguments are
     * positional and most share the TextView type, so swapping two of them in the call would still
     * compile.
     */
    private MeActivityViolationBinding(android.widget.LinearLayout rootView, android.widget.TextView titleText, com.drake.brv.PageRefreshLayout refreshLayout, com.google.android.material.appbar.MaterialToolbar toolbar, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView statusText, android.widget.TextView countText, android.widget.TextView nameText, android.widget.TextView timeText, android.widget.TextView priceText, android.widget.TextView descText, android.widget.ImageView imageView, android.widget.TextView content) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.list = list;
        this.statusText = statusText;
        this.countText = countText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.descText = descText;
        this.imageView = imageView;
        this.content = content;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static MeActivityViolationBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not resolved against any container.
        // The result stays detached until the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    public static MeActivityViolationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params are generated for it. attachToRoot stays
        // false because inflate would otherwise return the parent instead of the layout root, and
        // bind needs the root.
        View root = inflater.inflate(R.layout.me_activity_violation, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException after
        // inflation has already run.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when a view is missing. */
    public static MeActivityViolationBinding bind(View rootView) {
        // findChildViewById searches the descendants of rootView, not rootView itself, so the root
        // can never satisfy a lookup. A view found under the id but of another class fails here
        // with ClassCastException instead of the missing-view error.
        android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: titleText");
        com.drake.brv.PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
        if (refreshLayout == null) throw new NullPointerException("Missing required view with ID: refreshLayout");
        com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: toolbar");
        androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
        if (list == null) throw new NullPointerException("Missing required view with ID: list");
        android.widget.TextView statusText = ViewBindings.findChildViewById(rootView, R.id.statusText);
        if (statusText == null) throw new NullPointerException("Missing required view with ID: statusText");
        android.widget.TextView countText = ViewBindings.findChildViewById(rootView, R.id.countText);
        if (countText == null) throw new NullPointerException("Missing required view with ID: countText");
        android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, R.id.nameText);
        if (nameText == null) throw new NullPointerException("Missing required view with ID: nameText");
        android.widget.TextView timeText = ViewBindings.findChildViewById(rootView, R.id.timeText);
        if (timeText == null) throw new NullPointerException("Missing required view with ID: timeText");
        android.widget.TextView priceText = ViewBindings.findChildViewById(rootView, R.id.priceText);
        if (priceText == null) throw new NullPointerException("Missing required view with ID: priceText");
        android.widget.TextView descText = ViewBindings.findChildViewById(rootView, R.id.descText);
        if (descText == null) throw new NullPointerException("Missing required view with ID: descText");
        android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
        if (imageView == null) throw new NullPointerException("Missing required view with ID: imageView");
        android.widget.TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
        if (content == null) throw new NullPointerException("Missing required view with ID: content");
        // The cast to LinearLayout runs only after all twelve lookups succeed. With a root of
        // another type, an absent child still gives the missing-view error; only when every child
        // is present is ClassCastException thrown.
        return new MeActivityViolationBinding((android.widget.LinearLayout) rootView, titleText, refreshLayout, toolbar, list, statusText, countText, nameText, timeText, priceText, descText, imageView, content);
    }
}
