/*
 * Gives code typed, non-null handles to three views of the live_fragment_contribute_child layout
 * plus its ConstraintLayout root. Both inflate overloads build the view tree and pass its root to
 * bind, which can also wrap a tree inflated elsewhere. bind fetches constraint_layout, empty_text
 * and list_view in that order and builds an instance only when all three are found, so a returned
 * binding never holds a null field; any gap ends in an exception instead.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_contribute_child}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentContributeChildBinding implements ViewBinding {

    /**
     * Private and read only through getRoot; it is the very view passed to bind, after the cast to
     * ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public final android.widget.TextView emptyText;

    public final androidx.recyclerview.widget.RecyclerView listView;

    private LiveFragmentContributeChildBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.TextView emptyText, androidx.recyclerview.widget.RecyclerView listView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.emptyText = emptyText;
        this.listView = listView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentContributeChildBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the view comes back detached and the inflater has no
        // parent to derive the root's layout params from.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentContributeChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent; parent is still given so layout params can be built for it. With
        // attachToParent true and parent null, the addView call below throws NullPointerException.
        View root = inflater.inflate(R.layout.live_fragment_contribute_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentContributeChildBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.constraint_layout;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.empty_text;
            android.widget.TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.list_view;
            androidx.recyclerview.widget.RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            // Runs only after all three lookups succeed; the cast throws ClassCastException if the
            // layout's root element is not a ConstraintLayout.
            return new LiveFragmentContributeChildBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, constraintLayout, emptyText, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
