/*
 * Shows a bottom-sheet dialog with three tabs over a ViewPager2, and each page is a routed
 * contribution-ranking fragment for today, seven days or one month. onCreate copies the anchor id,
 * name, owner flag, room id and VIP flag out of the arguments. onViewCreated then builds the tabs
 * and passes those values to every page as route parameters. The selected page index is kept in
 * the fragment-scoped view model so the pager reopens on it, and a tab listener restyles the tab
 * titles as the selection moves. onStart fixes the sheet height and clears the dim.
 */
package tv.velnelin.live.live.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabPagerBinding7
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.Navigator
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.live.R
import tv.velnelin.live.live.ui.vm.AnchorStatsViewModel

class AudienceSideContributionRankingDialogFragment : BaseBottomSheetDialogFragment() {
    private lateinit var mViewBinding: TabPagerBinding7
    /**
     * Holds the current page index in value. It is read once when the pager is built and written
     * on every page change, so the chosen tab outlasts a view rebuild within the fragment's
     * view-model scope.
     */
    val mViewModel: AnchorStatsViewModel by viewModels()
    private lateinit var tabs: List<String>
    private var roomId = 0
    private var isVip = false

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initView() {
        requestWindowInsets(mViewBinding.root)
        // The titles must exist before the mediator attaches below, because configureTabItem
        // indexes this list by page position 0 to 2. Their order matches the day, week and month
        // pages.
        tabs = listOf(
            requireActivity().getString(R.string.anchor_menu_today_contribution_total),
            requireActivity().getString(R.string.anchor_menu_seven_days_contribution_total),
            requireActivity().getString(R.string.anchor_menu_one_month_contribution_total)
        )
        // The listener is added before the mediator attaches, so selection changes after attaching
        // reach these styling callbacks. The tab is forced non-null in them.
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 处理重新选中一个选项卡
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 处理未选中选项卡
                setTabUnselectedStyle(tab!!)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 处理选中选项卡
                setTabSelectedStyle(tab!!)
            }
        })
        // Set up the ViewPager adapter
        mViewBinding.viewPager.adapter = NavigatorFragmentAdapter(
            this,
            arrayListOf<Navigator>(
                TheRouter.build("/module_live/AudienceSideContributionRankFragment")
                    .withString(
                        "diamond_rank_fragment_type", "diamondDay"
                    )
                    .withInt("user_id", zhuBoId)
                    .withString("user_name", zhuBoName).withBoolean("is_owner", isOwner)
                    .withInt("room_id", roomId).withBoolean("is_vip", isVip),
                TheRouter.build("/module_live/AudienceSideContributionRankFragment")
                    .withString(
                        "diamond_rank_fragment_type", "diamondWeek"
                    )
                    .withInt("user_id", zhuBoId)
                    .withString("user_name", zhuBoName).withBoolean("is_owner", isOwner)
                    .withInt("room_id", roomId)
                    .withBoolean("is_vip", isVip),
                TheRouter.build("/module_live/AudienceSideContributionRankFragment")
                    .withString(
                        "diamond_rank_fragment_type", "diamondMonth"
                    )
                    .withInt("user_id", zhuBoId)
                    .withString("user_name", zhuBoName).withBoolean("is_owner", isOwner)
                    .withInt("room_id", roomId)
                    .withBoolean("is_vip", isVip),
            )
        )
        // Keep one page on each side of the current one loaded
        mViewBinding.viewPager.offscreenPageLimit = 1

        // Set the current item based on the ViewModel
        mViewBinding.viewPager.currentItem = mViewModel.value

        // Handle ViewPager page changes
        mViewBinding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // This callback is registered after currentItem is set, so restoring the saved
                // index does not pass through here. Each later swipe or tab tap stores the new
                // position.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mViewModel.value = position
                }
            }

        )

        // Set up the TabLayout with the ViewPager2
        TabLayoutMediator(
            mViewBinding.tabLayout, mViewBinding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.configureTabItem(position)
        }.attach()
    }

    /**
     * The mediator calls this for each position. The tab gets a fresh centred TextView and starts
     * in the unselected look, and only onTabSelected applies the selected look.
     */
    private fun TabLayout.Tab.configureTabItem(position: Int) {
        // Each tab shows its title in a centred TextView
        val customTextView = TextView(context).apply {
            this.text = tabs[position]
            this.gravity = android.view.Gravity.CENTER
        }
        this.customView = customTextView
        setTabUnselectedStyle(this)
    }

    private fun setTabSelectedStyle(tab: TabLayout.Tab) {
        val textView = tab.customView as? TextView
        // The selected and unselected styles differ only in the colour string passed with 16f to
        // p_2.w. A tab whose custom view is not a TextView is left as it is.
        textView?.let { p_2.w(it, 16f, "#1B1724") }
    }

    private fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        val textView = tab.customView as? TextView
        textView?.let { p_2.w(it, 16f, "#76737E") }
    }

    companion object {
        // Static form of the tab mediator lambda (configureTabItem), for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun configureTab(fragment: AudienceSideContributionRankingDialogFragment, tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) =
            with(fragment) { tab.configureTabItem(position) }

        /**
         * These are the argument keys read in onCreate. The anchor id arrives as zhuBoId but is
         * forwarded to the pages as user_id, and the name is forwarded as user_name.
         */
        private const val ARG_ANCHOR_ID = "zhuBoId"
        private const val ARG_ANCHOR_NAME = "zhuBoName"
        private const val OWNER = "owner"
        private const val ARG_ROOM_ID = "room_id"
        private const val ARG_IS_VIP = "is_vip"
    }

    /**
     * The defaults 0, false and the empty string stay in place when the fragment has no arguments,
     * and are then forwarded unchanged to every page.
     */
    private var zhuBoId: Int = 0
    private var isOwner = false
    private var zhuBoName: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Absent keys read as 0 or false, and a missing name becomes the empty string. This
            // must run before onViewCreated, because the page routes copy these values when they
            // are built.
            zhuBoId = it.getInt(ARG_ANCHOR_ID)
            isOwner = it.getBoolean(OWNER)
            roomId = it.getInt(ARG_ROOM_ID)
            isVip = it.getBoolean(ARG_IS_VIP)
            zhuBoName = it.getString(ARG_ANCHOR_NAME, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is created here, before onViewCreated and onStart, and both of those use it
        // without a check.
        mViewBinding = TabPagerBinding7.inflate(layoutInflater)
        return mViewBinding.root
    }

    // 用于设置BottomSheet的背景和限制高度
    override fun onStart() {
        super.onStart()
        // onStart runs after the view is created, so the root already has layout params. The
        // height is set again on every start.
        mViewBinding.root.layoutParams.height =
            fragmentDpToPx(480f) // 这里转换dp到px
        dialog?.window?.let { window ->
            val params = window.attributes
            params.dimAmount = 0f // 设置背景透明度
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
