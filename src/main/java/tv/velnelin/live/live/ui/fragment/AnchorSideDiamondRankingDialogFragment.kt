/*
 * Shows a bottom-sheet dialog with day, week and month ranking tabs over a pager of routed
 * fragments. onCreate reads the anchor id, owner flag and room id from the arguments, and
 * createRankTabFragments copies them into each tab's route. initView runs once the binding exists.
 * It fills the tab labels, sets the pager adapter, restores the page index from the view model,
 * and only then attaches TabLayoutMediator, whose strategy reads those labels.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.binding.TabPagerBinding9
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.Navigator
import tv.velnelin.live.base.ktx.dpToPx
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.live.R
import tv.velnelin.live.live.ui.vm.RoomStatusViewModel

class AnchorSideDiamondRankingDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        // Static form of the configureTab strategy, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun configureTab(fragment: AnchorSideDiamondRankingDialogFragment, tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) =
            fragment.configureTab.onConfigureTab(tab, position)

        /**
         * These keys must match the ones used to build the argument Bundle; a missing key reads
         * back as 0 or false.
         */
        private const val ARG_ANCHOR_ID = "zhuBoId" //主播id
        private const val OWNER = "owner" //是否是主播
        private const val ARG_ROOM_ID = "room_id" //房间id
    }

    private lateinit var mViewBinding: TabPagerBinding9
    private lateinit var tabs: List<String>
    private var zhuBoId: Int = 0
    private var isOwner: Boolean = false
    private var roomId: Int = 0
    val mViewModel by viewModels<RoomStatusViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments the fields keep 0 and false, and those defaults still reach every
        // tab route.
        arguments?.let {
            zhuBoId = it.getInt(ARG_ANCHOR_ID)
            isOwner = it.getBoolean(OWNER)
            roomId = it.getInt(ARG_ROOM_ID)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mViewBinding = TabPagerBinding9.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Height is forced to 480dp in onStart, after the view is attached, so layoutParams is not
        // null here.
        mViewBinding.root.layoutParams.height = dpToPx(480f)
        dialog?.window?.also {
            // Setting dimAmount to 0 leaves the content behind the sheet undimmed; the attributes
            // are assigned back so the window applies the change.
            val layoutParams = it.attributes.apply {
                dimAmount = 0f
            }
            it.attributes = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        tabs = listOf(
                requireActivity().getString(R.string.title_tab_day),//日榜
                requireActivity().getString(R.string.title_tab_week),//周榜
                requireActivity().getString(R.string.title_tab_month)//月榜
        )
        mViewBinding.tabLayout.addOnTabSelectedListener(DiamondRankingTabListener(this))
        mViewBinding.viewPager.apply {
            adapter = NavigatorFragmentAdapter(
                    this@AnchorSideDiamondRankingDialogFragment,
                    createRankTabFragments()
            )
            // With a limit of 1 and three pages, showing the middle page keeps both neighbours
            // created.
            offscreenPageLimit = 1
            // The index comes from the view model and is set after the adapter so it refers to the
            // three pages; for example, a status of 2 opens the month tab.
            setCurrentItem(mViewModel.status)
            registerOnPageChangeCallback(AnchorSideDiamondPageListener(this@AnchorSideDiamondRankingDialogFragment))
        }
        // attach creates one tab per adapter item and calls configureTab for each position.
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager,
                configureTab
        ).attach()
    }

    /**
     * Each access builds a new strategy. tabs[i] assumes initView filled tabs with one label per
     * page, so any position above 2 would throw.
     */
    private val configureTab
        get() = TabLayoutMediator.TabConfigurationStrategy { tab, i ->
            tab.customView = TextView(context).apply {
                text = tabs[i]
                gravity = Gravity.CENTER
            }
            // Every tab starts in the unselected style; switching to the selected style is left to
            // the listeners registered in initView.
            setTabUnselectedStyle(tab)
        }


    /**
     * Same call as the unselected style except for the colour string, so both states keep a 16f
     * text size.
     */
    internal fun setTabSelectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let { p_2.w(it, 16f, "#FFFFFF") }
    }

    internal fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let { p_2.w(it, 16f, "#B3FFFFFF") }
    }

    /**
     * Pages are ordered day, week, month to line up with the tabs list. All three use the same
     * route and differ only in diamond_rank_fragment_type.
     */
    private fun createRankTabFragments(): ArrayList<Navigator> {
        return arrayListOf(
                TheRouter.build("/module_live/DiamondRankFragment")
                        .withString("diamond_rank_fragment_type", "diamondDay")
                        .withInt("user_id", zhuBoId)
                        .withBoolean("is_owner", isOwner)
                        .withInt("room_id", roomId),
                TheRouter.build("/module_live/DiamondRankFragment")
                        .withString("diamond_rank_fragment_type", "diamondWeek")
                        .withInt("user_id", zhuBoId)
                        .withBoolean("is_owner", isOwner)
                        .withInt("room_id", roomId),
                TheRouter.build("/module_live/DiamondRankFragment")
                        .withString("diamond_rank_fragment_type", "diamondMonth")
                        .withInt("user_id", zhuBoId)
                        .withBoolean("is_owner", isOwner)
                        .withInt("room_id", roomId)
        )
    }
}
