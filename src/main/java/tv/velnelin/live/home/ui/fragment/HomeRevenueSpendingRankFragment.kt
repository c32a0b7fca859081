/*
 * Shows a second-level tab strip that pages between three ranking lists for daily, weekly and
 * monthly periods. `type` decides whether the pages are revenue or spending rank fragments.
 * `initView` builds one router navigator per period, hands the list to a ViewPager adapter and
 * links it to the TabLayout through `TabLayoutMediator`. Each tab gets a custom `TextView` so the
 * two style methods can restyle its text and background.
 */
package tv.velnelin.live.home.ui.fragment

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import com.therouter.router.Navigator
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.home.R
import binding.HomeRevenueSpendingRankFragmentBinding

/**
 * 第二级TabLayout的Fragment
 */
class HomeRevenueSpendingRankFragment : Hilt_HomeRevenueSpendingRankFragment<HomeRevenueSpendingRankFragmentBinding, BaseViewModel2>(R.layout.home_revenue_spending_rank_fragment) {
    override val mViewModel: BaseViewModel2 by viewModels()

    override val mViewBinding: HomeRevenueSpendingRankFragmentBinding by FragmentViewBinding(HomeRevenueSpendingRankFragmentBinding::class.java, this)

    /**
     * Read only in `initView`, so it must be set before that runs. Any value other than "revenue"
     * selects the spending routes.
     */
    @JvmField
    var type = "revenue"

    override fun initParam() {

    }

    override fun initView() {
        val tabList: ArrayList<Navigator>
        // For example, type "revenue" yields three `HomeRevenueRankFragment` routes with arguments
        // "daily", "weekly" and "monthly", in that order.
        if (type == "revenue") {
            tabList = arrayListOf(TheRouter.build("/module_home/HomeRevenueRankFragment")
                .withString("home_ranking_fragment_type", "daily"),
                TheRouter.build("/module_home/HomeRevenueRankFragment")
                    .withString("home_ranking_fragment_type", "weekly"),
                TheRouter.build("/module_home/HomeRevenueRankFragment")
                    .withString("home_ranking_fragment_type", "monthly"))
        } else {
            tabList = arrayListOf(TheRouter.build("/module_home/HomeSpendingRankFragment")
                .withString("home_ranking_fragment_type", "daily"),
                TheRouter.build("/module_home/HomeSpendingRankFragment")
                    .withString("home_ranking_fragment_type", "weekly"),
                TheRouter.build("/module_home/HomeSpendingRankFragment")
                    .withString("home_ranking_fragment_type", "monthly"))
        }
        // Titles are indexed by page position, so this list must keep the same size and order as
        // `tabList`, or the mediator lambda throws for a missing index.
        val tabItem = listOf(getString(R.string.app_global_txt_138), getString(R.string.ffq_113), getString(R.string.ggg_100))

        // The listener is registered before the mediator attaches and creates the tabs.
        mViewBinding.tabLayout.addOnTabSelectedListener(RevenueRankTabListener(this))

        mViewBinding.viewPager.adapter = NavigatorFragmentAdapter(this, tabList)
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            val textView = TextView(context)
            textView.text = tabItem[position]
            textView.gravity = Gravity.CENTER
            // A custom `TextView` is required because both style methods cast `customView` to
            // `TextView`.
            tab.customView = textView
            // Every tab starts in the unselected style when it is created.
            setTabUnselectedStyle(tab)
        }.attach()
    }

    /**
     * 设置Tab选中的样式
     */
    internal fun setTabSelectedStyle(tab: TabLayout.Tab) {
        // The safe cast yields null when there is no custom view or it is not a `TextView`, and
        // then styling is skipped.
        val textView = tab.customView as? TextView?
        textView?.let {
            it.setTextColor(Color.parseColor("#FFFFFF"))
            // Builds a rounded, fixed 109×28 dp background with a 1 dp half-transparent white
            // stroke.
            it.background = DrawableCreator.Builder().setCornersRadius(24f.dipToPx())
                    .setStrokeColor(Color.parseColor("#80FFFFFF"))
                    .setStrokeWidth(1f.dipToPx())
                    .setSizeWidth(109f.dipToPx())
                    .setSizeHeight(28f.dipToPx())
                    .setPadding(0f, 7f, 7f, 5f)
                    .build()
        }
    }

    /**
     * 设置Tab非选中的样式
     */
    internal fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        val textView = tab.customView as? TextView?
        textView?.let {
            it.setTextColor(Color.parseColor("#B3FFFFFF"))
            // Clearing the background removes the rounded outline that the selected style adds.
            it.background = null
        }
    }

    override fun initData() {

    }

    override fun lazyInit() {

    }

    override fun initViewModelObservable() {

    }
}
