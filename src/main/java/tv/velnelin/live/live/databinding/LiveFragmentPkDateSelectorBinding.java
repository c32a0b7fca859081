/*
 * Gives typed access to the PK date selector layout: a date-time picker, a title text and a
 * toolbar under a ConstraintLayout root. inflate creates the views and passes the root to bind.
 * bind finds picker, title and toolbar in that order and throws on the first one absent, so a
 * constructed instance never holds a null view.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_date_selector}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkDateSelectorBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Type from the date_time_picker library. The layout must declare this exact class or a
     * subclass, or assigning the result of the generic lookup fails with ClassCastException.
     */
    public final com.loper7.date_time_picker.DateTimePicker picker;

    public final android.widget.TextView title;

    public final androidx.appcompat.widget.Toolbar toolbar;

    private LiveFragmentPkDateSelectorBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.loper7.date_time_picker.DateTimePicker picker, android.widget.TextView title, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.picker = picker;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentPkDateSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for that parent. Attaching is left to
     * addView here so bind sees the root itself. A null parent with attachToParent true fails at
     * addView.
     */
    public static LiveFragmentPkDateSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_pk_date_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentPkDateSelectorBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.picker;
            com.loper7.date_time_picker.DateTimePicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Casting the root needs the layout's top element to be a ConstraintLayout.
            return new LiveFragmentPkDateSelectorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, picker, title, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
