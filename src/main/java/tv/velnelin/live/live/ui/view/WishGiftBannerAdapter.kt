/*
 * Binds wish-gift entries into a banner carousel. Each page shows the gift icon, a progress bar of
 * completed against total, and a label. onCreateHolder inflates the page layout and wraps its
 * binding in an ItemViewHolder. onBindView then fills that binding for each entry as the banner
 * scrolls.
 */
package tv.velnelin.live.live.ui.view

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ProgressImageBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.youth.banner.adapter.BannerAdapter
import tv.velnelin.live.live.bean.WishGift

class WishGiftBannerAdapter : BannerAdapter<WishGift, ItemViewHolder> {

    /**
     * The no-argument form passes null as the data list to the banner base.
     */
    constructor() : super(null)

    constructor(datas: List<WishGift>?) : super(datas)

    override fun onBindView(holder: ItemViewHolder, data: WishGift, position: Int, size: Int) {
        val binding = holder.holder
        val request = ImageRequest.Builder(binding.image.context)
            .data(data.icon)
            .target(binding.image)
            .build()
        binding.image.context.imageLoader.enqueue(request)
        val label = binding.label
        val progressBar = binding.progressBar
        progressBar.max = data.total
        progressBar.progress = data.complete
        // Reaching or passing the total counts as finished, so total 0 with complete 0 shows the
        // finished text rather than "0/0".
        if (data.complete >= data.total) {
            label.setTextColor(Color.parseColor("#FFE27A"))
            label.text = label.context.getString(2132018004)
            return
        }
        label.setTextColor(Color.parseColor("#99FFFFFF"))
        // Completed count is highlighted, followed by "/total"
        val builder = SpannableStringBuilder()
        builder.append(data.complete.toString())
        // The span covers only the count digits appended so far. With complete 3 and total 10 the
        // label reads "3/10", and only the "3" is in the highlight color.
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFE27A")),
            0,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append("/")
        builder.append(data.total.toString())
        label.text = builder
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ItemViewHolder {
        val binding = ProgressImageBinding.bind(
            LayoutInflater.from(parent?.context).inflate(2131558690, parent, false)
        )
        return ItemViewHolder(binding)
    }

}
