/*
 * Adapts a bound function reference into a one-argument function that casts each value to
 * Pair<Int, String> and passes it to the receiver FriendFragment's onNewUnFollow.
 */
package tv.velnelin.live.me.ui.fragment

import kotlin.Pair
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FriendFragmentObserver3(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(pair: Any?) {
        (receiver as FriendFragment).onNewUnFollow(pair as Pair<Int, String>)
    }
}
