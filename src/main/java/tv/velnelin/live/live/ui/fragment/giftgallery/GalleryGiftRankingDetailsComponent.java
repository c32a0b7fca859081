package tv.velnelin.live.live.ui.fragment.giftgallery;

/**
 * Hilt component type for GalleryGiftRankingDetailsFragment.
 */
public interface GalleryGiftRankingDetailsComponent {
}
