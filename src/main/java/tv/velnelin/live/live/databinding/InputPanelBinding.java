/*
 * Wraps a layout with a send button and an input box, so callers get both as typed fields along
 * with the root. inflate builds the tree and hands it to bind, and bind either finds both children
 * or throws before any instance exists.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code input_panel}: the views the code reads, each looked up once by id.
 */
public final class InputPanelBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView btnSend;

    /**
     * Typed EditText, so the view under et_input must be an EditText or a subclass. Otherwise the
     * assignment in bind throws ClassCastException.
     */
    public final android.widget.EditText etInput;

    private InputPanelBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView btnSend, android.widget.EditText etInput) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.etInput = etInput;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static InputPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never lets the inflater attach. The root goes into parent through addView only when
     * attachToParent is true, and that case requires a non-null parent.
     */
    public static InputPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InputPanelBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.btn_send;
            android.widget.TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.et_input;
            android.widget.EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }
            return new InputPanelBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnSend, etInput);
        }
        // If btn_send is missing, id still equals R.id.btn_send and et_input is never searched, so
        // only the first absent view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
