/*
 * Binds a form layout holding a button and an edit text. inflate produces a detached tree and bind
 * resolves the two children in order, button first; both must exist, and the binding keeps them
 * next to the root constraint layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BLButton submitButton;

    @NonNull
    public final BLEditText inputField;

    public InputFormBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull BLButton submitButton,
            @NonNull BLEditText inputField) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(2131558915, null, false);
        return bind(root);
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362023;
            // Local names differ from the fields they fill: this button becomes submitButton and
            // the edit text found next becomes inputField.
            BLButton alarmCount = ViewBindings.findChildViewById(rootView, id);
            if (alarmCount != null) {
                // id changes only after the button is found, so a missing button is reported by
                // the button's id and a missing edit text by its own id.
                id = 2131362451;
                BLEditText completedCount = ViewBindings.findChildViewById(rootView, id);
                if (completedCount != null) {
                    return new InputFormBinding((ConstraintLayout) rootView, alarmCount, completedCount);
                }
            }
        }
        // getResourceName turns the id into its package:type/name form for the message; it throws
        // Resources.NotFoundException if the id is unknown to these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
