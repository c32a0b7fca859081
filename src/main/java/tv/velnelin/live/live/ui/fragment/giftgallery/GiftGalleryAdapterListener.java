/*
 * Declares an empty interface, so implementers take on no methods.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

public interface GiftGalleryAdapterListener {}
