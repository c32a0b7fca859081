/*
 * Lets the fragment's onAddWishGift be handed around as a one-argument function; each call passes
 * a gift and its Int, as a pair, to that fragment.
 */
package tv.velnelin.live.live.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl
import tv.velnelin.live.live.bean.WishGift

class AddWishGiftDispatcher(fragment: AnchorLiveWishlistSettingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        AnchorLiveWishlistSettingFragment::class.java,
        "onAddWishGift",
        "onAddWishGift(Lkotlin/Pair;)V",
        0
    ), Function1<Pair<WishGift, Int>, Any?> {

    /**
     * The receiver is the fragment given to the constructor, so this cast holds, and the pair goes
     * through unchanged.
     */
    override fun invoke(pair: Pair<WishGift, Int>) {
        (this.receiver as AnchorLiveWishlistSettingFragment).onAddWishGift(pair)
    }
}
