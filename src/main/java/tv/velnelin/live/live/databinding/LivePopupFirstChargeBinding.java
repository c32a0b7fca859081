/*
 * Binds the first-charge popup: a nested ConstraintLayout named constraintRechargeOther, three
 * FrameLayouts (container, headerLayout, subtitleView) and a title TextView. Both inflate
 * overloads end in bind. bind resolves the five ids in alphabetical order of their names, stopping
 * at the first missing one, and then builds an immutable holder whose fields are never null.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_popup_first_charge}: the views the code reads, each looked up once by id.
 */
public final class LivePopupFirstChargeBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout like the root but found by its own id, so it is a separate child
     * view and not the root itself.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRechargeOther;

    public final android.widget.FrameLayout container;

    public final android.widget.FrameLayout headerLayout;

    /**
     * Held as a FrameLayout, not a TextView; the layout element with this id must be a FrameLayout
     * or subclass for the assignment in bind to succeed.
     */
    public final android.widget.FrameLayout subtitleView;

    public final android.widget.TextView titleView;

    private LivePopupFirstChargeBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout constraintRechargeOther, android.widget.FrameLayout container, android.widget.FrameLayout headerLayout, android.widget.FrameLayout subtitleView, android.widget.TextView titleView) {
        this.rootView = rootView;
        this.constraintRechargeOther = constraintRechargeOther;
        this.container = container;
        this.headerLayout = headerLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root gets no LayoutParams from the inflater and is not attached.
     */
    public static LivePopupFirstChargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the result is the popup's root. Attaching afterwards happens
     * only when asked and needs a non-null parent.
     */
    public static LivePopupFirstChargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_popup_first_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LivePopupFirstChargeBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.constraint_recharge_other;
            // Only views under rootView are searched, so this finds the nested layout and never
            // rootView, even though both are ConstraintLayouts.
            androidx.constraintlayout.widget.ConstraintLayout constraintRechargeOther = ViewBindings.findChildViewById(rootView, id);
            if (constraintRechargeOther == null) {
                break missingId;
            }
            id = R.id.container;
            android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.header_layout;
            android.widget.FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.subtitle_view;
            android.widget.FrameLayout subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.title_view;
            android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // Casting the root may throw ClassCastException, and that check comes only after all
            // five children were found.
            return new LivePopupFirstChargeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, constraintRechargeOther, container, headerLayout, subtitleView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
