/*
 * Binds a layout whose only exposed view is its BLConstraintLayout root. bind still demands one
 * child with a fixed id and throws NullPointerException naming it when absent, so binding fails on
 * a layout without that child even though no field refers to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyCheckBinding implements ViewBinding {

    public final BLConstraintLayout rootView;

    public EmptyCheckBinding(@NonNull BLConstraintLayout container) {
        this.rootView = container;
    }

    @NonNull
    public static EmptyCheckBinding bind(@NonNull View rootView) {

        int id;

        id = 2131364023;

        if (ViewBindings.findChildViewById(rootView, id) == null) {

            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast throws ClassCastException for any other root type.
        return new EmptyCheckBinding((BLConstraintLayout) rootView);
    }

    @NonNull
    public static EmptyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558869, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
