// Stand-in for BRV (com.github.liangjingkanji:BRV, JitPack only), which Maven does not serve.
package com.drake.brv.item

/** A model that can expand: while [itemExpand] is true, [itemSublist] follows it in the adapter. */
interface ItemExpand {
    var itemGroupPosition: Int
    var itemExpand: Boolean
    val itemSublist: List<Any?>?
}
