/*
 * Holds two ImageViews and a BLTextView from a layout rooted at a ConstraintLayout. inflate
 * creates the tree detached and hands it to bind. bind looks up the children in order (first
 * image, second image, text) and throws with the first missing ID. All three are then kept in
 * final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoImageTextBinding implements ViewBinding {

    /**
     * This field is filled from the first image lookup in bind, and secondImage from the second.
     */
    public final ImageView firstImage;

    public final ImageView secondImage;

    public final BLTextView textView;

    public final ConstraintLayout rootView;

    public TwoImageTextBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView firstImage,
            @NonNull final ImageView secondImage,
            @NonNull final BLTextView textView
    ) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoImageTextBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // There is no parent and no attach, so the caller adds the root to a hierarchy.
        final View inflate = layoutInflater.inflate(2131558699, null, false);
        return bind(inflate);
    }

    @NonNull
    public static TwoImageTextBinding bind(@NonNull final View view) {
        // The two image IDs differ, so each field gets its own child. Both fields are ImageView,
        // so swapping the two arguments in the constructor call would still compile and would
        // silently exchange firstImage and secondImage.
        int id = 2131362777;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362777);
        if (imageView != null) {
            id = 2131362779;
            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362779);
            if (imageView2 != null) {
                id = 2131364023;
                // This child must be a BLTextView or a subclass, or the cast throws
                // ClassCastException.
                final BLTextView textView = (BLTextView) ViewBindings.findChildViewById(view, 2131364023);
                if (textView != null) {
                    return new TwoImageTextBinding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        // If a lookup fails, id holds the ID of that lookup: for example, the second image's ID
        // when the first image is found but the second is not.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(
                                id)));
    }
}
