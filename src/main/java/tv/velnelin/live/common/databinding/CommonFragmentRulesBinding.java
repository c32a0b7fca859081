/*
 * Keeps the ConstraintLayout root of common_fragment_rules together with its toolbar and one title
 * text view, found once by bind. Either inflate path hands the new tree to bind, which returns a
 * binding only when both children exist and otherwise throws, naming the missing one.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_rules}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentRulesBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public final android.widget.TextView titleText;

    private CommonFragmentRulesBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static CommonFragmentRulesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches here; when attachToParent is true, addView puts the root into
     * parent before bind runs, which needs a non-null parent.
     */
    public static CommonFragmentRulesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_fragment_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the toolbar first, then titleText, below rootView. If the toolbar is absent, titleText
     * is never looked up and the message names toolbar. A root that is not a ConstraintLayout
     * fails at the cast.
     */
    public static CommonFragmentRulesBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.toolbar;
            com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.titleText;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new CommonFragmentRulesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbar, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
