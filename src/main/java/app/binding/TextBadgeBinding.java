/*
 * Binds a layout rooted in a BLConstraintLayout to its ImageView and BLTextView children. bind
 * finds both by id and throws a NullPointerException naming the first one missing. inflate
 * inflates the layout detached and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class TextBadgeBinding implements ViewBinding
{
    public final ImageView iconView;
    public final BLTextView labelView;
    public final BLConstraintLayout root;

    public TextBadgeBinding(BLConstraintLayout root, ImageView iconView, BLTextView labelView)
    {
        this.root = root;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public static TextBadgeBinding bind(View view)
    {
        int id = 0x7f0a03d2;
        // The icon is checked first, so if both children are missing only 0x7f0a03d2 is named.
        ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, 0x7f0a03d2);
        if (iconView != null)
        {
            id = 0x7f0a0a6f;
            // The child must be a BLTextView; a plain TextView under 0x7f0a0a6f throws
            // ClassCastException.
            BLTextView labelView = (BLTextView)ViewBindings.findChildViewById(view, 0x7f0a0a6f);
            if (labelView != null)
            {
                return new TextBadgeBinding((BLConstraintLayout)view, iconView, labelView);
            }
        }
        // id holds the child view that could not be found
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw exception;
    }

    public static TextBadgeBinding inflate(LayoutInflater layoutInflater)
    {
        // Detached inflation; attaching getRoot() is left to the caller.
        return bind(layoutInflater.inflate(0x7f0d0161, null, false));
    }

    @Override
    public final View getRoot()
    {
        return root;
    }
}
