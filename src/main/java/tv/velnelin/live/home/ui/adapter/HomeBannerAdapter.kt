package tv.velnelin.live.home.ui.adapter

import android.widget.ImageView
import coil.load
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import tv.velnelin.live.common.bean.SlideShow

/**
 * Home page banner: one image per [SlideShow]. The home lists create it empty and hand it the
 * slides with Banner.setDatas; taps are handled by the banner's own listener.
 */
class HomeBannerAdapter(data: List<SlideShow>?) : BannerImageAdapter<SlideShow>(data) {
    override fun onBindView(holder: BannerImageHolder, data: SlideShow, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        holder.imageView.load(data.imageUrl)
    }
}
