/*
 * Shows wish-list settings for one anchor id, which is read from the fragment arguments. initView
 * sets up two routed pages that both get the same user_id, adds only the first tab, hides the tab
 * bar and shows a plain label instead. lazyInit asks the view model for the event-list status.
 * When eventListResult emits 1, a second tab is added, the bar appears and the label becomes
 * invisible. Swiping between pages is turned off.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.invisible
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAnchorWishSettingMainBinding
import tv.velnelin.live.live.ui.vm.AnchorWishViewModel

@AndroidEntryPoint
class AnchorWishSettingMainFragment :
    Hilt_AnchorWishSettingMainFragment<LiveFragmentAnchorWishSettingMainBinding, AnchorWishViewModel>(R.layout.live_fragment_anchor_wish_setting_main) {
    override val mViewBinding: LiveFragmentAnchorWishSettingMainBinding by FragmentViewBinding(
        LiveFragmentAnchorWishSettingMainBinding::class.java, this
    )
    override val mViewModel by viewModels<AnchorWishViewModel>()


    /**
     * Stays -1 when no argument is given; both pages receive this value as user_id.
     */
    private var mAnchorId: Int = -1

    override fun initParam() {

    }

    companion object {
        /** 上游一方id */
        const val ARG_ANCHOR_ID = "ANCHOR_ID"

        /**
         * @param anchorId 上游一方id
         */
        @JvmStatic
        fun newInstance(anchorId: Int) = AnchorWishSettingMainFragment().apply {
            // Building the fragment without newInstance leaves mAnchorId at -1.
            val bundle = Bundle()
            bundle.putInt(ARG_ANCHOR_ID, anchorId)
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The default is -1 if the key is missing from the bundle.
            mAnchorId = it.getInt(ARG_ANCHOR_ID, -1)
        }
    }

    override fun initData() {}

    override fun initViewModelObservable() {
        mViewModel.eventListResult.observeData(this@AnchorWishSettingMainFragment) {
            updateEventWishlistState(it)
        }
    }

    override fun initView() {
        // Page order is live wish list, then event wishlist, the same order in which the tabs are
        // added.
        val fragmentList = arrayListOf(
            TheRouter.build("/module_live/AnchorLiveWishListSettingFragment").withInt("user_id", mAnchorId),
            TheRouter.build("/module_live/AnchorEventWishlistSettingFragment").withInt("user_id", mAnchorId)
        )

        mViewBinding.tabLayout.addOnTabSelectedListener(AnchorWishTabListener(this))
        mViewBinding.viewPager.apply {
            adapter = NavigatorFragmentAdapter(this@AnchorWishSettingMainFragment, fragmentList)
            offscreenPageLimit = 1
            // This stops the pager from saving and restoring its own state.
            isSaveEnabled = false
            isUserInputEnabled = false
        }

        mViewBinding.tabLayout.addTab(
            mViewBinding.tabLayout.newTab().apply { text = getString(R.string.live_wish_list_settings) }, true
        )
        // While there is one tab, tvLiveWishlist takes the tab bar's place.
        mViewBinding.tabLayout.hide()
        mViewBinding.tvLiveWishlist.show()
    }

    override fun lazyInit() {
        mViewModel.loadEventListStatus()
    }

    private fun updateEventWishlistState(data: Int?) {
        // A result can arrive after the fragment is detached, and getString needs an attached
        // context.
        if (!isAdded || activity == null) return

        // The tabCount check stops a second emission from adding a duplicate tab; null or any
        // value other than 1 keeps the single-tab layout.
        if (data == 1 && mViewBinding.tabLayout.tabCount == 1) {
            mViewBinding.tabLayout.addTab(
                mViewBinding.tabLayout.newTab().apply { text = getString(R.string.live_event_wishlist_settings) },
                false
            )
            mViewBinding.tabLayout.show()
            mViewBinding.tvLiveWishlist.invisible()
        }
    }
}
