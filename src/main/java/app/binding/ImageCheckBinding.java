/*
 * Binds a layout exposing only its BLConstraintLayout root. bind checks for one child by id before
 * building the binding, so a root without that child throws NullPointerException with the child's
 * resource name; inflate creates the layout detached and binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageCheckBinding implements ViewBinding {

    public final BLConstraintLayout rootView;

    public ImageCheckBinding(@NonNull BLConstraintLayout container) {
        this.rootView = container;
    }

    @NonNull
    public static ImageCheckBinding bind(@NonNull View rootView) {

        int id;

        id = 2131362983;

        if (ViewBindings.findChildViewById(rootView, id) == null) {

            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // A root of any other type makes this cast throw ClassCastException.
        return new ImageCheckBinding((BLConstraintLayout) rootView);
    }

    @NonNull
    public static ImageCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558870, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
