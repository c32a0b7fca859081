/*
 * Binds a layout rooted in a ConstraintLayout to typed fields for the root and six of its
 * children. bind checks eight child ids in a fixed order and throws a NullPointerException naming
 * the first one that is absent. A LottieAnimationView and one TextView must be present but are not
 * stored. inflate creates the layout without a parent and hands it straight to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import tv.velnelin.live.base.ui.widget.StrokeTextView;

public final class GiftItemBinding2 implements ViewBinding
{
    public final ShapeableImageView avatarImage;
    public final TextView countView;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final TextView timeView;
    public final StrokeTextView titleView;
    public final ConstraintLayout root;

    /**
     * The parameter order differs from the field order, and countView and timeView are both
     * TextView, so swapped arguments compile without error.
     */
    public GiftItemBinding2(ConstraintLayout root, FrameLayout frameLayout, ImageView imageView,
        ShapeableImageView avatarImage, TextView countView, TextView timeView, StrokeTextView titleView)
    {
        this.root = root;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.countView = countView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    public static GiftItemBinding2 bind(View view)
    {
        // Lookup order decides which id is reported: if both 0x7f0a00f5 and 0x7f0a040f are
        // missing, the message names only 0x7f0a00f5, because it is checked first.
        int id = 0x7f0a00f5;
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, 0x7f0a00f5);
        if (frameLayout != null)
        {
            id = 0x7f0a03e2;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 0x7f0a03e2);
            if (imageView != null)
            {
                id = 0x7f0a040f;
                ShapeableImageView avatarImage = (ShapeableImageView)ViewBindings.findChildViewById(view, 0x7f0a040f);
                if (avatarImage != null)
                {
                    id = 0x7f0a0559;
                    // The Lottie view is required but dropped after the check; code that needs it
                    // has to find it again from getRoot().
                    if ((LottieAnimationView)ViewBindings.findChildViewById(view, 0x7f0a0559) != null)
                    {
                        id = 0x7f0a088b;
                        if ((TextView)ViewBindings.findChildViewById(view, 0x7f0a088b) != null)
                        {
                            id = 0x7f0a08c4;
                            TextView countView = (TextView)ViewBindings.findChildViewById(view, 0x7f0a08c4);
                            if (countView != null)
                            {
                                id = 0x7f0a08dc;
                                TextView timeView = (TextView)ViewBindings.findChildViewById(view, 0x7f0a08dc);
                                if (timeView != null)
                                {
                                    id = 0x7f0a0a6f;
                                    // Under this id the child must be a StrokeTextView; a plain
                                    // TextView there is non-null, so the cast throws
                                    // ClassCastException rather than the lookup yielding null.
                                    StrokeTextView titleView = (StrokeTextView)ViewBindings.findChildViewById(view, 0x7f0a0a6f);
                                    if (titleView != null)
                                    {
                                        // The root is cast to ConstraintLayout only at this point,
                                        // after all eight children have been found.
                                        return new GiftItemBinding2((ConstraintLayout)view, frameLayout, imageView, avatarImage, countView, timeView, titleView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the child view that could not be found
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw exception;
    }

    public static GiftItemBinding2 inflate(LayoutInflater layoutInflater)
    {
        // The layout is inflated detached from any parent; the caller decides where getRoot() is
        // attached.
        return bind(layoutInflater.inflate(0x7f0d022a, null, false));
    }

    @Override
    public final View getRoot()
    {
        // Returns the view that bind received, cast to ConstraintLayout.
        return root;
    }
}
