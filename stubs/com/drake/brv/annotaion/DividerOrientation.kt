// Stand-in for BRV (com.github.liangjingkanji:BRV, JitPack only), which Maven does not serve.
package com.drake.brv.annotaion

/** Which gaps a [com.drake.brv.DefaultDecoration] fills: horizontal lines, vertical lines, or both. */
enum class DividerOrientation {
    VERTICAL,
    HORIZONTAL,
    GRID
}
