/*
 * Shows a user's friend lists as tabs over a ViewPager2, with one routed NewFriendFragment page
 * per tab. When userId is above 0 there are two tabs (follows, fans); otherwise there are three
 * (friends, follows, fans). The routed type picks the start page, which is stored in
 * mViewModel.pageIndex before the pager's currentItem is set. The tab titles in tabs and the route
 * list given to the adapter must match in length and order, because the mediator reads titles by
 * pager position.
 */
package tv.velnelin.live.me.ui.activity

import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.auto.common.p_2
import com.hi.dhl.binding.viewbind
import com.therouter.TheRouter
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ui.BaseActivity
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityFriendBinding
import tv.velnelin.live.me.ui.vm.MeStateViewModel

@AndroidEntryPoint
class FriendActivity : Hilt_FriendActivity<MeActivityFriendBinding, MeStateViewModel>() {
    override val mViewModel: MeStateViewModel by viewModels()

    override val mViewBinding: MeActivityFriendBinding by viewbind()

    /**
     * Route parameter naming the list to open first; it defaults to "follows" when the route
     * supplies none.
     */
    @JvmField
    @Autowired
    var type = "follows"

    /**
     * Route parameter whose value decides both the tab set and the page list: above 0 gives the
     * two-tab layout, and 0 or below gives the three-tab one.
     */
    @JvmField
    @Autowired
    var userId = 0

    /**
     * Assigned at the start of initView and read by the mediator's tab callback, so it must be set
     * before attach.
     */
    internal lateinit var tabs: List<String>

    override fun initParam() {
    }

    override fun initView() {
        tabs = if (userId > 0) {
            listOf(
                getString(R.string.follow),

                getString(R.string.fans),
            )
        } else {
            listOf(
                getString(R.string.friend),
                getString(R.string.follow),
                getString(R.string.fans),
            )
        }
        // The mediator gives each tab the unselected style, and this listener switches styles as
        // the selection moves.
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabSelectedStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabUnselectedStyle(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Unused
            }
        })
        // Maps type to a page position in the chosen layout, e.g. userId 5 with type "fans" gives
        // 1, the fans page. In the three-tab branch an unmatched type leaves pageIndex unchanged.
        if (userId > 0) {
            // Any type other than "follows" lands on position 1, the fans page.
            when (type) {
                "follows" -> mViewModel.pageIndex = 0
                else -> mViewModel.pageIndex = 1
            }
        } else {
            when (type) {
                "friends" -> mViewModel.pageIndex = 0
                "follows" -> mViewModel.pageIndex = 1
                "fans" -> mViewModel.pageIndex = 2
            }
        }
        mViewBinding.viewPager.apply fragment@{
            // One friend list page per tab; other users' profiles have no "friends" page
            val args = if (userId > 0) {
                arrayListOf(
                    TheRouter.build("/module_me/NewFriendFragment")
                        .withString("friend_type", "follows")
                        .withInt("user_id", userId),
                    TheRouter.build("/module_me/NewFriendFragment")
                        .withString("friend_type", "fans")
                        .withInt("user_id", userId),
                )
            } else {
                arrayListOf(
                    TheRouter.build("/module_me/NewFriendFragment")
                        .withString("friend_type", "friends")
                        .withInt("user_id", userId),
                    TheRouter.build("/module_me/NewFriendFragment")
                        .withString("friend_type", "follows")
                        .withInt("user_id", userId),
                    TheRouter.build("/module_me/NewFriendFragment")
                        .withString("friend_type", "fans")
                        .withInt("user_id", userId),
                )
            }
            // The adapter builds its pages from these route builders, so the page count equals
            // args.size.
            adapter = NavigatorFragmentAdapter(this@FriendActivity, args)
            // With at most three pages, keeping two on each side lets every created page stay
            // alive.
            offscreenPageLimit = 2
            // Set after the adapter so the position exists, and before the mediator attaches so
            // its initial tab matches this page.
            currentItem = mViewModel.pageIndex
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            })
        }
        TabLayoutMediator(
            mViewBinding.tabLayout,
            mViewBinding.viewPager
        ) { tab, position ->
            tab.customView = TextView(this).apply {
                gravity = Gravity.CENTER
                // Relies on tabs having one title per pager page in the same order as args.
                text = tabs[position]
            }
            setTabUnselectedStyle(tab)
        }.attach()
        // The navigation icon closes the screen.
        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Only acts when the tab's custom view is a TextView; other tabs are left untouched. It passes
     * that view with 16f and a color string to p_2.w.
     */
    fun setTabSelectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let {
            p_2.w(it, 16f, "#FE2BFF")
        }
    }

    /**
     * Same as setTabSelectedStyle but with the other color string; the mediator also calls it on
     * every newly created tab.
     */
    fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let {
            p_2.w(it, 16f, "#76737E")
        }
    }

    override fun initData() {

    }

    override fun initViewModelObservable() {

    }
}
