package app.live.adapter2;

import androidx.recyclerview.widget.DiffUtil;

import tv.velnelin.live.live.bean.giftgallery.GalleryGift;

/**
 * DiffUtil keeps a row in place when the ids match and rebinds it only when full equality fails.
 * Items that are not GalleryGift fail the cast.
 */
public final class GalleryGiftDiffCallback extends DiffUtil.ItemCallback {
    // Contents match when the gifts are equal.
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        GalleryGift galleryGift = (GalleryGift) obj;
        GalleryGift galleryGift2 = (GalleryGift) obj2;
        return galleryGift.equals(galleryGift2);
    }

    // Items match when the gift ids are equal.
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        GalleryGift galleryGift = (GalleryGift) obj;
        GalleryGift galleryGift2 = (GalleryGift) obj2;
        return galleryGift.getId() == galleryGift2.getId();
    }
}
