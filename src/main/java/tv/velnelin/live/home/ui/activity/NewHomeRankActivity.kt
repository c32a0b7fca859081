package tv.velnelin.live.home.ui.activity

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.common.bean.InitDataInfo
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeActivityNewRankBinding
import viewmodel.NewHomeRankViewModel

/**
 * Leaderboards (route /module_home/NewHomeRankActivity, from the rank icon of the Home tab): two
 * tabs, host revenue and user spending, each a HomeRevenueSpendingRankFragment with its own
 * daily, weekly and monthly boards.
 */
@AndroidEntryPoint
class NewHomeRankActivity : Hilt_NewHomeRankActivity<HomeActivityNewRankBinding, NewHomeRankViewModel>() {

    override val mViewModel: NewHomeRankViewModel by viewModels()
    override val mViewBinding: HomeActivityNewRankBinding by ActivityViewBinding(HomeActivityNewRankBinding::class.java, this)

    private val rankTypes = listOf("revenue", "spending")

    override fun initParam() {}

    override fun initView() {
        mViewBinding.ivBack.setOnClickListener { handleClick(this, it) }
        mViewBinding.viewPager.adapter = NavigatorFragmentAdapter(this, rankTypes.map {
            TheRouter.build("/module_home/HomeRevenueSpendingRankFragment")
                .withString("home_ranking_fragment_type", it)
        })
        mViewBinding.tabLayout.addOnTabSelectedListener(RankTabSelectedListener(this))
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            onConfigureTab(this, tab, position)
        }.attach()
    }

    override fun initViewModelObservable() {}

    override fun initData() {}

    fun setTabSelectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        }
    }

    fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(ContextCompat.getColor(context, R.color.color_A8ACB0))
        }
    }

    companion object {
        /** The back icon closes the page. */
        @JvmStatic
        fun handleClick(activity: NewHomeRankActivity, view: View) {
            activity.finish()
        }

        /** Tab [position] gets its title (revenue, spending) as a text view, unselected at first. */
        @JvmStatic
        fun onConfigureTab(activity: NewHomeRankActivity, tab: TabLayout.Tab, position: Int) {
            tab.customView = TextView(activity).apply {
                text = activity.getString(if (position == 0) R.string.home_rank_revenue else R.string.home_rank_spending)
            }
            activity.setTabUnselectedStyle(tab)
        }

        /**
         * Opens the leaderboards: the H5 page the init data names as rankPage when it has one,
         * this screen otherwise.
         */
        @JvmStatic
        fun openRankPage(initDataInfo: InitDataInfo) {
            val rankPage = initDataInfo.rankPage
            if (!rankPage.isNullOrEmpty()) {
                TheRouter.build("/module_common/WebViewActivity").withString("url", rankPage).navigation()
            } else {
                TheRouter.build("/module_home/NewHomeRankActivity").navigation()
            }
        }
    }
}
