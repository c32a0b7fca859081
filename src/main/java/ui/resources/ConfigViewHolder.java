/*
 * RecyclerView holder built around an ItemBinding's rootView, which keeps the binding as config
 * for later view access.
 */
package ui.resources;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

public final class ConfigViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding config;

    public ConfigViewHolder(ItemBinding binding) {
        super(binding.rootView);
        this.config = binding;
    }
}
