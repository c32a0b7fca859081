/*
 * Makes the nested-scroll host use the inner ViewPager2 of its first child when that child is a
 * Banner. Any other first child is returned as is, and no children gives null.
 */
package tv.velnelin.live.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.youth.banner.Banner

class BannerNestedScrollableHost : NestedScrollableHost {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * 重写的原来的寻找ViewPager的方式
     */
    override fun getChild(): View? {
        var child: View? = null
        if (childCount > 0) {
            child = getChildAt(0)
            if (child is Banner<*, *>) {
                // This runs on every lookup, so the banner's intercept flag is set back to false
                // each time the host asks for its child.
                child.setIntercept(false)
                child = (child as Banner<*, *>).viewPager2
            }
        }
        return child
    }
}
