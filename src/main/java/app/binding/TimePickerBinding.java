/*
 * Binds a BLConstraintLayout with a NumberPicker, a MaterialToolbar and a BLTextView, exposing
 * each as a field. inflate builds the layout detached and passes it to bind, which looks up the
 * three ids in order and throws at the first missing one; a complete layout yields a binding whose
 * getRoot is the cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.loper7.date_time_picker.number_picker.NumberPicker;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimePickerBinding implements ViewBinding {

    public final BLConstraintLayout rootView;

    public final NumberPicker picker;

    public final MaterialToolbar toolbar;

    public final BLTextView confirmButton;

    public TimePickerBinding(@NonNull BLConstraintLayout rootView, @NonNull NumberPicker picker, @NonNull MaterialToolbar toolbar, @NonNull BLTextView confirmButton) {
        this.rootView = rootView;
        this.picker = picker;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static TimePickerBinding bind(@NonNull View rootView) {

        int id;

        id = 2131363747;

        // Per the import, NumberPicker here is the date-time picker library's class, not
        // android.widget.NumberPicker.
        NumberPicker picker = ViewBindings.findChildViewById(rootView, id);

        if (picker != null) {

            id = 2131363760;

            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);

            if (toolbar != null) {

                id = 2131364398;

                BLTextView confirmButton = ViewBindings.findChildViewById(rootView, id);

                if (confirmButton != null) {

                    // The root cast throws ClassCastException if the layout's root is not a
                    // BLConstraintLayout.
                    return new TimePickerBinding((BLConstraintLayout) rootView, picker, toolbar, confirmButton);
                }
            }
        }

        // id still holds the failed lookup's value, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558801, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
