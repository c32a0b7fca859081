/*
 * Adapts a bound function reference into a one-argument function that casts each incoming value to
 * ResultState<FriendInfo> and passes it to the receiver FriendFragment's onNewFriendData.
 */
package tv.velnelin.live.me.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.FriendInfo

internal class FriendFragmentObserver1(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * The receiver cast throws ClassCastException unless the bound receiver is a FriendFragment.
     */
    override fun invoke(state: Any?) {
        (receiver as FriendFragment).onNewFriendData(state as ResultState<FriendInfo>)
    }
}
