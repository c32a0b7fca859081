/*
 * Hosts a vertical, auto-playing banner of activity entries and patches single entries in place
 * when rank or play-count data arrive. setActivityBanner must run first, because it installs the
 * StarlightBlessingAdapter that the two update methods look up; until then those methods do
 * nothing. Each update finds the first item of a given activityType, writes the new values into it
 * and redraws the whole adapter.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.youth.banner.Banner
import app.binding.BannerBinding
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.common.bean.ActivityInfoList
import tv.velnelin.live.live.R

/**
 * 星光祝福View
 */
class StarlightBlessingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding: BannerBinding

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_starlight_bless, this, false)
        addView(rootView)
        viewBinding = BannerBinding.bind(rootView)
    }

    /**
     * 设置活动轮播图
     */
    fun setActivityBanner(listData: List<ActivityInfoList.ActivityInfo>) {
        val activityBanner = viewBinding.banner
        activityBanner.setAdapter(StarlightBlessingAdapter(this, listData))
        activityBanner.setOrientation(Banner.VERTICAL)
        // The cast requires the banner's context to be a ComponentActivity; any other context
        // throws ClassCastException here.
        activityBanner.addBannerLifecycleObserver(activityBanner.context as ComponentActivity)
        // Pages change every 5000 ms; corners are rounded by 6 dp converted to pixels.
        activityBanner.setLoopTime(5000)
        activityBanner.setBannerRound(dipToPx(6f))
        activityBanner.start()
    }

    fun updateStarLightAnchorRank(rank:Int, rankScore:Int) {
        val starlightBlessingAdapter = viewBinding.banner.adapter as? StarlightBlessingAdapter
        starlightBlessingAdapter?.also {
            val infoList = it.items
            val index = infoList.indexOfFirst {
                it.ext?.extActivity?.activityType == "starlight_host"
            }
            // If the list has no host entry, the adapter is left untouched; only the first
            // matching entry is updated.
            if (index < 0) return@also
            infoList[index].ext?.extActivity?.rank = rank
            infoList[index].ext?.extActivity?.rankScore = rankScore
            it.notifyDataSetChanged()
        }
    }

    fun updateStarLightUserPlayTimes(playTimes: Int) {
        val starlightBlessingAdapter = viewBinding.banner.adapter as? StarlightBlessingAdapter
        starlightBlessingAdapter?.also {
            val infoList = it.items
            val index = infoList.indexOfFirst { it.ext?.extActivity?.activityType == "starlight_user" }
            if (index < 0) return@also
            // A null ext or extActivity skips the write, yet the adapter is still notified.
            infoList[index].ext?.extActivity?.playTimes = playTimes
            it.notifyDataSetChanged()
        }
    }
}
