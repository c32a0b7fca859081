/*
 * Adapts PKManagerFragment.onRefreshMathList into a one-argument function passing each nullable
 * triple, null included, unchanged to the bound fragment.
 */
package tv.velnelin.live.live.ui.fragment.pk

import kotlin.jvm.internal.FunctionReferenceImpl

private class PkRefreshMathListObserver(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<Triple<Int, Long?, Pair<Int, Int>?>?, Any?> {
    /**
     * The cast throws unless the receiver is a PKManagerFragment.
     */
    override fun invoke(triple: Triple<Int, Long?, Pair<Int, Int>?>?) {
        (this.receiver as PKManagerFragment)
            .onRefreshMathList(triple)
    }
}
