/*
 * Shows a count as the title and a signed percentage as the subtitle.
 */
package tv.velnelin.live.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.FlipperBinding
import tv.velnelin.live.base.ktx.formatPercent

class UserGameLuckyFlipper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = FlipperBinding.inflate(LayoutInflater.from(context), this)

    @SuppressLint("SetTextI18n")
    fun setData(count: Int, percent: Double) {
        binding.run {
            title.text = count.toString()
            // A zero or negative percent is shown as "+0%"; a positive one is shown as "+"
            // followed by formatPercent's output.
            subtitle.text = if (percent <= 0) "+0%" else "+${percent.formatPercent()}"
        }
    }
}
