/*
 * Shows an anchor's wishlist to an audience member, using the anchor id and name that newInstance
 * stores in the arguments and onCreate reads back before initView uses them. initView builds two
 * routed pages of the same wishlist fragment, differing only in wish_type, inside a pager that
 * cannot be swiped. It starts with one selected tab and keeps the tab bar hidden. lazyInit asks
 * the view model for the event list status. The observed result can add a second tab, show the bar
 * and post a bus event.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationHelper
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAnchorWishAudienceMainBinding
import tv.velnelin.live.live.ui.vm.AnchorWishViewModel

@AndroidEntryPoint
class AnchorWishAudienceMainFragment :
    Hilt_AnchorWishAudienceMainFragment<LiveFragmentAnchorWishAudienceMainBinding, AnchorWishViewModel>(
        R.layout.live_fragment_anchor_wish_audience_main
    ) {
    override val mViewBinding: LiveFragmentAnchorWishAudienceMainBinding by FragmentViewBinding(
        LiveFragmentAnchorWishAudienceMainBinding::class.java, this
    )
    override val mViewModel: AnchorWishViewModel by viewModels()

    private var mAnchorName: String? = null
    /**
     * Stays -1 when no id was passed, since that is also the getInt default.
     */
    private var mAnchorId: Int = -1

    companion object {
        const val ARG_ANCHOR_ID = "ANCHOR_ID"
        const val ARG_ANCHOR_NAME = "ANCHOR_NAME"

        @JvmStatic
        fun newInstance(anchorId: Int, anchorName: String): AnchorWishAudienceMainFragment {
            val fragment = AnchorWishAudienceMainFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_ANCHOR_ID, anchorId)
            bundle.putString(ARG_ANCHOR_NAME, anchorName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields keep null and -1, so the title is hidden and both pages
        // receive user_id -1.
        arguments?.let {
            mAnchorId = it.getInt(ARG_ANCHOR_ID, -1)
            mAnchorName = it.getString(ARG_ANCHOR_NAME)
        }
    }

    override fun initParam() {
    }

    override fun initView() {
        if (mAnchorName.isNullOrEmpty()) {
            mViewBinding.titleText.hide()
        } else {
            mViewBinding.titleText.show()
            mViewBinding.titleText.text = getString(
                R.string.button_send_wants_to_zhuboname, mAnchorName
            )
        }
        val allWishlistNavigator = TheRouter.build("/module_live/AnchorWishlistAudienceFragment")
            .withInt("user_id", mAnchorId)
            .withString("user_name", mAnchorName)
            .withInt("wish_type", 1)
        val hybridWishlistNavigator = TheRouter.build("/module_live/AnchorWishlistAudienceFragment")
            .withInt("user_id", mAnchorId)
            .withString("user_name", mAnchorName)
            .withInt("wish_type", 2)

        val fragments = arrayListOf(
            allWishlistNavigator,
            hybridWishlistNavigator
        )
        // The listener is registered before addTab(wishTab, true), so the initial selection also
        // reaches it.
        mViewBinding.tabLayout.addOnTabSelectedListener(AnchorWishAudienceTabListener(this))
        mViewBinding.vp.adapter = NavigatorFragmentAdapter(this, fragments)
        mViewBinding.vp.offscreenPageLimit = 1
        // With saving disabled, the pager does not restore its own state after recreation.
        mViewBinding.vp.isSaveEnabled = false
        // Users cannot swipe, so pages change only through code.
        mViewBinding.vp.isUserInputEnabled = false

        val wishTab = mViewBinding.tabLayout.newTab()
        wishTab.text = getString(R.string.sender_wishlist_wishes)
        mViewBinding.tabLayout.addTab(wishTab, true)
        // The bar stays hidden while only one tab exists and is shown only when the activities tab
        // is added.
        mViewBinding.tabLayout.hide()
        // Opens the publish-event destination with arg_key set to "wish".
        mViewBinding.badgeText.setOnClick {
            NavigationHelper.findNavController(this).navigate(
                R.id.pub_bottom_publishEventFragment,
                bundleOf("arg_key" to "wish")
            )
        }
    }

    override fun initData() {
    }

    override fun lazyInit() {
        // The result arrives through eventListResult, which initViewModelObservable observes.
        mViewModel.loadEventListStatus()
    }

    override fun initViewModelObservable() {
        mViewModel.eventListResult.observeData(this) {
            updateEventWishlistState(it)
        }
    }

    // Adds the activities tab once the event wishlist state reports 1.
    private fun updateEventWishlistState(it: Int?) {
        // Returns early when the fragment is detached, because getString and the views need an
        // attached fragment.
        if (!isAdded || activity == null) {
            return
        }
        if (it == 1) {
            // This check stops repeated emissions from adding duplicate tabs. On the first 1 the
            // count goes from 1 to 2, and a later 1 sees 2 and does nothing.
            if (mViewBinding.tabLayout.tabCount == 1) {
                val actTab = mViewBinding.tabLayout.newTab()
                actTab.text = getString(R.string.sender_wishlist_activities)
                // The tab is added unselected, so the current page stays in front.
                mViewBinding.tabLayout.addTab(actTab, false)
                mViewBinding.tabLayout.show()

                // The event is posted only after the tab bar becomes visible, so listeners react
                // to the new layout.
                LiveEventBus.get<Unit>("updateWishlistDialogHeight").post(Unit)
            }
        }
    }
}
