/*
 * Pairs a GiftNamingBinding2 with a GalleryGiftListAdapter reference, and passes the binding's
 * rootView to RecyclerView as this holder's item view.
 */
package app.live.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GiftNamingBinding2;

public final class DualAdapterHolder extends RecyclerView.ViewHolder {
    public final GalleryGiftListAdapter adapter;
    public final GiftNamingBinding2 binding;

    public DualAdapterHolder(GalleryGiftListAdapter adapter, GiftNamingBinding2 binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
