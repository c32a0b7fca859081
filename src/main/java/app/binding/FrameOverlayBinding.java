/*
 * Binds a frame-based overlay layout and exposes its image view. bind requires three children to
 * be present, checked in order, and stores the image on the instance; inflate builds a detached
 * tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;

public final class FrameOverlayBinding implements ViewBinding {

    public final FrameLayout rootView;

    /**
     * Child found by the first lookup in bind; when the instance comes from bind it is never null.
     */
    public final ImageView image;

    public FrameOverlayBinding(
            FrameLayout rootView,
            ImageView image) {

        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FrameOverlayBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the inflated tree is detached and the root's layout params are
        // not applied until the caller attaches it.
        return FrameOverlayBinding.bind(inflater.inflate(2131558903, null, false));
    }

    public static FrameOverlayBinding bind(View view) {

        int id;
        // A null lookup breaks here with id still holding the failed child's ID, which the thrown
        // message resolves to a resource name.
        missingId: {
            id = 2131362786;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }

            id = 2131362890;
            ImageView progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131364609;
            BLView root = ViewBindings.findChildViewById(view, id);
            if (root == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a FrameLayout.
            return new FrameOverlayBinding((FrameLayout) view, image);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

}
