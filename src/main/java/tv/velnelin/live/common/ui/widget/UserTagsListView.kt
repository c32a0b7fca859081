/*
 * A horizontal row of tag icons. Each call to setTags replaces the row, adding one image view per
 * tag whose icon is loaded by coil.
 */
package tv.velnelin.live.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import coil.load
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.common.bean.UserTag

class UserTagsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Old icons are removed first, so a null or empty list leaves the row empty. Each icon fills
     * the row's height, wraps its width, and has a 4dp start margin.
     */
    fun setTags(tags: List<UserTag>?) {
        removeAllViews()
        tags?.forEach {
            val iv = ImageView(context)
            iv.scaleType = ImageView.ScaleType.CENTER
            iv.adjustViewBounds = true
            val lp = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            lp.marginStart = dipToPx(4f).toInt()
            addView(iv, lp)
            iv.load(it.icon) {}
        }
    }

}
