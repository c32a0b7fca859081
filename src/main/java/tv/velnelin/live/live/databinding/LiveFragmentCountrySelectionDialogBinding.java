/*
 * Holds the root and ten required views of the live_fragment_country_selection_dialog layout:
 * checkboxes, text views, an image view, a radio group and a nested ConstraintLayout. inflate
 * creates the tree and hands it to bind; bind can also take a root inflated by other code. bind
 * checks the ten ids one after another and only constructs the binding after the last one
 * succeeds, so each instance is complete, and a layout lacking any of them fails on the first
 * absent id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_country_selection_dialog}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentCountrySelectionDialogBinding implements ViewBinding {

    /**
     * Only getRoot exposes it; bind sets it to its argument cast to ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.constraintlayout.widget.ConstraintLayout clOtherCountrySelect;

    public final android.widget.TextView confirmButton;

    public final android.widget.ImageView icon;

    /**
     * option1 and option3 are CheckBox while option2, option4 and option5 are TextView; bind's
     * casts require the layout to put exactly these classes, or subclasses, under each id.
     */
    public final android.widget.CheckBox option1;

    public final android.widget.TextView option2;

    public final android.widget.CheckBox option3;

    public final android.widget.TextView option4;

    public final android.widget.TextView option5;

    /**
     * bind requires the radio_grid view to be a RadioGroup, or the assignment there throws
     * ClassCastException.
     */
    public final android.widget.RadioGroup radioGrid;

    public final android.widget.TextView titleText;

    private LiveFragmentCountrySelectionDialogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout clOtherCountrySelect, android.widget.TextView confirmButton, android.widget.ImageView icon, android.widget.CheckBox option1, android.widget.TextView option2, android.widget.CheckBox option3, android.widget.TextView option4, android.widget.TextView option5, android.widget.RadioGroup radioGrid, android.widget.TextView titleText) {
        // Private, so bind is the only producer of instances; it stores the references without
        // checking them, relying on bind to have ruled out nulls.
        this.rootView = rootView;
        this.clOtherCountrySelect = clOtherCountrySelect;
        this.confirmButton = confirmButton;
        this.icon = icon;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.radioGrid = radioGrid;
        this.titleText = titleText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentCountrySelectionDialogBinding inflate(LayoutInflater inflater) {
        // Shorthand for a detached inflate: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentCountrySelectionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true, then attaches with addView; the
        // returned binding's root is therefore always the inflated layout. Passing true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.live_fragment_country_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentCountrySelectionDialogBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Ten lookups run in this fixed order, cl_other_country_select first and title_text
            // last; if option2 and radio_grid are both absent, the block exits at option2 and
            // radio_grid is never searched.
            id = R.id.cl_other_country_select;
            androidx.constraintlayout.widget.ConstraintLayout clOtherCountrySelect = ViewBindings.findChildViewById(rootView, id);
            if (clOtherCountrySelect == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            android.widget.TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.option1;
            android.widget.CheckBox option1 = ViewBindings.findChildViewById(rootView, id);
            if (option1 == null) {
                break missingId;
            }
            id = R.id.option2;
            android.widget.TextView option2 = ViewBindings.findChildViewById(rootView, id);
            if (option2 == null) {
                break missingId;
            }
            id = R.id.option3;
            android.widget.CheckBox option3 = ViewBindings.findChildViewById(rootView, id);
            if (option3 == null) {
                break missingId;
            }
            id = R.id.option4;
            android.widget.TextView option4 = ViewBindings.findChildViewById(rootView, id);
            if (option4 == null) {
                break missingId;
            }
            id = R.id.option5;
            android.widget.TextView option5 = ViewBindings.findChildViewById(rootView, id);
            if (option5 == null) {
                break missingId;
            }
            id = R.id.radio_grid;
            android.widget.RadioGroup radioGrid = ViewBindings.findChildViewById(rootView, id);
            if (radioGrid == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only with all ten views non-null; the cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return new LiveFragmentCountrySelectionDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clOtherCountrySelect, confirmButton, icon, option1, option2, option3, option4, option5, radioGrid, titleText);
        }
        // getResourceName gives the full name of the id that failed, so a missing confirm_button
        // yields a message ending in ':id/confirm_button'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
