/*
 * Binds a layout whose root is a BLConstraintLayout and which must contain a FrameLayout and a
 * ShapeableImageView, yet keeps only the root. inflate creates the tree and passes it to bind,
 * which checks both children in order and throws with the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FramedImageBinding implements ViewBinding {

    public final BLConstraintLayout rootView;

    public FramedImageBinding(
            @NonNull final BLConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FramedImageBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // With no parent and no attach, the caller must place getRoot() in a hierarchy.
        final View inflate = layoutInflater.inflate(2131558752, null, false);
        return bind(inflate);
    }

    @NonNull
    public static FramedImageBinding bind(@NonNull final View view) {
        // The children are required but not kept.
        int id = 2131362293;
        // The found views serve only as presence checks. If the frame layout is missing, the
        // shapeable image is never looked up and the message names the frame's ID.
        final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362293);
        if (frameLayout != null) {
            id = 2131362850;
            final ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362850);
            if (shapeableImageView != null) {
                // The cast fails with ClassCastException if the root is not a BLConstraintLayout.
                return new FramedImageBinding((BLConstraintLayout) view);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(
                                id)));
    }
}
