/*
 * Forwards each ResultState<Int> to the fragment's onSwitchWishlistState, so that method can be
 * passed on as a one-argument function.
 */
package tv.velnelin.live.live.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl
import tv.velnelin.live.common.ResultState

class SwitchWishlistStateDispatcher(fragment: AnchorLiveWishlistSettingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        AnchorLiveWishlistSettingFragment::class.java,
        "onSwitchWishlistState",
        "onSwitchWishlistState(Ltv/velnelin/live/common/ResultState;)V",
        0
    ), Function1<ResultState<Int>, Any?> {

    /**
     * Unlike the modify-state dispatcher, this one takes a non-null result.
     */
    override fun invoke(int: ResultState<Int>) {
        (this.receiver as AnchorLiveWishlistSettingFragment).onSwitchWishlistState(int)
    }
}
