/*
 * Holds one RecyclerView row built from a ProgressImageBinding; its rootView becomes the item view
 * and the binding stays in the holder field.
 */
package tv.velnelin.live.live.ui.view;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressImageBinding;

// The holder wraps a ProgressImageBinding via ViewHolder(root).
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ProgressImageBinding holder;

    public ItemViewHolder(ProgressImageBinding binding) {
        super(binding.rootView);
        this.holder = binding;
    }
}
