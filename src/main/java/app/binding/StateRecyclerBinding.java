/*
 * Binds the state_recycler layout, keeping a StateLayout and a RecyclerView under a
 * ConstraintLayout root. bind checks three children in order and throws, naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;

public final class StateRecyclerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final StateLayout stateLayout;

    public final RecyclerView recyclerView;

    public StateRecyclerBinding(ConstraintLayout constraintLayout, StateLayout stateLayout, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static StateRecyclerBinding bind(View view) {
        int i = R.id.state_layout;
        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, R.id.state_layout);
        if (stateLayout != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                // title must exist as a TextView or bind throws, yet the binding exposes no field
                // for it.
                i = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    // The root cast requires the layout's top view to be a ConstraintLayout.
                    return new StateRecyclerBinding((ConstraintLayout) view, stateLayout, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so layout_ attributes on the root give no LayoutParams until the
     * caller adds the view to a view group.
     */
    public static StateRecyclerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.state_recycler, null, false));
    }
}
