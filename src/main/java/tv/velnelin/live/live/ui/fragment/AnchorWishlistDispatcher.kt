/*
 * Lets the fragment's onAnchorWishlistChange be passed wherever a callback taking a nullable
 * AnchorWishlist is expected, forwarding each value to that fragment.
 */
package tv.velnelin.live.live.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl
import tv.velnelin.live.live.bean.AnchorWishlist

class AnchorWishlistDispatcher(fragment: AnchorLiveWishlistSettingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        AnchorLiveWishlistSettingFragment::class.java,
        "onAnchorWishlistChange",
        "onAnchorWishlistChange(Ltv/velnelin/live/live/bean/AnchorWishlist;)V",
        0
    ), Function1<AnchorWishlist?, Any?> {

    /**
     * A null wishlist reaches the fragment as null; this class does no check of its own.
     */
    override fun invoke(anchorWishlist: AnchorWishlist?) {
        (this.receiver as AnchorLiveWishlistSettingFragment).onAnchorWishlistChange(anchorWishlist)
    }
}
