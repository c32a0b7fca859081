/*
 * Adapts a Gson-parsed purchase item to WalletItemNode by mapping the base amount, currency,
 * price, fee and sku properties onto its own constructor fields, so setters write back there; the
 * base constructor gets a fixed IDR and 6.
 */
package tv.velnelin.live.me.bean

import app.cache.Helpers
import com.google.gson.annotations.SerializedName

class Item(
    val desc: String,
    private var diamonds: String, // 用作 amount
    val giving: Int,
    var price: Float,
    private var sku_id: String,
    val sort: Int,
    val status: Int,
    private var currency: String,
    @SerializedName(value = "price_str") val priceStr: String
): WalletItemNode(diamonds, sku_id, priceStr, "IDR", 6, price) {
    /**
     * Cached display price; null or empty means it is rebuilt on the next read.
     */
    private var _itemPrice: String? = null

    override var amount: String
        get() = diamonds
        set(value) {
            diamonds = value
        }

    override var itemCurrency: String
        get() = currency
        set(value) {
            currency = value
        }

    override var itemPrice: String
        get() {
            // Setting itemPrice to an empty string also leads here, so an empty display price is
            // replaced by a fresh concatenation.
            if (_itemPrice.isNullOrEmpty()) {
                _itemPrice = Helpers.concatStrings(priceStr, currency)
            }
            return _itemPrice!!
        }
        set(value) {
            _itemPrice = value
        }

    override var payFee: Float
        get() = price
        set(value) {
            price = value
        }

    override var sku: String
        get() = sku_id
        set(value) {
            sku_id = value
        }
}
