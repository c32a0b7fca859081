/*
 * Binds the footer section layout and holds its views in final fields. Either inflate() builds
 * R.layout.me_activity_live_center_footer_section, can add it to a parent, and always ends in
 * bind(). bind() finds seven views below the root and passes them to the private constructor. A
 * finished binding therefore never holds a null view: a layout missing any of the ids fails inside
 * bind() and no object is made.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_live_center_footer_section: each view with an id, looked up once in bind().
 */
public final class MeActivityLiveCenterFooterSectionBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind() casts the root to that type; getRoot() returns this
     * same object.
     */
    private final android.widget.LinearLayout rootView;

    public final android.view.View rankingEntry;
    public final android.view.View adminEntry;
    public final android.view.View hostTaskEntry;
    public final android.view.View walletWithdrawEntry;
    public final android.view.View incomeBillEntry;
    public final android.view.View violationEntry;
    public final android.view.View entryPanel;

    private MeActivityLiveCenterFooterSectionBinding(android.widget.LinearLayout rootView, android.view.View rankingEntry, android.view.View adminEntry, android.view.View hostTaskEntry, android.view.View walletWithdrawEntry, android.view.View incomeBillEntry, android.view.View violationEntry, android.view.View entryPanel) {
        this.rootView = rootView;
        this.rankingEntry = rankingEntry;
        this.adminEntry = adminEntry;
        this.hostTaskEntry = hostTaskEntry;
        this.walletWithdrawEntry = walletWithdrawEntry;
        this.incomeBillEntry = incomeBillEntry;
        this.violationEntry = violationEntry;
        this.entryPanel = entryPanel;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
     * params, so the caller must place getRoot() in a container.
     */
    public static MeActivityLiveCenterFooterSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeActivityLiveCenterFooterSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView by hand lets parent supply layout
        // params while still returning the inflated root rather than parent. parent must be
        // non-null whenever attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.me_activity_live_center_footer_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when a view is missing. */
    public static MeActivityLiveCenterFooterSectionBinding bind(View rootView) {
        // Lookups run in field order and the first null throws at once. The message names only
        // that id, and later ids are never checked. Every field here is a plain View, so any view
        // type carrying these ids is accepted.
        android.view.View rankingEntry = ViewBindings.findChildViewById(rootView, R.id.rankingEntry);
        if (rankingEntry == null) throw new NullPointerException("Missing required view with ID: rankingEntry");
        android.view.View adminEntry = ViewBindings.findChildViewById(rootView, R.id.adminEntry);
        if (adminEntry == null) throw new NullPointerException("Missing required view with ID: adminEntry");
        android.view.View hostTaskEntry = ViewBindings.findChildViewById(rootView, R.id.hostTaskEntry);
        if (hostTaskEntry == null) throw new NullPointerException("Missing required view with ID: hostTaskEntry");
        android.view.View walletWithdrawEntry = ViewBindings.findChildViewById(rootView, R.id.walletWithdrawEntry);
        if (walletWithdrawEntry == null) throw new NullPointerException("Missing required view with ID: walletWithdrawEntry");
        android.view.View incomeBillEntry = ViewBindings.findChildViewById(rootView, R.id.incomeBillEntry);
        if (incomeBillEntry == null) throw new NullPointerException("Missing required view with ID: incomeBillEntry");
        android.view.View violationEntry = ViewBindings.findChildViewById(rootView, R.id.violationEntry);
        if (violationEntry == null) throw new NullPointerException("Missing required view with ID: violationEntry");
        android.view.View entryPanel = ViewBindings.findChildViewById(rootView, R.id.entryPanel);
        if (entryPanel == null) throw new NullPointerException("Missing required view with ID: entryPanel");
        // The root is cast only after all seven lookups succeed. A root that is not a LinearLayout
        // throws ClassCastException, not the missing-view exception.
        return new MeActivityLiveCenterFooterSectionBinding((android.widget.LinearLayout) rootView, rankingEntry, adminEntry, hostTaskEntry, walletWithdrawEntry, incomeBillEntry, violationEntry, entryPanel);
    }
}
