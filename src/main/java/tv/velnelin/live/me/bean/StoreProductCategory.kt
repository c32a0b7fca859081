/*
 * Immutable store category record; onSale, rank and type are Ints with no enforced range.
 */
package tv.velnelin.live.me.bean

data class StoreProductCategory(
    val id: Int,
    val name: String,
    val onSale: Int,
    val rank: Int,
    val type: Int
)
