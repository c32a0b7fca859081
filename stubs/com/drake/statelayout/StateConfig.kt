// Stand-in for StateConfig of StateLayout (com.github.liangjingkanji:StateLayout, JitPack only),
// which Maven does not serve: the app-wide default layouts StateLayout inflates for its empty,
// error and loading states (View.NO_ID means none).
package com.drake.statelayout

import android.view.View
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    @JvmStatic
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    @JvmStatic
    var errorLayout: Int = View.NO_ID

    @LayoutRes
    @JvmStatic
    var loadingLayout: Int = View.NO_ID
}
