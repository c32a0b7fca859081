package tv.velnelin.live.home.ui.adapter

import android.view.View
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sahooz.library.countrypicker.Country
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.common.bean.VideoInfo
import tv.velnelin.live.home.R

/**
 * Room cards of a video list with paging by load-more (the follow page uses list type 3): cover,
 * falling back to the host's avatar, title, host name, heat and country flag. The card's block
 * and report buttons are child-click views the page registers.
 */
class VideoListAdapter(val listType: Int) :
    BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.common_item_video), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VideoInfo) {
        val cover = item.live.coverUrl.ifEmpty { item.user.avatar }
        holder.getView<ImageView>(R.id.iv_cover).load(cover)
        holder.setText(R.id.tv_title, item.live.title)
        holder.setText(R.id.tv_name, item.user.name)
        holder.setText(R.id.tv_heat, (item.live.heat ?: 0).formatCompactInt())
        val country = item.user.country?.let { Country.getCountryByLocale(it) }
        holder.getView<ImageView>(R.id.iv_country).apply {
            if (country != null) {
                setImageResource(country.flag)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }
}
