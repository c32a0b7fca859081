/*
 * Shows live-data statistics in four tabs: day, week, month and range. Each tab is a ViewPager2
 * page holding a fragment created through the router. initView builds the tab labels, the fragment
 * list and the pager adapter, then a TabLayoutMediator ties each pager position to a tab whose
 * TextView label comes from tabs at the same index. A tab-selection listener switches each label
 * between the selected and unselected styles.
 */
package tv.velnelin.live.me.ui.activity

import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.auto.common.p_2
import com.hi.dhl.binding.viewbind
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ui.adapter.FragmentListAdapter
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityLiveDataBinding
import tv.velnelin.live.me.ui.vm.MeCountViewModel

@AndroidEntryPoint
class LiveDataActivity : Hilt_LiveDataActivity<MeActivityLiveDataBinding, MeCountViewModel>() {

    /**
     * Label order must match the fragment order built in initView, because the mediator looks
     * labels up by pager position.
     */
    internal lateinit var tabs: List<String>
    private var mVPAdapter: FragmentListAdapter? = null

    override val mViewBinding: MeActivityLiveDataBinding by viewbind()
    override val mViewModel: MeCountViewModel by viewModels()

    override fun setStatusBar() {
        // Push the content below the status bar
        with(mViewBinding.root) {
            // Only the top padding changes, set to the status-bar inset; the left, right and
            // bottom padding stay as they were.
            applyInsets { insetView, insets -> insetView.setPadding(insetView.paddingLeft, insets.top, insetView.paddingRight, insetView.paddingBottom) }
        }
    }

    override fun initParam() {

    }

    override fun initView() {
        tabs = listOf(getString(R.string.me_live_data_day),getString(R.string.me_live_data_week),getString(R.string.me_live_data_month),getString(R.string.me_live_data_range))

        // Reselecting a tab reapplies the selected style, so a tab that is already selected keeps
        // that look.
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { setTabSelectedStyle(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setTabUnselectedStyle(it) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let { setTabSelectedStyle(it) }
            }
        })

        mViewModel.apply {
            // The four fragments share one route and differ only in the live_data_type argument:
            // date, week, month or period.
            val day = TheRouter.build("/module_me/LiveDataFragment").withString("live_data_type","date").createFragment<Fragment>()!!
            val week = TheRouter.build("/module_me/LiveDataFragment").withString("live_data_type","week").createFragment<Fragment>()!!
            val month = TheRouter.build("/module_me/LiveDataFragment").withString("live_data_type","month").createFragment<Fragment>()!!
            val range = TheRouter.build("/module_me/LiveDataFragment").withString("live_data_type","period").createFragment<Fragment>()!!
            val fragments = arrayListOf<Fragment>(day,week,month,range)
            mVPAdapter = FragmentListAdapter(this@LiveDataActivity, fragments)

            with(mViewBinding.viewPager) {
                adapter = mVPAdapter
                // Keeps up to two pages on each side of the current page alive, so with four
                // pages, standing on page 1 or 2 retains all of them.
                offscreenPageLimit = 2
                // Inside apply, count is resolved against the view model first, so the starting
                // page comes from it.
                currentItem = count
                registerOnPageChangeCallback(LiveDataPageListener(this@LiveDataActivity))
            }

            // Each tab shows a single-line, centered label
            TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
                val view = TextView(this@LiveDataActivity)
                view.text = tabs[position]
                view.gravity = Gravity.CENTER
                view.maxLines = 1
                tab.customView = view
                // Every tab is created with the unselected style; the selection listener then
                // restyles tabs as the selection moves.
                setTabUnselectedStyle(tab)
            }.attach()
        }
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initData() {}

    override fun initViewModelObservable() {}

    internal fun setTabSelectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let {
            p_2.w(it, 16f, "#FE2BFF")
        }
    }

    internal fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let {
            p_2.w(it, 16f, "#76737E")
        }
    }
}
