/*
 * Binds the live_activity_new_live_end layout: twenty required child views plus the
 * ConstraintLayout root, each held in a final public field. inflate creates the view tree and
 * hands it to bind. bind checks the ids one after another in alphabetical order, stops at the
 * first that is absent, and throws with that id's resource name. A binding is built only after
 * every lookup succeeds, so none of its fields is ever null. The private constructor receives the
 * views in that same order.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_activity_new_live_end}: the views the code reads, each looked up once by id.
 */
public final class LiveActivityNewLiveEndBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView actionButton;

    /**
     * Declared as a plain View, so the lookup for badge cannot fail on type; any view carrying
     * that id is accepted, and only View methods are available without a cast.
     */
    public final android.view.View badge;

    /**
     * A nested ConstraintLayout within the root. bind still searches for every other id from
     * rootView, not from this header, so views placed inside it are found as well.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintHeader;

    public final android.widget.TextView countA;

    public final android.widget.TextView countB;

    public final android.widget.ImageView iconFirst;

    public final android.widget.ImageView iconSecond;

    public final android.widget.ImageView ivValid;

    public final android.widget.TextView labelA;

    public final android.widget.TextView labelB;

    public final android.widget.TextView labelC;

    public final android.widget.TextView labelD;

    public final android.widget.TextView labelE;

    public final android.widget.TextView labelF;

    public final android.widget.TextView labelG;

    public final android.widget.TextView subtitle;

    public final android.widget.TextView title;

    public final android.widget.TextView tvFeedback;

    public final android.widget.TextView valueA;

    public final android.widget.TextView valueB;

    /**
     * Takes the twenty views in the same alphabetical id order that bind uses. Many arguments
     * share the TextView type, so the order here is what decides which view each field receives.
     */
    private LiveActivityNewLiveEndBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView actionButton, android.view.View badge, androidx.constraintlayout.widget.ConstraintLayout constraintHeader, android.widget.TextView countA, android.widget.TextView countB, android.widget.ImageView iconFirst, android.widget.ImageView iconSecond, android.widget.ImageView ivValid, android.widget.TextView labelA, android.widget.TextView labelB, android.widget.TextView labelC, android.widget.TextView labelD, android.widget.TextView labelE, android.widget.TextView labelF, android.widget.TextView labelG, android.widget.TextView subtitle, android.widget.TextView title, android.widget.TextView tvFeedback, android.widget.TextView valueA, android.widget.TextView valueB) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.badge = badge;
        this.constraintHeader = constraintHeader;
        this.countA = countA;
        this.countB = countB;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.ivValid = ivValid;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.subtitle = subtitle;
        this.title = title;
        this.tvFeedback = tvFeedback;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    /**
     * Returns the ConstraintLayout passed to bind as its root, not one of the child fields.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so root layout_ attributes are not turned into LayoutParams and
     * the tree stays detached until the caller adds it.
     */
    public static LiveActivityNewLiveEndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attach set to false, and the view is added manually. This
     * keeps the parent's LayoutParams while still returning the new root. attachToParent true with
     * a null parent throws NullPointerException at addView.
     */
    public static LiveActivityNewLiveEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_activity_new_live_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs the root of this exact layout. A view tree lacking any of the twenty ids throws
     * NullPointerException, and a root that is not a ConstraintLayout throws ClassCastException at
     * construction.
     */
    public static LiveActivityNewLiveEndBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.action_button;
            // Each assignment casts the found view to the declared type, so a view with this id
            // that is not a TextView throws ClassCastException here instead of the missing-view
            // error.
            android.widget.TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.badge;
            android.view.View badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.constraint_header;
            androidx.constraintlayout.widget.ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
            if (constraintHeader == null) {
                break missingId;
            }
            // count_a and count_b are separate ids and each is checked on its own; a layout with
            // only count_a still fails at count_b.
            id = R.id.count_a;
            android.widget.TextView countA = ViewBindings.findChildViewById(rootView, id);
            if (countA == null) {
                break missingId;
            }
            id = R.id.count_b;
            android.widget.TextView countB = ViewBindings.findChildViewById(rootView, id);
            if (countB == null) {
                break missingId;
            }
            id = R.id.icon_first;
            android.widget.ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }
            id = R.id.icon_second;
            android.widget.ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }
            id = R.id.iv_valid;
            android.widget.ImageView ivValid = ViewBindings.findChildViewById(rootView, id);
            if (ivValid == null) {
                break missingId;
            }
            // Each of the seven ids label_a through label_g is required. Removing any one from the
            // layout makes bind throw even if no code reads that field.
            id = R.id.label_a;
            android.widget.TextView labelA = ViewBindings.findChildViewById(rootView, id);
            if (labelA == null) {
                break missingId;
            }
            id = R.id.label_b;
            android.widget.TextView labelB = ViewBindings.findChildViewById(rootView, id);
            if (labelB == null) {
                break missingId;
            }
            id = R.id.label_c;
            android.widget.TextView labelC = ViewBindings.findChildViewById(rootView, id);
            if (labelC == null) {
                break missingId;
            }
            id = R.id.label_d;
            android.widget.TextView labelD = ViewBindings.findChildViewById(rootView, id);
            if (labelD == null) {
                break missingId;
            }
            id = R.id.label_e;
            android.widget.TextView labelE = ViewBindings.findChildViewById(rootView, id);
            if (labelE == null) {
                break missingId;
            }
            id = R.id.label_f;
            android.widget.TextView labelF = ViewBindings.findChildViewById(rootView, id);
            if (labelF == null) {
                break missingId;
            }
            id = R.id.label_g;
            android.widget.TextView labelG = ViewBindings.findChildViewById(rootView, id);
            if (labelG == null) {
                break missingId;
            }
            // The checks run in a fixed order, so if both subtitle and value_b are absent, only
            // subtitle is reported; the error shows one missing id at a time.
            id = R.id.subtitle;
            android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_feedback;
            android.widget.TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }
            id = R.id.value_a;
            android.widget.TextView valueA = ViewBindings.findChildViewById(rootView, id);
            if (valueA == null) {
                break missingId;
            }
            id = R.id.value_b;
            android.widget.TextView valueB = ViewBindings.findChildViewById(rootView, id);
            if (valueB == null) {
                break missingId;
            }
            // Reached only after all twenty lookups succeed, so the binding never holds a null
            // view.
            return new LiveActivityNewLiveEndBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionButton, badge, constraintHeader, countA, countB, iconFirst, iconSecond, ivValid, labelA, labelB, labelC, labelD, labelE, labelF, labelG, subtitle, title, tvFeedback, valueA, valueB);
        }
        // getResourceName returns the full name of the form package:id/entry for the id left from
        // the failed step. It throws Resources.NotFoundException itself if that int is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
