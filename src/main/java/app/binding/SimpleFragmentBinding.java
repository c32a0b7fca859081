/*
 * Binds a layout with a BLConstraintLayout root that must contain a FragmentContainerView. Only
 * the root is kept, and bind throws a NullPointerException naming the id if the container is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

public final class SimpleFragmentBinding implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootView;

    public SimpleFragmentBinding(@NonNull BLConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root is detached.
        return bind(inflater.inflate(2131558719, null, false));
    }

    @NonNull
    public static SimpleFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362569;
            // The search skips rootView itself, so the container must be a descendant of it.
            FragmentContainerView childFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (childFragmentContainerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a BLConstraintLayout.
            return new SimpleFragmentBinding((BLConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
