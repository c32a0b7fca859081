/*
 * Pairs a GiftNamingBinding with a GalleryGiftAdapter reference, and hands the binding's rootView
 * to RecyclerView as the item view this holder recycles.
 */
package app.live.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GiftNamingBinding;

public final class DualBindingHolder extends RecyclerView.ViewHolder {
    public final GalleryGiftAdapter adapter;
    public final GiftNamingBinding binding;

    public DualBindingHolder(GalleryGiftAdapter galleryGiftAdapter, GiftNamingBinding giftNamingBinding) {
        super(giftNamingBinding.rootView);
        this.adapter = galleryGiftAdapter;
        this.binding = giftNamingBinding;
    }
}
