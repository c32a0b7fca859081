/*
 * Binds a host layout whose only exposed field is its root constraint layout. bind insists that a
 * fragment container child exists before building the binding, so a layout without that child
 * fails at bind time with the container's id in the message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentHostBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(2131558727, null, false);
        return bind(root);
    }

    @NonNull
    public static FragmentHostBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362569;
            // The container is checked for presence only; no field keeps a reference to it.
            FragmentContainerView channelContainer = ViewBindings.findChildViewById(rootView, id);
            if (channelContainer != null) {
                // The root cast throws ClassCastException if the inflated root is not a
                // ConstraintLayout.
                return new FragmentHostBinding((ConstraintLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
