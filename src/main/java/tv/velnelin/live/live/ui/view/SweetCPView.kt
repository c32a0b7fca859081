/*
 * Shows one activity entry as a row holding an icon and a rank title with a subtitle. Setting data
 * stores the value and redraws the row, except that null is stored without touching the screen.
 * Each view builds its own Coil ImageLoader with a SizedDecoderFactory and queues the icon request
 * on it.
 */
package tv.velnelin.live.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import coil.ImageLoader
import coil.request.ImageRequest
import app.binding.ItemRowBinding
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.SizedDecoderFactory
import tv.velnelin.live.common.bean.ActivityInfoList
import tv.velnelin.live.live.R

@SuppressLint("SetTextI18n")
class SweetCPView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var data: ActivityInfoList.ActivityInfo? = null
        set(value) {
            field = value
            // A null value leaves the previously shown icon and text in place.
            if (value == null) return
            updateUI(value)
        }
    private var viewBinding: ItemRowBinding
    private var imageLoader: ImageLoader? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.item_row, this, false)
        addView(contentView)
        viewBinding = ItemRowBinding.bind(contentView)

        imageLoader = ImageLoader.Builder(context)
            .components {
                // This loader belongs to this view alone, so every instance creates its own.
                add(SizedDecoderFactory(480, resources.displayMetrics.densityDpi))
            }
            .build()
    }

    private fun updateUI(info: ActivityInfoList.ActivityInfo) {
        val request = ImageRequest.Builder(context).apply {
            data(info.image_url)
            target(viewBinding.icon)
        }.build()
        // The request is queued asynchronously, so the icon changes only when loading completes.
        imageLoader?.enqueue(request)

        val title = info.sweetCPRank
        if (title != null) {
            // A positive rank maps to a label, for example 2 to "Top 2", 17 to "17" and 45 to
            // "30+". A rank of zero or below hides the title, so the 0 at the start of the first
            // range is never matched.
            if (title > 0) {
                val text = when (title) {
                    in 0..3 -> "Top ${info.sweetCPRank}"
                    in 4..30 -> title.toString()
                    else -> "30+"
                }
                viewBinding.titleText.text = text
                viewBinding.titleText.show()
            } else {
                viewBinding.titleText.hide()
            }
        } else {
            viewBinding.titleText.hide()
        }
        // The subtitle uses the same positive-rank test as the title, so an unranked or
        // non-positive entry shows the unranked string.
        val subtitle = if (title != null && title > 0) {
            R.string.sweet_cp_subtitle
        } else {
            R.string.yet_unranked
        }
        viewBinding.subtitleText.setText(subtitle)
    }
}
