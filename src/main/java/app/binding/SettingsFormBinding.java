/*
 * Binds a settings form with a ConstraintLayout root. bind requires six children in order, a
 * ConstraintLayout, a BLEditText, a Switch, a TextView, a BLTextView and another TextView, and
 * throws a NullPointerException naming the first absent one. The binding keeps four of them and no
 * field holds the inner ConstraintLayout or the first TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class SettingsFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BLEditText inputText;

    @NonNull
    public final Switch toggle;

    @NonNull
    public final BLTextView actionText;

    @NonNull
    public final TextView labelText;

    public SettingsFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLEditText inputText, @NonNull Switch toggle,
            @NonNull BLTextView actionText, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.inputText = inputText;
        this.toggle = toggle;
        this.actionText = actionText;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root is returned detached.
        return bind(inflater.inflate(2131558772, null, false));
    }

    @NonNull
    public static SettingsFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362262;
            // Presence check only: bind needs this inner layout but stores no reference.
            ConstraintLayout actions = ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }

            id = 2131362452;
            BLEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = 2131363690;
            // Must be android.widget.Switch or a subclass; any other view with this id fails the
            // cast here.
            Switch toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = 2131364189;
            // Checked but not kept, like the inner layout above.
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = 2131364398;
            BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = 2131364435;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The arguments map tvConfirm to actionText and titleText to labelText.
            return new SettingsFormBinding((ConstraintLayout) rootView, input, toggle, tvConfirm,
                    titleText);
        }
        // Names the view whose lookup broke out of the block, e.g. 2131363690 when the toggle is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
