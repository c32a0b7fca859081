/*
 * Binds a layout rooted at a ConstraintLayout that holds an included sub-layout, an ImageView, a
 * RecyclerView and a StateLayout. bind looks up the include's root view first and wraps it with
 * IncludedLayoutBinding.bind, so callers reach the include's children through that nested binding
 * instead of a raw view. A TextView must also be present for binding to succeed, but it is not
 * stored. inflate creates the tree detached and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.IncludedLayoutBinding;

public final class StateListBinding4 implements ViewBinding {

    public final ImageView imageView;

    /**
     * This is a nested binding, not a view; its root is the included layout's root view found in
     * bind.
     */
    public final IncludedLayoutBinding includedLayout;

    public final RecyclerView recyclerView;

    public final StateLayout stateLayout;

    public final ConstraintLayout rootView;

    public StateListBinding4(
            @NonNull final ConstraintLayout rootView,
            @NonNull final IncludedLayoutBinding includedLayout,
            @NonNull final ImageView imageView,
            @NonNull final RecyclerView recyclerView,
            @NonNull final StateLayout stateLayout
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.includedLayout = includedLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static StateListBinding4 inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates and binds in one expression; the tree has no parent, so the caller attaches
        // getRoot().
        return bind(layoutInflater.inflate(2131558751, null, false));
    }

    @NonNull
    public static StateListBinding4 bind(@NonNull final View view) {
        int id = 2131362583;
        // The include's root is fetched as a plain View, because only IncludedLayoutBinding needs
        // its concrete type.
        final View includedRoot = ViewBindings.findChildViewById(view, 2131362583);
        if (includedRoot != null) {
            // The include is bound right after it is found, before the remaining children of this
            // layout are checked.
            final IncludedLayoutBinding includedBinding = IncludedLayoutBinding.bind(includedRoot);
            id = 2131362941;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362941);
            if (imageView != null) {
                id = 2131363501;
                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363501);
                if (recyclerView != null) {
                    id = 2131363670;
                    final StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, 2131363670);
                    if (stateLayout != null) {
                        id = 2131364463;
                        // This text view is checked only for presence and dropped after the test,
                        // yet if it is missing bind still throws with this ID.
                        final TextView requiredText = (TextView) ViewBindings.findChildViewById(view, 2131364463);
                        if (requiredText != null) {
                            // The included binding is passed before the image, matching the
                            // constructor's parameter list, not the field order.
                            return new StateListBinding4((ConstraintLayout) view, includedBinding, imageView, recyclerView, stateLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(
                                id)));
    }
}
