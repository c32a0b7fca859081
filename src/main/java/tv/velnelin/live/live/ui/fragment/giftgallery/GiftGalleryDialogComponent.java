package tv.velnelin.live.live.ui.fragment.giftgallery;

/**
 * Hilt component type for GiftGalleryDialogFragment.
 */
public interface GiftGalleryDialogComponent {
}
