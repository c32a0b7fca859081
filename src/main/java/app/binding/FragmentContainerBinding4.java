/*
 * Binds a layout whose root is a BLConstraintLayout and requires that a FragmentContainerView
 * exists inside it, without keeping a field for that view. inflate builds the view tree with no
 * parent and passes it to bind, which either wraps the root or throws naming the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

public final class FragmentContainerBinding4 implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootView;

    public FragmentContainerBinding4(@NonNull BLConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContainerBinding4 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // must add getRoot() to a container itself.
        return bind(inflater.inflate(2131558755, null, false));
    }

    @NonNull
    public static FragmentContainerBinding4 bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131362569;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // BLConstraintLayout.
            return new FragmentContainerBinding4((BLConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
