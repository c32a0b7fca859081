/*
 * Keeps the profile page background in step with the background banner. On each page change it
 * reads that page's image URL and skips repeats. It then applies the gradient from a drawable that
 * has already loaded, or queues the URL in the activity's pendingColorUpdate for later.
 */
package tv.velnelin.live.me.ui.activity

import android.graphics.drawable.Drawable
import com.youth.banner.listener.OnPageChangeListener
import tv.velnelin.live.common.bean.UserProfile

class PersonInfoBackgroundListener(private val activity: PersonInfoActivity, private val profile: UserProfile) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        val url = profile.background!![position].url!!
        // The same URL as last time means the gradient already matches, so nothing is redone.
        if (url == activity.lastBackgroundUrl) {
            return
        }
        activity.lastBackgroundUrl = url
        val drawable = activity.imageLoadStatus[url] as Drawable?
        if (drawable != null) {
            // 如果已经加载成功，则直接显示颜色.
            activity.updateGradientBackground(drawable)
        } else {
            // 如果尚未加载成功，则把图片加入到pendingColorUpdate队列.
            activity.pendingColorUpdate.add(url)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
