/*
 * Shows a bottom sheet with three diamond ranking pages (today, this week, this month) in a
 * ViewPager2 linked to a TabLayout. onCreate copies the argument bundle into fields, and initView
 * (run from onViewCreated) passes those fields to each page's route. The selected index lives in
 * ViewerCountViewModel, so tab clicks and swipes both update it, and the pager reopens on it when
 * the view is rebuilt. onStart sizes the sheet and clears the dim behind the dialog.
 */
package tv.velnelin.live.live.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabPagerBinding8
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.Navigator
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.live.R
import tv.velnelin.live.live.ui.vm.ViewerCountViewModel

class AudienceSideDiamondRankingDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so it is set before onStart and initView read it.
     */
    private lateinit var mViewBinding: TabPagerBinding8

    /**
     * Passes the tab's TextView, size 16f and a colour string to p_2.w; a tab with no custom view
     * or a non-TextView custom view is left unchanged.
     */
    fun TabLayout.Tab.setTabSelectedStyle() {
        (customView as? TextView)?.let { p_2.w(it, 16f, "#1B1724") }
    }

    fun TabLayout.Tab.setTabUnselectedStyle() {
        (customView as? TextView)?.let { p_2.w(it, 16f, "#76737E") }

    }

    /**
     * Filled in initView before the mediator attaches; titles are read by page position, so the
     * order must match the navigator list.
     */
    private lateinit var tabs: List<String>

    /**
     * Scoped to this fragment by viewModels, so the saved page index outlives view recreation.
     */
    val mViewModel by viewModels<ViewerCountViewModel>()

    /**
     * These defaults remain if arguments is null or a key is missing.
     */
    private var zhuBoId: Int = 0
    private var isOwner: Boolean = false
    private var roomId: Int = 0
    private var isVip: Boolean = false
    private var zhuBoName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            zhuBoId = it.getInt(ARG_ANCHOR_ID)
            isOwner = it.getBoolean(OWNER)
            roomId = it.getInt(ARG_ROOM_ID)
            isVip = it.getBoolean(ARG_IS_VIP)
            // The "" default keeps the name non-null when the key is absent.
            zhuBoName = it.getString(ARG_ANCHOR_NAME, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mViewBinding = TabPagerBinding8.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Converts 480dp to pixels through fragmentDpToPx; this must run after onCreateView has
        // built the root.
        mViewBinding.root.layoutParams.height = fragmentDpToPx(480f)

        // 去掉背景变暗
        dialog?.window?.let { window ->
            val attributes = window.attributes
            attributes.dimAmount = 0.0f
            window.attributes = attributes
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initView() {
        // 今日 本周 本月
        tabs = listOf(
            requireActivity().getString(R.string.AudienceSideDiamondRankingToday),
            requireActivity().getString(R.string.AudienceSideDiamondRankingWeek),
            requireActivity().getString(R.string.AudienceSideDiamondRankingMonth))
            // tab 单击外部控制
        mViewBinding.tabs.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is stored as page 0.
                mViewModel.value = tab?.position ?: 0
                tab?.setTabSelectedStyle()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.setTabUnselectedStyle()
            }

            // Reselecting a tab keeps the current page and style as they are.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // All three navigators share one route and the same anchor and room extras, and differ
        // only in the type string; list index 0, 1, 2 maps to day, week, month, matching tabs.
        mViewBinding.pager.adapter = NavigatorFragmentAdapter(this, arrayListOf<Navigator>(
            TheRouter.build("/module_live/AudienceSideDiamondRankFragment").withString("diamond_rank_fragment_type", "diamondDay").withInt("user_id", zhuBoId).withString("user_name", zhuBoName).withBoolean("is_owner", isOwner).withInt("room_id", roomId).withBoolean("is_vip", isVip),
            TheRouter.build("/module_live/AudienceSideDiamondRankFragment").withString("diamond_rank_fragment_type", "diamondWeek").withInt("user_id", zhuBoId).withString("user_name", zhuBoName).withBoolean("is_owner", isOwner).withInt("room_id", roomId).withBoolean("is_vip", isVip),
            TheRouter.build("/module_live/AudienceSideDiamondRankFragment").withString("diamond_rank_fragment_type", "diamondMonth").withInt("user_id", zhuBoId).withString("user_name", zhuBoName).withBoolean("is_owner", isOwner).withInt("room_id", roomId).withBoolean("is_vip", isVip)
        ))
        // Keeps one page on each side alive, so on the middle page all three pages stay alive.
        mViewBinding.pager.offscreenPageLimit = 1
        // For example, a stored value of 1 reopens the week page after recreation; this is set
        // before the page callback below is registered.
        mViewBinding.pager.currentItem = mViewModel.value
        mViewBinding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the stored index in step with swipes as well as tab clicks.
                    mViewModel.value = position
                }
            }
        )

        // Attach must follow the adapter assignment; it makes one tab per page and calls this
        // lambda with each position.
        TabLayoutMediator(mViewBinding.tabs, mViewBinding.pager) {
                tab, position ->
            val textView = TextView(context).apply {
                text = tabs.get(position)
                gravity = Gravity.CENTER // 文字居中
            }
            tab.customView = textView

            // 默认无选中
            tab.setTabUnselectedStyle()

        }.attach()
    }

    companion object {
        // Static form of the tab mediator lambda, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun configureTab(fragment: AudienceSideDiamondRankingDialogFragment, tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) = with(fragment) {
            tab.customView = TextView(context).apply {
                text = tabs.get(position)
                gravity = Gravity.CENTER
            }
            tab.setTabUnselectedStyle()
        }

        /**
         * These keys must match the ones used when the argument bundle is built; the strings are
         * used exactly as written.
         */
        private const val ARG_ANCHOR_ID = "zhuBoId"
        private const val ARG_ANCHOR_NAME = "ZhoBoName"
        private const val OWNER = "owner"
        private const val ARG_ROOM_ID = "room_id"
        private const val ARG_IS_VIP = "is_vip"
    }
}
