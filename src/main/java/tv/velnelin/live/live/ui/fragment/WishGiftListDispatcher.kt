/*
 * Forwards each new list to the fragment's onWishGiftListChange, letting that method serve as a
 * one-argument function.
 */
package tv.velnelin.live.live.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

class WishGiftListDispatcher(fragment: AnchorLiveWishlistSettingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        AnchorLiveWishlistSettingFragment::class.java,
        "onWishGiftListChange",
        "onWishGiftListChange(Ljava/util/List;)V",
        0
    ), Function1<List<Any>, Any?> {

    /**
     * The list is typed List<Any> and is passed on as is.
     */
    override fun invoke(t: List<Any>) {
        (this.receiver as AnchorLiveWishlistSettingFragment).onWishGiftListChange(t)
    }
}
