/*
 * Wraps a layout whose root is a ConstraintLayout and gives typed access to five of its children
 * plus the root. bind looks up eleven child ids in a fixed order, stops at the first one that
 * comes back null, and throws a NullPointerException naming that id; only when all eleven are
 * present does it build the binding. Six of those children are only checked for presence and not
 * kept. inflate inflates the layout and passes it to bind, so both entry points go through the
 * same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentPanelBinding implements ViewBinding
{
    /**
     * When the binding is built through bind, none of these fields is null, because bind returns
     * only after every lookup succeeds.
     */
    public final ConstraintLayout bodyLayout;
    public final FrameLayout container;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout root;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Arguments are positional, and titleView and subtitleView share a type, so swapping them at a
     * call site still compiles but points each field at the other view.
     */
    public CommentPanelBinding(ConstraintLayout root, ConstraintLayout headerLayout,
        ConstraintLayout bodyLayout, FrameLayout container, TextView titleView, TextView subtitleView)
    {
        this.root = root;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static CommentPanelBinding bind(View view)
    {
        // id is reassigned before every lookup, so when control falls out of the nested ifs it
        // still holds the id whose lookup returned null.
        int id = 0x7f0a01d4;
        ConstraintLayout headerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 0x7f0a01d4);
        if (headerLayout != null)
        {
            id = 0x7f0a01e5;
            ConstraintLayout bodyLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 0x7f0a01e5);
            if (bodyLayout != null)
            {
                id = 0x7f0a041b;
                // This ImageView must exist but is not stored; removing it from the layout makes
                // bind throw even though no field refers to it.
                if ((ImageView)ViewBindings.findChildViewById(view, 0x7f0a041b) != null)
                {
                    id = 0x7f0a04c1;
                    FrameLayout container = (FrameLayout)ViewBindings.findChildViewById(view, 0x7f0a04c1);
                    if (container != null)
                    {
                        id = 0x7f0a06a3;
                        if ((RecyclerView)ViewBindings.findChildViewById(view, 0x7f0a06a3) != null)
                        {
                            id = 0x7f0a06e2;
                            if ((RecyclerView)ViewBindings.findChildViewById(view, 0x7f0a06e2) != null)
                            {
                                id = 0x7f0a0872;
                                TextView titleView = (TextView)ViewBindings.findChildViewById(view, 0x7f0a0872);
                                if (titleView != null)
                                {
                                    id = 0x7f0a0913;
                                    TextView subtitleView = (TextView)ViewBindings.findChildViewById(view, 0x7f0a0913);
                                    if (subtitleView != null)
                                    {
                                        id = 0x7f0a093c;
                                        if ((TextView)ViewBindings.findChildViewById(view, 0x7f0a093c) != null)
                                        {
                                            id = 0x7f0a0a6d;
                                            if ((TextView)ViewBindings.findChildViewById(view, 0x7f0a0a6d) != null)
                                            {
                                                id = 0x7f0a0a6f;
                                                // Here 0x7f0a0a6f is cast to a RelativeLayout, while
                                                // other bindings in this package cast the same id to
                                                // text views; each lookup searches only its own
                                                // layout, so the casts do not clash.
                                                if ((RelativeLayout)ViewBindings.findChildViewById(view, 0x7f0a0a6f) != null)
                                                {
                                                    // The root cast runs only after all eleven children
                                                    // are found, so a root that is not a
                                                    // ConstraintLayout fails with ClassCastException
                                                    // instead of the missing-view exception.
                                                    return new CommentPanelBinding((ConstraintLayout)view, headerLayout, bodyLayout, container, titleView, subtitleView);
                                                }
                                            }
                                        }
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
        // For example, if the lookup of 0x7f0a04c1 returns null, the message carries that id's
        // resource entry name rather than the raw number.
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw exception;
    }

    public static CommentPanelBinding inflate(LayoutInflater layoutInflater)
    {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add getRoot() to a container itself.
        return bind(layoutInflater.inflate(0x7f0d0229, null, false));
    }

    @Override
    public final View getRoot()
    {
        return root;
    }
}
