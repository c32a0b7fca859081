/*
 * Binds a layout rooted at a BLConstraintLayout that must contain a FragmentContainerView. bind()
 * checks that the container exists and throws naming its resource if not; the container itself is
 * not kept, so the binding exposes only the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHostBinding2 implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootView;

    public FragmentHostBinding2(@NonNull BLConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHostBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Not attached to a parent; the caller adds getRoot() wherever the layout should appear.
        return bind(inflater.inflate(2131558813, null, false));
    }

    @NonNull
    public static FragmentHostBinding2 bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = 2131362569;
            FragmentContainerView fragmentView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, 2131362569);
            if (fragmentView == null) {
                break missingId;
            }

            // Only the root is stored; callers needing the container must find it again by id from
            // getRoot().
            return new FragmentHostBinding2((BLConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
