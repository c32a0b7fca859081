/*
 * Routes a view click to one of two handler methods on GalleryGiftRankingDetailsFragment, using
 * the type code fixed at construction.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

import android.view.View;

public final class GalleryGiftRankingDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final GalleryGiftRankingDetailsFragment fragment;

    public GalleryGiftRankingDetailsClickListener(GalleryGiftRankingDetailsFragment galleryGiftRankingDetailsFragment, int type) {
        this.type = type;
        this.fragment = galleryGiftRankingDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to onSendGiftButtonClick and any other code goes to onToolbarBackClick; the
        // clicked view is passed through unchanged.
        switch (this.type) {
            case 0:
                this.fragment.onSendGiftButtonClick(view);
                return;
            default:
                this.fragment.onToolbarBackClick(view);
                return;
        }
    }
}
