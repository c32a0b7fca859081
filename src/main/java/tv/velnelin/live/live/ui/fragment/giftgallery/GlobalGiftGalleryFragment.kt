/*
 * Shows a two-tab pager for a gift gallery, passing the anchor id and name from the fragment
 * arguments into the pager adapter. A TabLayoutMediator links the tab row to the pager and labels
 * each tab by position. A posted task then zeroes the bottom padding of the tab views once they
 * exist. onDestroyView detaches the mediator. The companion functions repeat the labelling and
 * padding steps for a given fragment, and read its pagerAdapter and mViewBinding, so
 * setupViewPager must have run first.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery

import app.live.adapter2.GiftGalleryPagerAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentGlobalGiftGalleryBinding

@AndroidEntryPoint
class GlobalGiftGalleryFragment :
    Hilt_GlobalGiftGalleryFragment<LiveFragmentGlobalGiftGalleryBinding, BaseViewModel>(R.layout.live_fragment_global_gift_gallery) {

    override val mViewBinding: LiveFragmentGlobalGiftGalleryBinding by viewbind()

    override val mViewModel: BaseViewModel by viewModels()

    /**
     * Assigned only in setupViewPager; reading it earlier, including through setupViewPagerTab,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: GiftGalleryPagerAdapter
    /**
     * Nullable so onDestroyView can detach only a mediator that was actually created, then release
     * it with the destroyed views.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private var mAnchorId: Int = -1
    private var mAnchorName: String = ""

    override fun initParam() {
        // With no arguments bundle both fields keep their initial values; a present bundle lacking
        // a key gives the same fallbacks.
        arguments?.let {
            mAnchorId = it.getInt(ARG_ANCHOR_ID, -1)
            mAnchorName = it.getString(ARG_ANCHOR_NAME, "")
        }
    }

    override fun initView() {
        setupViewPager()
    }

    override fun initData() = Unit

    override fun lazyInit() {
    }

    override fun initViewModelObservable() = Unit

    private fun setupViewPager() {
        // Gets whatever initParam has stored by now; if it has not run, the adapter receives -1
        // and the initial empty name.
        pagerAdapter = GiftGalleryPagerAdapter(
            this,
            requireContext(),
            mAnchorId,
            mAnchorName
        )

        mViewBinding.pager.adapter = pagerAdapter
        mViewBinding.tabs.isVisible = true

        // Called once per adapter page as tabs are built; with three pages, position 2 falls to
        // the else branch and gets a blank label.
        tabLayoutMediator = TabLayoutMediator(
            mViewBinding.tabs, mViewBinding.pager
        ) { tab, position ->
            val context = pagerAdapter.context
            tab.text = when (position) {
                0 -> context.getString(R.string.live_normal_gift)
                1 -> context.getString(R.string.live_lucky_gift)
                else -> ""
            }
        }.also { it.attach() }

        // Runs after attach so the mediator has already added the tabs that the posted task walks.
        adjustTabIndicatorSpacing()
    }

    private fun adjustTabIndicatorSpacing() {
        // Posting waits until the tab views have been added; if the TabLayout's first child is not
        // a LinearLayout, the task exits without changes.
        mViewBinding.tabs.post {
            try {
                val tabStrip = mViewBinding.tabs.getChildAt(0) as? android.widget.LinearLayout ?: return@post
                val count = tabStrip.childCount
                for (i in 0 until count) {
                    val tabView = tabStrip.getChildAt(i)
                    // Left, top and right padding are kept as they are; only the bottom is set to
                    // zero.
                    tabView.setPadding(tabView.paddingLeft, tabView.paddingTop, tabView.paddingRight, 0)

                    // Only direct TextView children of each tab view are adjusted; deeper
                    // descendants keep their padding.
                    if (tabView is android.view.ViewGroup) {
                        for (j in 0 until tabView.childCount) {
                            val child = tabView.getChildAt(j)
                            if (child is android.widget.TextView) {
                                child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, 0)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Cosmetic padding tweak only; failures are ignored.
            }
        }
    }

    override fun onDestroyView() {
        // Detaching before super stops the mediator from updating tab and pager views that are
        // being torn down.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    companion object {
        // Static form of the tab mediator lambda, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun setupViewPagerTab(fragment: GlobalGiftGalleryFragment, tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
            val context = fragment.pagerAdapter.context
            tab.text = when (position) {
                0 -> context.getString(R.string.live_normal_gift)
                1 -> context.getString(R.string.live_lucky_gift)
                else -> ""
            }
        }

        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun runAdjustTabIndicatorSpacing(fragment: GlobalGiftGalleryFragment) {
            // Zeroes the bottom padding of each tab view and its text views; cosmetic, so failures are ignored.
            try {
                // Same strip check as the posted version, but it returns from the function instead
                // of from a post lambda.
                val tabStrip = fragment.mViewBinding.tabs.getChildAt(0) as? android.widget.LinearLayout ?: return
                for (i in 0 until tabStrip.childCount) {
                    val tabView = tabStrip.getChildAt(i)
                    tabView.setPadding(tabView.paddingLeft, tabView.paddingTop, tabView.paddingRight, 0)
                    if (tabView is android.view.ViewGroup) {
                        for (j in 0 until tabView.childCount) {
                            val child = tabView.getChildAt(j)
                            if (child is android.widget.TextView) {
                                child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, 0)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }


        /**
         * Private, so the argument names are read only inside this class, by initParam.
         */
        private const val ARG_ANCHOR_ID = "ANCHOR_ID"
        private const val ARG_ANCHOR_NAME = "ANCHOR_NAME"
    }
}
