/*
 * Turns the inflated live_fragment_pk_time_setting layout into one object that holds its root and
 * three child views. Both inflate overloads end in bind, which searches confirm_button, picker and
 * toolbar in that order. It builds the binding only when all three are found, and otherwise throws
 * with the first absent id. Instances hold no other state and are never changed after
 * construction.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_time_setting}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkTimeSettingBinding implements ViewBinding {

    /**
     * This is the root exactly as it was passed to bind, cast to ConstraintLayout. A root of any
     * other type makes bind throw ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView confirmButton;

    public final android.widget.NumberPicker picker;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The constructor is private, so bind is the only caller, and every field it sets is non-null.
     */
    private LiveFragmentPkTimeSettingBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView confirmButton, android.widget.NumberPicker picker, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.picker = picker;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentPkTimeSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached, and addView adds it only when attachToParent is
     * true. parent may be null only when attachToParent is false; otherwise parent.addView throws
     * NullPointerException.
     */
    public static LiveFragmentPkTimeSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_pk_time_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentPkTimeSettingBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.confirm_button;
            android.widget.TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                // Example: if confirm_button is found but picker is not, id still holds
                // R.id.picker here. The exception then names picker, and toolbar is never
                // searched.
                break missingId;
            }
            id = R.id.picker;
            android.widget.NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new LiveFragmentPkTimeSettingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, confirmButton, picker, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
