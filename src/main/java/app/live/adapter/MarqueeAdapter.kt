/*
 * Builds and fills the rows of the winner marquee: createView makes a bare row of avatar and text,
 * and bindView loads one winner into a row made that way.
 */
package app.live.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import coil.transform.CircleCropTransformation
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.common.bean.GameInfoV2

/**
 * Item view of the game page's winner marquee: the winner's round avatar and the win message of
 * each [GameInfoV2.Winners] in turn.
 */
class MarqueeAdapter(private val context: Context) : tv.velnelin.live.base.view.marqueeview.MarqueeViewAdapter {

    override fun createView(): View {
        // 20dp converted to pixels serves as both width and height, so the circle-cropped avatar
        // sits in a square.
        val size = 20f.dipToPx().toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(ImageView(context), LinearLayout.LayoutParams(size, size))
            addView(TextView(context).apply { setSingleLine() }, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { marginStart = 6f.dipToPx().toInt() })
        }
    }

    /**
     * Children are read by index, 0 the avatar and 1 the text, in the order createView added them;
     * reordering them there breaks these casts.
     */
    override fun bindView(view: View?, data: Any?) {
        // A view or data item of any other type is skipped silently, leaving the row as it was.
        val layout = view as? LinearLayout ?: return
        val winner = data as? GameInfoV2.Winners ?: return
        (layout.getChildAt(0) as ImageView).load(winner.avatar) {
            transformations(CircleCropTransformation())
        }
        (layout.getChildAt(1) as TextView).text = winner.msg
    }
}
