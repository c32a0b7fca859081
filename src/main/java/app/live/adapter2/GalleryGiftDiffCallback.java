package app.live.adapter2;

import androidx.recyclerview.widget.DiffUtil;

import tv.velnelin.live.live.bean.giftgallery.GalleryGift;

/**
 * DiffUtil keeps a row in place when the ids match and rebinds it only when full equality fails.
 */
public final class GalleryGiftDiffCallback extends DiffUtil.ItemCallback<GalleryGift> {
    // Contents match when the gifts are equal.
    @Override
    public final boolean areContentsTheSame(GalleryGift oldItem, GalleryGift newItem) {
        return oldItem.equals(newItem);
    }

    // Items match when the gift ids are equal.
    @Override
    public final boolean areItemsTheSame(GalleryGift oldItem, GalleryGift newItem) {
        return oldItem.getId() == newItem.getId();
    }
}
