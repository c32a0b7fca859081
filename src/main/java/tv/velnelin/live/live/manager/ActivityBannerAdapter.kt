/*
 * Banner adapter that loads each activity's image with Coil into the holder's ImageView, showing
 * the app logo while loading and on failure.
 */
package tv.velnelin.live.live.manager

import coil.imageLoader
import coil.request.ImageRequest
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import tv.velnelin.live.common.bean.ActivityInfoList
import tv.velnelin.live.live.R

//活动轮播图的适配器
class ActivityBannerAdapter(private val activities: List<ActivityInfoList.ActivityInfo>) :
    BannerImageAdapter<ActivityInfoList.ActivityInfo>(activities) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: ActivityInfoList.ActivityInfo,
        position: Int,
        size: Int
    ) {
        holder.imageView.apply imageView@{
            // The URL is taken from the constructor list at position, not from the data argument.
            val image_url = activities[position].image_url
            context.imageLoader.enqueue(ImageRequest.Builder(context).apply {
                data(image_url)
                allowHardware(false)
                // The apply label points at the ImageView, because this inside the builder block
                // is the builder.
                target(this@imageView)
                placeholder(R.drawable.app_logo)
                error(R.drawable.app_logo)
            }.build())
        }
    }

}
