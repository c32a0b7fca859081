/*
 * Binds a layout whose BLConstraintLayout root must contain a FragmentContainerView. bind only
 * checks that child exists and keeps just the root, throwing a NullPointerException that names the
 * id when the child is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

public final class FragmentContainerBinding2 implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootView;

    public FragmentContainerBinding2(@NonNull BLConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, then delegates to bind.
        return bind(inflater.inflate(2131558717, null, false));
    }

    @NonNull
    public static FragmentContainerBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362569;
            // Found only to prove it exists; the binding stores no reference to it, so the only
            // field is the root.
            FragmentContainerView childFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (childFragmentContainerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a BLConstraintLayout.
            return new FragmentContainerBinding2((BLConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
