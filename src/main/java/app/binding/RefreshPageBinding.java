/*
 * Gives typed access to a page rooted at a ConstraintLayout that combines a CenterTitleToolbar, a
 * PageRefreshLayout with a RecyclerView, a ProgressBar, images, a button and several text views.
 * inflate builds the tree detached and passes it to bind. bind walks fourteen required child
 * lookups in a fixed order, stops at the first one that returns null and throws with that view's
 * resource name. On success each found view is stored in a final field, so callers can use every
 * field without null checks for as long as the binding lives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.ui.widget.CenterTitleToolbar;

public final class RefreshPageBinding implements ViewBinding {

    public final AppCompatButton button;

    public final ImageView image;

    /**
     * This child must be a ShapeableImageView or a subclass; an ordinary ImageView at its ID would
     * fail the cast in bind.
     */
    public final ShapeableImageView avatarImage;

    /**
     * This is a nested ConstraintLayout child, separate from rootView.
     */
    public final ConstraintLayout layout;

    public final ProgressBar progressBar;

    public final PageRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final CenterTitleToolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * This field is typed as BLTextView, so the layout must declare that class or a subclass at
     * this ID. A plain TextView would fail the cast in bind.
     */
    public final BLTextView actionText;

    public final TextView infoText;

    public final TextView countText;

    public final TextView statusText;

    public final ConstraintLayout rootView;

    /**
     * The constructor takes fifteen views: the root first, then the children in the same order
     * bind looks them up. The field assignments below use the same order, but assignment order has
     * no effect.
     */
    public RefreshPageBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatButton button,
            @NonNull final ImageView image,
            @NonNull final ShapeableImageView avatarImage,
            @NonNull final ConstraintLayout layout,
            @NonNull final ProgressBar progressBar,
            @NonNull final PageRefreshLayout refreshLayout,
            @NonNull final RecyclerView recyclerView,
            @NonNull final CenterTitleToolbar toolbar,
            @NonNull final TextView titleText,
            @NonNull final TextView subtitleText,
            @NonNull final BLTextView actionText,
            @NonNull final TextView infoText,
            @NonNull final TextView countText,
            @NonNull final TextView statusText
    ) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.avatarImage = avatarImage;
        this.layout = layout;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.infoText = infoText;
        this.countText = countText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshPageBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // The tree is inflated with no parent and not attached, so the caller must add getRoot()
        // to a hierarchy.
        final View inflate = layoutInflater.inflate(2131558750, null, false);
        return bind(inflate);
    }

    @NonNull
    public static RefreshPageBinding bind(@NonNull final View view) {
        // id tracks the lookup in progress and is overwritten just before each findChildViewById,
        // so the final throw reports the right view. For example, if the first seven lookups
        // succeed and the toolbar lookup returns null, id holds the toolbar's ID when control
        // falls through to the throw.
        int id = 2131362048;
        // Each cast assumes the declared class. A child of an unrelated type at the ID fails with
        // ClassCastException instead of the missing-view error.
        final AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362048);
        if (button != null) {
            id = 2131362834;
            final ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131362834);
            if (image != null) {
                id = 2131362900;
                final ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362900);
                if (avatarImage != null) {
                    id = 2131363006;
                    final ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363006);
                    if (layout != null) {
                        id = 2131363444;
                        final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363444);
                        if (progressBar != null) {
                            id = 2131363506;
                            final PageRefreshLayout refreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(view, 2131363506);
                            if (refreshLayout != null) {
                                id = 2131363566;
                                // The recycler comes after the refresh layout in the lookup chain,
                                // so a missing refresh layout is reported even when the recycler
                                // is also absent.
                                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363566);
                                if (recyclerView != null) {
                                    id = 2131363760;
                                    final CenterTitleToolbar toolbar = (CenterTitleToolbar) ViewBindings.findChildViewById(view, 2131363760);
                                    if (toolbar != null) {
                                        id = 2131364142;
                                        final TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131364142);
                                        if (titleText != null) {
                                            id = 2131364144;
                                            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131364144);
                                            if (subtitleText != null) {
                                                id = 2131364225;
                                                final BLTextView actionText = (BLTextView) ViewBindings.findChildViewById(view, 2131364225);
                                                if (actionText != null) {
                                                    id = 2131364258;
                                                    final TextView infoText = (TextView) ViewBindings.findChildViewById(view, 2131364258);
                                                    if (infoText != null) {
                                                        id = 2131364259;
                                                        final TextView countText = (TextView) ViewBindings.findChildViewById(view, 2131364259);
                                                        if (countText != null) {
                                                            id = 2131364265;
                                                            final TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131364265);
                                                            if (statusText != null) {
                                                                // Control reaches here only when all fourteen
                                                                // lookups return non-null, and the root must be a
                                                                // ConstraintLayout for the cast.
                                                                return new RefreshPageBinding((ConstraintLayout) view, button, image, avatarImage, layout, progressBar, refreshLayout, recyclerView, toolbar, titleText, subtitleText, actionText, infoText, countText, statusText);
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
                }
            }
        }
        // Every failing branch ends here; getResourceName turns the int ID into its
        // package:type/entry name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(
                                id)));
    }
}
