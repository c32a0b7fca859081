package tv.velnelin.live.live.ui.vm;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Pair;
import tv.velnelin.live.base.ui.BaseViewModel;
import tv.velnelin.live.live.bean.WishGift;

/**
 * Shared by the wishlist screens of one nav graph: the wish gifts handed to the next screen and the
 * gift picked there.
 */
public final class LiveListViewModel extends BaseViewModel {
    /**
     * The gift picked on the select screen and the position it replaces (-1 appends). The
     * LiveData starts with no value, and items stays null until assigned.
     */
    public final MutableLiveData<Pair<WishGift, Integer>> listLiveData = new MutableLiveData<>();
    public List<WishGift> items;

    /** Same list as items (the audience wishlist hands its gifts to the giving list under this name). */
    public List<WishGift> getWishGifts() {
        return items;
    }

    public void setWishGifts(List<WishGift> wishGifts) {
        items = wishGifts;
    }
}
