/*
 * Binds a row layout with a ConstraintLayout root. bind requires three children in order, a
 * BLTextView and two TextViews, and throws a NullPointerException naming the first missing one,
 * yet the built binding keeps only the BLTextView beside the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

public final class ItemActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BLTextView actionText;

    public ItemActionBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView actionText) {
        this.rootView = rootView;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558975, null, false));
    }

    @NonNull
    public static ItemActionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131364288;
            // The generic lookup casts to BLTextView, so a plain TextView with this id throws
            // ClassCastException at this assignment.
            BLTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // Both TextView lookups act as presence checks: bind fails without them, but no field
            // holds them.
            id = 2131364429;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = 2131364463;
            TextView sub = ViewBindings.findChildViewById(rootView, id);
            if (sub == null) {
                break missingId;
            }

            return new ItemActionBinding((ConstraintLayout) rootView, actionText);
        }
        // Reached only via break, with id on the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
