/*
 * Binds the four views of the gift giving list layout: a FrameLayout, a RecyclerView, a
 * StateLayout and a Toolbar. Both inflate overloads end in bind, which finds them below the root
 * in alphabetical order and throws on the first one absent. Only a complete set reaches the
 * private constructor, so each field of a returned instance is non-null. The binding only finds
 * these views; adapters, layout managers and toolbar menus have to be set by whoever uses it.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_gift_giving_list}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentGiftGivingListBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.FrameLayout contentLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Typed as the StateLayout class from the com.drake library, so the view under state_layout
     * must be of that class or its subclass.
     */
    public final com.drake.statelayout.StateLayout stateLayout;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Private, so instances come only through bind, with all arguments already checked for null;
     * the arguments follow bind's lookup order.
     */
    private LiveFragmentGiftGivingListBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout contentLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.drake.statelayout.StateLayout stateLayout, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentGiftGivingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params, since attach is false; when attachToParent is true
     * the root is then added with addView. That call requires a non-null parent.
     */
    public static LiveFragmentGiftGivingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_gift_giving_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order content_layout, recycler_view, state_layout, toolbar decides which id is reported.
     * For example, with both recycler_view and toolbar missing, the block is left at
     * recycler_view, and the toolbar is not looked up at all.
     */
    public static LiveFragmentGiftGivingListBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.content_layout;
            android.widget.FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.state_layout;
            com.drake.statelayout.StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new LiveFragmentGiftGivingListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, contentLayout, recyclerView, stateLayout, toolbar);
        }
        // getResourceName gives the full name of the kept id, such as package:id/recycler_view for
        // the example above, and that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
