/*
 * Adapts a bound reference to onNewFollow into a one-argument function taking a Pair of an Int and
 * a nullable String.
 */
package tv.velnelin.live.explore.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExploreFragmentFollowReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Pair<Int, String?>) -> Any? {
    /**
     * A receiver other than ExploreFragment makes this throw ClassCastException.
     */
    override fun invoke(pair: Pair<Int, String?>) {
        (this.receiver as ExploreFragment).onNewFollow(pair)
    }
}
