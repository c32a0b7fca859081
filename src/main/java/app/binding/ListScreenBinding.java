/*
 * Binds a screen layout rooted at a BLConstraintLayout that holds a content layout, a
 * RecyclerView, a StateLayout and a MaterialToolbar. inflate() inflates the layout with no parent
 * and hands its root to bind(). bind() finds all four children in a fixed order and stores each
 * one; the first child not found stops the search and is reported by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootView;

    @NonNull
    public final BLConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public ListScreenBinding(@NonNull BLConstraintLayout rootView,
            @NonNull BLConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
            @NonNull StateLayout stateLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the returned view is the layout's root, unattached; the caller must
        // add getRoot() to a container or set it as content.
        return bind(inflater.inflate(2131558757, null, false));
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run content layout, list, state layout, toolbar; if the list is missing, id
        // still holds the list's id when the break leaves the block, and the later two lookups
        // never run.
        missingId: {
            id = 2131362243;
            BLConstraintLayout contentLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362243);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131363491;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363491);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131363667;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, 2131363667);
            if (stateLayout == null) {
                break missingId;
            }

            id = 2131363760;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, 2131363760);
            if (toolbar == null) {
                break missingId;
            }

            // The root itself is cast last, so a root of another type surfaces as a
            // ClassCastException only after all children are found.
            return new ListScreenBinding((BLConstraintLayout) rootView, contentLayout, recyclerView,
                    stateLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
