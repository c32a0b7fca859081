/*
 * Shows a two-tab pager of contribution lists, one page per tab, each page a child fragment
 * created through TheRouter. Arguments read in onCreate are passed to both child fragments.
 * onViewCreated runs initData before initView, because initView reads the lateinit tabs and
 * fragments that initData assigns. The pager's current page is stored in the shared view model and
 * restored when the view is rebuilt. Tabs use TextView custom views, which a selection listener
 * restyles.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabPagerBinding6
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.therouter.TheRouter
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ui.adapter.FragmentListAdapter
import tv.velnelin.live.live.ui.vm.GiftViewModel
import javax.inject.Inject

class LiveContributeListFragment @Inject constructor(
) : Hilt_LiveContributeListFragment() {

    /**
     * Holds curIndex, the last selected page, so the pager can return to that page after its view
     * is rebuilt.
     */
    val mViewModel: GiftViewModel by viewModels()
    private lateinit var mBinding: TabPagerBinding6
    private lateinit var fragments: List<Fragment>
    private lateinit var tabs: List<String>

    /**
     * These four fields stay at 0 or false when no arguments bundle is set, and those values are
     * then passed on to both child fragments.
     */
    private var roomId: Int = 0
    private var liveId: Int = 0
    private var zhuBoId: Int = 0
    private var isOwner: Boolean = false

    private var mVPAdapter: FragmentListAdapter? = null

    companion object {
        // Static form of the tab mediator lambda, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun configureTab(fragment: LiveContributeListFragment, tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) = with(fragment) {
            tab.customView = TextView(context).apply {
                text = tabs[position]
                gravity = Gravity.CENTER
            }
            setTabUnselectedStyle(tab)
        }

        private const val ARG_ANCHOR_ID = "zhuBoId"
        private const val ARG_LIVE_ID = "liveId"
        private const val ARG_ROOM_ID = "room_id"
        private const val OWNER = "owner"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            zhuBoId = it.getInt(ARG_ANCHOR_ID)
            liveId = it.getInt(ARG_LIVE_ID)
            roomId = it.getInt(ARG_ROOM_ID)
            isOwner = it.getBoolean(OWNER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with the context's inflater rather than the one passed in, and it
        // is not attached, because the framework attaches the returned root itself.
        mBinding = TabPagerBinding6.bind(
            LayoutInflater.from(requireContext()).inflate(2131558738, container, false)
        )
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Fixes the root height at 480 dp each time the fragment starts.
        mBinding.root.layoutParams.height = fragmentDpToPx(480f)

        // Runs only when a dialog window exists; the attributes are copied out, changed and
        // assigned back so that the window applies the zero dim.
        dialog?.window?.let { win ->
            val params = win.attributes  // 먼저 attributes 가져오기
            params.dimAmount = 0f        // dim 제거
            win.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()

    }

    private fun initData() {
        // Tab titles line up by index with the fragments list below, and the mediator reads them
        // by pager position.
        tabs = listOf(getString(2132018407), getString(2132018414))

        // The two pages differ only in the contribute_list_fragment_type value; the !! throws if
        // the route does not create a fragment.
        fragments = arrayListOf<Fragment>(
            TheRouter.build("/module_live/ContributeChildFragment")
                .withString("contribute_list_fragment_type", "thisLive")
                .withInt("user_id", zhuBoId)
                .withInt("live_id", liveId)
                .withInt("room_id", roomId)
                .withBoolean("is_owner", isOwner)
                .createFragment()!!,

            TheRouter.build("/module_live/ContributeChildFragment")
                .withString("contribute_list_fragment_type", "today")
                .withInt("user_id", zhuBoId)
                .withInt("live_id", liveId)
                .withInt("room_id", roomId)
                .withBoolean("is_owner", isOwner)
                .createFragment()!!
        )
    }

    private fun initView() {

        // Registered before the mediator attaches, so tab selections made while tabs are added
        // also get restyled.
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { setTabSelectedStyle(it) }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setTabUnselectedStyle(it) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        mVPAdapter = FragmentListAdapter(this, fragments)
        mBinding.pager.adapter = mVPAdapter
        // With only two pages, a limit of 1 keeps the page that is not shown alive.
        mBinding.pager.offscreenPageLimit = 1
        // Set before the mediator attaches, so the tab strip opens on the restored page.
        mBinding.pager.currentItem = mViewModel.curIndex

        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Saves every page change, including swipes, for the restore step above.
                mViewModel.curIndex = position

            }
        })

        // Every tab starts in the unselected style; only a later selection event makes a tab bold.
        TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position ->
            val tv = TextView(context).apply {
                text = tabs[position]
                gravity = Gravity.CENTER
            }
            tab.customView = tv

            // 초기 상태는 선택 해제 스타일로 통일
            setTabUnselectedStyle(tab)
        }.attach()
    }

    /**
     * Changes only TextView custom views; a tab with any other custom view, or with none, is left
     * as it is.
     */
    private fun setTabSelectedStyle(tab: TabLayout.Tab) {
        tab.customView?.let { v ->
            (v as? TextView)?.apply {
                textSize = 16f
                setTextColor(Color.parseColor("#1B1824"))
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }
    }

    private fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        tab.customView?.let { v ->
            (v as? TextView)?.apply {
                textSize = 16f
                setTextColor(Color.parseColor("#76737E"))
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }
}
