/*
 * Shows the backpack screen as five tabs over a ViewPager2, each page a BackpackFragment built
 * through TheRouter with its own backpack_fragment_type value. initView fills the tab titles
 * first. It then wires tab taps to the pager and to the view model's index, and page swipes back
 * to tab selection. Last, it attaches a TabLayoutMediator that labels each tab by position. Titles
 * and fragments are matched only by list order, so both lists must keep the same length and order.
 */
package tv.velnelin.live.me.ui.activity

import androidx.activity.viewModels
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.therouter.TheRouter
import tv.velnelin.live.base.ui.adapter.FragmentListAdapter
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityBackpackBinding
import tv.velnelin.live.me.ui.vm.MeIndexViewModel

/**
 * 我的-背包
 */
class BackpackActivity : Hilt_BackpackActivity<MeActivityBackpackBinding, MeIndexViewModel>() {

    private var mVPAdapter: FragmentListAdapter? = null
    /**
     * Tab titles by position; lateinit, so it must be filled in initView before any tab listener
     * or the mediator reads it.
     */
    internal lateinit var tabs: List<String>

    override val mViewModel: MeIndexViewModel by viewModels()
    override val mViewBinding: MeActivityBackpackBinding by
        ActivityViewBinding(MeActivityBackpackBinding::class.java, this)

    override fun initParam() {
    }

    override fun initView() {
        // 设置Tab
        tabs =
            listOf(
                getString(R.string.backpack_tab1),
                getString(R.string.backpack_tab2),
                getString(R.string.backpack_tab3),
                getString(R.string.backpack_tab4),
                getString(R.string.backpack_tab5)
            )
        mViewBinding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Jumps the pager without animation and records the index in the view model,
                    // which initView reads back with setCurrentItem so the screen reopens on that
                    // page while the view model lives.
                    val index = tab.position
                    tab.text = tabs[index]
                    mViewBinding.viewPager.setCurrentItem(index, false)
                    mViewModel.index = index
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Resets the text of the tab being left, taken from the same titles list.
                    tab.text = tabs[tab.position]
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
        )
        // Order must match tabs: position 0 gets type 3, 1 gets 5, 2 gets 6, 3 gets 1 and 4 gets
        // 2. Each createFragment result is forced non-null with !!, so a route that yields no
        // fragment throws here.
        val fragments: ArrayList<Fragment> =
            arrayListOf<Fragment>(
                TheRouter.build("/module_me/BackpackFragment")
                    .withInt("backpack_fragment_type", 3).createFragment<Fragment>()!!,
                TheRouter.build("/module_me/BackpackFragment")
                    .withInt("backpack_fragment_type", 5).createFragment<Fragment>()!!,
                TheRouter.build("/module_me/BackpackFragment")
                    .withInt("backpack_fragment_type", 6).createFragment<Fragment>()!!,
                TheRouter.build("/module_me/BackpackFragment")
                    .withInt("backpack_fragment_type", 1).createFragment<Fragment>()!!,
                TheRouter.build("/module_me/BackpackFragment")
                    .withInt("backpack_fragment_type", 2).createFragment<Fragment>()!!
            )
        mVPAdapter = FragmentListAdapter(this, fragments)
        with(mViewBinding.viewPager) {
            adapter = mVPAdapter
            // Keeps two pages on each side of the current one, so from the middle page (index 2)
            // all five pages are held at once.
            offscreenPageLimit = 2
            // 设置当前显示的页面
            setCurrentItem(mViewModel.index)
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // 当ViewPager2滑动页面时, 更新Tab
                        mViewBinding.tabLayout.getTabAt(position)?.select()
                    }
                }
            )
        }
        // The mediator builds the tabs from the pager's adapter on attach, so the titles come from
        // this strategy rather than from tabs added by hand.
        TabLayoutMediator(
                mViewBinding.tabLayout,
                mViewBinding.viewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.setText(tabs[position])
                    // Clears the long-press tooltip the tab would otherwise show.
                    TooltipCompat.setTooltipText(tab.view, null)
                }
            )
            .attach()
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
    }
}
