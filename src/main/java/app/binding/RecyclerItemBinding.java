/*
 * Binds a layout rooted at a ConstraintLayout that holds a RecyclerView and a text view. bind()
 * requires both, throwing a NullPointerException naming the first missing one, but keeps only the
 * RecyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent; the caller attaches getRoot().
        return bind(inflater.inflate(2131558886, null, false));
    }

    @NonNull
    public static RecyclerItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = 2131363503;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363503);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131364463;
            // Checked for presence only; it is not passed on, so the binding exposes no field for
            // it.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364463);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root cast can still throw
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new RecyclerItemBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
