/*
 * Wraps one of two static callbacks of GalleryGiftRankingDetailsFragment as a Kotlin Function1,
 * chosen by the type code stored at construction, and returns that callback's result.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

import com.drake.brv.PageRefreshLayout;

import tv.velnelin.live.common.ResultState;
import kotlin.jvm.functions.Function1;

public final class GalleryGiftRankingDetailsRefreshCallback implements Function1 {
    public final int type;
    public final GalleryGiftRankingDetailsFragment fragment;

    public GalleryGiftRankingDetailsRefreshCallback(GalleryGiftRankingDetailsFragment galleryGiftRankingDetailsFragment, int type) {
        this.type = type;
        this.fragment = galleryGiftRankingDetailsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Type 0 expects a ResultState and any other code expects a PageRefreshLayout, so an
        // argument of the wrong type fails its cast with ClassCastException.
        switch (this.type) {
            case 0:
                return GalleryGiftRankingDetailsFragment.onViewModelStateChanged$lambda$2(this.fragment, (ResultState) value);
            default:
                return GalleryGiftRankingDetailsFragment.onRefreshLayoutRefresh$lambda$1(this.fragment, (PageRefreshLayout) value);
        }
    }
}
