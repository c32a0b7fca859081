/*
 * Turns a layout rooted in a BLConstraintLayout into a binding that holds seven of its children.
 * bind looks up eight ids in sequence, keeping every child except a LinearLayout, which only has
 * to exist. The first null lookup ends the chain with a NullPointerException naming that id.
 * inflate inflates the layout with no parent and runs the same bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

public final class InfoCardBinding implements ViewBinding
{
    public final View bottomLine;
    public final View divider;
    public final TextView fansView;
    public final TextView followView;
    public final TextView levelView;
    public final TextView nameView;
    public final TextView descView;
    public final BLConstraintLayout root;

    /**
     * Five of the seven child parameters are TextView and two are plain View, so only argument
     * order keeps each field on the right child; bind passes them in lookup order.
     */
    public InfoCardBinding(BLConstraintLayout root, View divider, TextView nameView, TextView levelView, TextView fansView,
        TextView followView, TextView descView, View bottomLine)
    {
        this.root = root;
        this.divider = divider;
        this.nameView = nameView;
        this.levelView = levelView;
        this.fansView = fansView;
        this.followView = followView;
        this.descView = descView;
        this.bottomLine = bottomLine;
    }

    public static InfoCardBinding bind(View view)
    {
        int id = 0x7f0a024f;
        // divider and bottomLine are read as plain View, so any view type under those ids passes
        // the check.
        View divider = ViewBindings.findChildViewById(view, 0x7f0a024f);
        if (divider != null)
        {
            id = 0x7f0a0536;
            // This LinearLayout is required but not stored, so it cannot be reached through a
            // field.
            if ((LinearLayout)ViewBindings.findChildViewById(view, 0x7f0a0536) != null)
            {
                id = 0x7f0a0893;
                TextView nameView = (TextView)ViewBindings.findChildViewById(view, 0x7f0a0893);
                if (nameView != null)
                {
                    id = 0x7f0a096a;
                    TextView levelView = (TextView)ViewBindings.findChildViewById(view, 0x7f0a096a);
                    if (levelView != null)
                    {
                        id = 0x7f0a0989;
                        TextView fansView = (TextView)ViewBindings.findChildViewById(view, 0x7f0a0989);
                        if (fansView != null)
                        {
                            id = 0x7f0a09a1;
                            TextView followView = (TextView)ViewBindings.findChildViewById(view, 0x7f0a09a1);
                            if (followView != null)
                            {
                                id = 0x7f0a0a6f;
                                // Here 0x7f0a0a6f is cast to TextView; any TextView subclass under
                                // that id passes the cast.
                                TextView descView = (TextView)ViewBindings.findChildViewById(view, 0x7f0a0a6f);
                                if (descView != null)
                                {
                                    id = 0x7f0a0aed;
                                    View bottomLine = ViewBindings.findChildViewById(view, 0x7f0a0aed);
                                    if (bottomLine != null)
                                    {
                                        // If the root is not a BLConstraintLayout, this cast
                                        // throws ClassCastException after all children have
                                        // already been found.
                                        return new InfoCardBinding((BLConstraintLayout)view, divider, nameView, levelView, fansView, followView, descView, bottomLine);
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

    public static InfoCardBinding inflate(LayoutInflater layoutInflater)
    {
        // Inflated without a parent, so the root is not attached to anything until the caller adds
        // it.
        return bind(layoutInflater.inflate(0x7f0d012c, null, false));
    }

    @Override
    public final View getRoot()
    {
        // Returns the root passed to the constructor; through bind, that is the inflated or
        // supplied view.
        return root;
    }
}
