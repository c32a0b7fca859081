/*
 * Shows three ranking lists (date, week and all) as pages of a ViewPager2 under a TabLayout, each
 * page a fragment built through TheRouter from one route with a different type string.
 * TabLayoutMediator links the tabs and the pager, and the view model's position holds the selected
 * index that the pager starts on. initView must fill tabs before the mediator attaches, because
 * the mediator's lambda reads titles from it. The tab listener switches each tab's custom TextView
 * between the selected and unselected colours.
 */
package tv.velnelin.live.me.ui.activity

import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.auto.common.p_2
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ui.adapter.FragmentListAdapter
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityRankingBinding
import tv.velnelin.live.me.ui.vm.MeSelectionViewModel

@AndroidEntryPoint
class RankingActivity : Hilt_RankingActivity<MeActivityRankingBinding, MeSelectionViewModel>() {

    override val mViewModel: MeSelectionViewModel by viewModels()

    override val mViewBinding: MeActivityRankingBinding by ActivityViewBinding(MeActivityRankingBinding::class.java, this)

    private var mVPAdapter: FragmentListAdapter? = null

    /**
     * Assigned at the start of initView and indexed by page position in the mediator lambda, so it
     * needs one title per fragment, in the same order as the fragment list.
     */
    internal lateinit var tabs: List<String>

    override fun initParam() {

    }

    override fun initView() {
        tabs = listOf(
            getString(R.string.me_ranking_date),
            getString(R.string.me_ranking_week),
            getString(R.string.me_ranking_total)
        )
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Keeps the selected index in the view model, which is what the pager's
                // currentItem is later set from.
                mViewModel.position = tab.position
                setTabSelectedStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabUnselectedStyle(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        val dateFragment = TheRouter.build("/module_me/RankingFragment")
            .withString("ranking_fragment_type", "date")
            .createFragment<Fragment>()!!
        val weekFragment = TheRouter.build("/module_me/RankingFragment")
            .withString("ranking_fragment_type", "week")
            .createFragment<Fragment>()!!
        val allFragment = TheRouter.build("/module_me/RankingFragment")
            .withString("ranking_fragment_type", "all")
            .createFragment<Fragment>()!!
        // This order is the page order: index 0 is date, 1 week, 2 all, matching the titles in
        // tabs.
        val listOf = arrayListOf(dateFragment, weekFragment, allFragment)
        mVPAdapter = FragmentListAdapter(this, listOf)
        mViewBinding.viewPager.apply {
            adapter = mVPAdapter
            // With three pages and a limit of 2, the other two pages are always within reach of
            // the current one, so all three fragments are kept created.
            offscreenPageLimit = 2
            currentItem = mViewModel.position
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    mViewBinding.tabLayout.run {
                        // clear the selection before selecting the page's tab
                        selectTab(null)
                        selectTab(getTabAt(position))
                    }
                }
            })
        }
        TabLayoutMediator(
            mViewBinding.tabLayout,
            mViewBinding.viewPager
        ) { tab: TabLayout.Tab, i: Int ->
            // 设置tab文本
            val textView = TextView(this@RankingActivity).apply {
                text = tabs[i]
                gravity = Gravity.CENTER
            }
            tab.customView = textView
            // Each tab is first given the unselected style; the selected colour is applied only
            // through onTabSelected.
            setTabUnselectedStyle(tab)
        }.attach()
        // back按钮监听
        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initViewModelObservable() {

    }

    override fun initData() {

    }

    /**
     * Both style methods pass 16f and differ only in the colour string; nothing happens when the
     * tab's custom view is not a TextView, because the safe cast gives null.
     */
    internal fun setTabSelectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let { textView ->
            p_2.w(textView, 16f, "#FE2BFF")
        }
    }

    internal fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let { textView ->
            p_2.w(textView, 16f, "#76737E")
        }
    }

}
