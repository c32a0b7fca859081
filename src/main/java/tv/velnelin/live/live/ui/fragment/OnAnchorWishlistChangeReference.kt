/*
 * Bridges an untyped one-argument observer callback to onAnchorWishlistChange on the fragment
 * bound as receiver. It casts both the receiver and the incoming value, and the value may be null.
 */
package tv.velnelin.live.live.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

import tv.velnelin.live.live.bean.AnchorWishlist

/**
 * 观察主播心愿数据
 */
private class OnAnchorWishlistChangeReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) :
    FunctionReferenceImpl(
        arity,receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(wishlist: Any?): Any? {
        (receiver as AnchorWishlistAudienceFragment)
            .onAnchorWishlistChange(wishlist as AnchorWishlist?)
        // Unit is returned because the Function1<Any?, Any?> signature needs a result.
        return Unit
    }

}
