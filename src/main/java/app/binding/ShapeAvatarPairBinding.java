/*
 * Binds the shape_avatar_pair layout, which holds two shapeable images, a plain image and two
 * texts under a ConstraintLayout root. bind checks the children in order and throws on the first
 * missing one, and inflate passes it a view inflated without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeAvatarPairBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Taken from image_first, while shapeImageSecond comes from shape_image, so the field names
     * follow position rather than the IDs.
     */
    public final ShapeableImageView shapeImageFirst;

    public final ImageView image;

    public final ShapeableImageView shapeImageSecond;

    /**
     * textFirst holds text_name and textSecond holds text_third.
     */
    public final TextView textFirst;

    public final TextView textSecond;

    /**
     * The two ShapeableImageViews and the two TextViews share types, so swapping same-typed
     * arguments still compiles and silently exchanges the fields. bind passes image_first before
     * shape_image and text_name before text_third.
     */
    public ShapeAvatarPairBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ImageView imageView, ShapeableImageView shapeableImageView2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.shapeImageFirst = shapeableImageView;
        this.image = imageView;
        this.shapeImageSecond = shapeableImageView2;
        this.textFirst = textView;
        this.textSecond = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ShapeAvatarPairBinding bind(View view) {
        int i = R.id.image_first;
        ShapeableImageView shapeImageFirst = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.image_first);
        if (shapeImageFirst != null) {
            i = R.id.image_badge;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_badge);
            if (imageView != null) {
                i = R.id.shape_image;
                ShapeableImageView shapeImageSecond = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shape_image);
                if (shapeImageSecond != null) {
                    i = R.id.text_name;
                    TextView textFirst = (TextView) ViewBindings.findChildViewById(view, R.id.text_name);
                    if (textFirst != null) {
                        i = R.id.text_third;
                        TextView textSecond = (TextView) ViewBindings.findChildViewById(view, R.id.text_third);
                        if (textSecond != null) {
                            return new ShapeAvatarPairBinding((ConstraintLayout) view, shapeImageFirst, imageView, shapeImageSecond, textFirst, textSecond);
                        }
                    }
                }
            }
        }
        // With i tracking the lookup, a layout missing image_badge reports image_badge even if
        // later IDs are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ShapeAvatarPairBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.shape_avatar_pair, null, false));
    }
}
