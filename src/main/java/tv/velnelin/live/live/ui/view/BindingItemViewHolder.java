/*
 * Holds one RecyclerView row built from an ImageTwoTextsBinding, whose rootView becomes the item
 * view, and keeps the StarlightBlessingAdapter it was created with.
 */
package tv.velnelin.live.live.ui.view;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTwoTextsBinding;

public final class BindingItemViewHolder extends RecyclerView.ViewHolder {
    public final StarlightBlessingAdapter parent;
    public final ImageTwoTextsBinding binding;

    public BindingItemViewHolder(StarlightBlessingAdapter parent, ImageTwoTextsBinding binding) {
        super(binding.rootView);
        this.parent = parent;
        this.binding = binding;
    }
}
