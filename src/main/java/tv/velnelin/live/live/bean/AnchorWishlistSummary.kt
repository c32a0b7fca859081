/*
 * Groups an activity wishlist and a live wishlist with a plain rule text.
 */
package tv.velnelin.live.live.bean

data class AnchorWishlistSummary(
    val activity: AnchorWishlist,
    val live: AnchorWishlist,
    val rule: String
)
