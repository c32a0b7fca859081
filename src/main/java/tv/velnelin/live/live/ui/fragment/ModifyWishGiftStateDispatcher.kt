/*
 * Forwards each nullable ResultState<Boolean> to the fragment's onModifyWishGiftState, so that
 * method can be handed over as a one-argument function.
 */
package tv.velnelin.live.live.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl
import tv.velnelin.live.common.ResultState

class ModifyWishGiftStateDispatcher(fragment: AnchorLiveWishlistSettingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        AnchorLiveWishlistSettingFragment::class.java,
        "onModifyWishGiftState",
        "onModifyWishGiftState(Ltv/velnelin/live/common/ResultState;)V",
        0
    ), Function1<ResultState<Boolean>?, Any?> {

    /**
     * A null result reaches the fragment as null.
     */
    override fun invoke(result: ResultState<Boolean>?) {
        (this.receiver as AnchorLiveWishlistSettingFragment).onModifyWishGiftState(result)
    }
}
