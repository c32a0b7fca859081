// Stand-in for BRV (com.github.liangjingkanji:BRV, JitPack only), which Maven does not serve.
package com.drake.brv.item

/** A model told its position among the adapter's models each time it is bound. */
interface ItemPosition {
    var itemPosition: Int
}
