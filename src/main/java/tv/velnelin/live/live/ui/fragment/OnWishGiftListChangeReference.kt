/*
 * Forwards an untyped value to onWishGiftListChange on the fragment bound as receiver, after
 * casting it to a list.
 */
package tv.velnelin.live.live.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 观察心愿礼物数据
 */
private class OnWishGiftListChangeReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) :
    FunctionReferenceImpl(
        arity,
        receiver, owner, name, signature, flags
    ),
    Function1<Any?, Any?> {
    /**
     * A null or non-List value fails the cast and the fragment is never called. Element types are
     * not checked at this point.
     */
    override fun invoke(gifts: Any?): Any? {
        // List 是协变的，List<Nothing> 可传给任意元素类型的 List 参数
        @Suppress("UNCHECKED_CAST")
        (receiver as AnchorWishlistAudienceFragment)
            .onWishGiftListChange(gifts as List<Nothing>)
        return Unit
    }

}
