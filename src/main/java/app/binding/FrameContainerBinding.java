/*
 * Binds a layout with a FrameLayout root that must hold a FragmentContainerView child. bind keeps
 * only the root and throws a NullPointerException naming the id when that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FrameContainerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned unattached because parent is null and attachToRoot is false.
        return bind(inflater.inflate(2131558770, null, false));
    }

    @NonNull
    public static FrameContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is set before the search so the error path below can name it.
            id = 2131362569;
            FragmentContainerView childFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (childFragmentContainerView == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a FrameLayout.
            return new FrameContainerBinding((FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
