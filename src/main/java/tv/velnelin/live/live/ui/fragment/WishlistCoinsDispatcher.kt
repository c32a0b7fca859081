/*
 * Passes each Float value to the fragment's updateWishlistCoins, so that method can be handed on
 * as a function of one Float.
 */
package tv.velnelin.live.live.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

class WishlistCoinsDispatcher(fragment: AnchorLiveWishlistSettingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        AnchorLiveWishlistSettingFragment::class.java,
        "updateWishlistCoins",
        "updateWishlistCoins(F)V",
        0
    ), (Float) -> Any? {

    /**
     * The cast relies on the receiver being the fragment given to the constructor.
     */
    override fun invoke(float: Float) {
        (this.receiver as AnchorLiveWishlistSettingFragment).updateWishlistCoins(float)
    }
}
