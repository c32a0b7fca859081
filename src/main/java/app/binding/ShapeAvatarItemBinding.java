/*
 * Binds the shape_avatar_item layout: an image, a shapeable image and three texts under a
 * ConstraintLayout root. Both inflate overloads pass their result to bind, which fetches the five
 * children in a fixed order and throws, naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeAvatarItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView image;

    public final ShapeableImageView shapeImage;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    /**
     * The three TextViews are told apart only by position: textView, textView2 and textView3
     * become textFirst, textSecond and textThird, matching text_first, text_second and text_third
     * in bind.
     */
    public ShapeAvatarItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.image = imageView;
        this.shapeImage = shapeableImageView;
        this.textFirst = textView;
        this.textSecond = textView2;
        this.textThird = textView3;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ShapeAvatarItemBinding bind(View view) {
        // i tracks the current lookup, so if image is found but shape_image is missing, the
        // message names shape_image.
        int i = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (imageView != null) {
            i = R.id.shape_image;
            ShapeableImageView shapeImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shape_image);
            if (shapeImage != null) {
                i = R.id.text_first;
                TextView textFirst = (TextView) ViewBindings.findChildViewById(view, R.id.text_first);
                if (textFirst != null) {
                    i = R.id.text_second;
                    TextView textSecond = (TextView) ViewBindings.findChildViewById(view, R.id.text_second);
                    if (textSecond != null) {
                        i = R.id.text_third;
                        TextView textThird = (TextView) ViewBindings.findChildViewById(view, R.id.text_third);
                        if (textThird != null) {
                            return new ShapeAvatarItemBinding((ConstraintLayout) view, imageView, shapeImage, textFirst, textSecond, textThird);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ShapeAvatarItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.shape_avatar_item, null, false));
    }

    /**
     * Passes parent to the inflater with attachment off, so the root gets LayoutParams built for
     * that parent without being attached, then adds it by hand when attachToParent is true. parent
     * may be null only when attachToParent is false, since addView is called on it otherwise.
     */
    public static ShapeAvatarItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.shape_avatar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when attachToParent is true the returned root is already
        // inside parent.
        return bind(root);
    }
}
