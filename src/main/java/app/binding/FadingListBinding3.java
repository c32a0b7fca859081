/*
 * Binds a LiveFadingRecyclerView and a BLTextView found under a given view, keeping that view
 * itself as the root. Unlike the layouts that are inflated detached, inflate adds the layout's
 * children straight into the caller's parent and then binds against that parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.live.ui.view.LiveFadingRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FadingListBinding3 implements ViewBinding {

    /**
     * Typed as a plain View because it is whatever view bind received; on the inflate path it is
     * the parent group.
     */
    public final View rootView;

    public final LiveFadingRecyclerView recyclerView;

    public final BLTextView textButton;

    public FadingListBinding3(@NonNull View view, @NonNull LiveFadingRecyclerView recyclerView, @NonNull BLTextView textButton) {
        this.rootView = view;
        this.recyclerView = recyclerView;
        this.textButton = textButton;
    }

    @NonNull
    public static FadingListBinding3 bind(@NonNull View view) {

        int id;

        id = 2131363549;

        LiveFadingRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);

        if (recyclerView != null) {

            id = 2131364270;

            BLTextView textButton = ViewBindings.findChildViewById(view, id);

            if (textButton != null) {

                // No cast is applied to the root, so a root of any View type is accepted.
                return new FadingListBinding3(view, recyclerView, textButton);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FadingListBinding3 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {

            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the inflated content to parent, so the children are
        // searched for in parent and parent becomes the binding's root.
        inflater.inflate(2131558694, parent);

        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
