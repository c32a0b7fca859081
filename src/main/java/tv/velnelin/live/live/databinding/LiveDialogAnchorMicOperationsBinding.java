/*
 * Binds the live_dialog_anchor_mic_operations layout: a ConstraintLayout root and six required
 * children, namely a plain View, three TextViews and two FrameLayouts. inflate creates the tree
 * and hands it to bind. bind checks the ids in alphabetical order from bottom_line to name_view
 * and stops at the first absent one, throwing NullPointerException with its resource name. The
 * private constructor takes the views in that same order, so every field of a returned binding is
 * non-null.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_dialog_anchor_mic_operations}: the views the code reads, each looked up once by id.
 */
public final class LiveDialogAnchorMicOperationsBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * A plain View, so any view type with id bottom_line is accepted without a cast failure.
     */
    public final android.view.View bottomLine;

    public final android.widget.TextView descView;

    public final android.widget.TextView fansView;

    public final android.widget.TextView followView;

    /**
     * levelView and nameView are FrameLayouts, so code can add child views into them; the binding
     * itself only holds the containers.
     */
    public final android.widget.FrameLayout levelView;

    public final android.widget.FrameLayout nameView;

    /**
     * Arguments follow bind's lookup order. descView, fansView and followView share the TextView
     * type, so swapped arguments would still compile.
     */
    private LiveDialogAnchorMicOperationsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View bottomLine, android.widget.TextView descView, android.widget.TextView fansView, android.widget.TextView followView, android.widget.FrameLayout levelView, android.widget.FrameLayout nameView) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.descView = descView;
        this.fansView = fansView;
        this.followView = followView;
        this.levelView = levelView;
        this.nameView = nameView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveDialogAnchorMicOperationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes LayoutParams during inflation. Attaching happens afterwards with
     * addView, which throws NullPointerException when attachToParent is true and parent is null.
     */
    public static LiveDialogAnchorMicOperationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_dialog_anchor_mic_operations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveDialogAnchorMicOperationsBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Checked first; with bottom_line and follow_view both absent, the message names only
            // bottom_line.
            id = R.id.bottom_line;
            android.view.View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }
            id = R.id.desc_view;
            android.widget.TextView descView = ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }
            id = R.id.fans_view;
            android.widget.TextView fansView = ViewBindings.findChildViewById(rootView, id);
            if (fansView == null) {
                break missingId;
            }
            id = R.id.follow_view;
            android.widget.TextView followView = ViewBindings.findChildViewById(rootView, id);
            if (followView == null) {
                break missingId;
            }
            id = R.id.level_view;
            // The lookup casts to FrameLayout, so a TextView left under id level_view would throw
            // ClassCastException here.
            android.widget.FrameLayout levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }
            id = R.id.name_view;
            android.widget.FrameLayout nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            // All six lookups passed. The root cast throws ClassCastException if the dialog's root
            // is not a ConstraintLayout.
            return new LiveDialogAnchorMicOperationsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bottomLine, descView, fansView, followView, levelView, nameView);
        }
        // Converts the id left from the failed step into its package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
