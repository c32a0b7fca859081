/*
 * Wraps a HomeItemBinding as a RecyclerView row holder, using the binding's root view as the item
 * view.
 */
package tv.velnelin.live.home.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import binding.HomeItemBinding;

public final class HomeItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Exposed so callers reach the row's child views through the binding.
     */
    public final HomeItemBinding binding;

    public HomeItemViewHolder(HomeItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
