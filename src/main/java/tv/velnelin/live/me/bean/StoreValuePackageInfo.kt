/*
 * Store value package record whose products list is mutable, so its contents, and therefore
 * equality, can change after construction.
 */
package tv.velnelin.live.me.bean

data class StoreValuePackageInfo(
    val expiredNum: Int,
    val expiredUnit: String,
    val ext: String,
    val id: Int,
    val name: String,
    val onSale: Int,
    val price: Int,
    val priceOriginal: Int,
    val products: MutableList<StoreProductInfo>
)
