/*
 * Adapts a list of profile backgrounds for a banner, and for each page hands the page's image view
 * and the background url to PersonInfoActivity, which loads the image.
 */
package tv.velnelin.live.me.ui.activity

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import tv.velnelin.live.common.bean.UserProfile

class PersonInfoBannerAdapter(private val activity: PersonInfoActivity, list: List<UserProfile.Background>) :
    BannerImageAdapter<UserProfile.Background?>(list) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: UserProfile.Background?,
        position: Int,
        size: Int
    ) {
        // The image view, the data item and its url are all force-unwrapped before they are passed
        // on.
        activity.loadBannerImage(holder!!.imageView, data!!.url!!)
    }
}
