/*
 * Hosts a two-tab gift gallery in which a ViewPager2 is bound to a TabLayout through a
 * TabLayoutMediator that inflates a custom view for each tab. The anchor id and name come from the
 * fragment arguments, and the name goes into the first tab's title. Page changes go to a
 * GiftGalleryPageChangeCallback. updateTabBackgrounds restyles the selected tab, and
 * notifyTabChange publishes a position through the Fragment Result API. The pager adapter must be
 * set before the mediator attaches, so setupViewPager has to run before setupTabLayout.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.live.databinding.LiveFragmentGiftGalleryMainBinding
import navigation.NavigationHelper
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.live.R

class GiftGalleryMainFragment : Hilt_GiftGalleryMainFragment<LiveFragmentGiftGalleryMainBinding, BaseViewModel>(R.layout.live_fragment_gift_gallery_main) {

    companion object {
        private const val ARG_ANCHOR_ID = "ANCHOR_ID"
        private const val ARG_ANCHOR_NAME = "ARG_ANCHOR_NAME"

        @JvmStatic
        fun newInstance(anchorId: Int, anchorName: String): GiftGalleryMainFragment {
            val fragment = GiftGalleryMainFragment()
            val args = Bundle()
            args.putInt(ARG_ANCHOR_ID, anchorId)
            args.putString(ARG_ANCHOR_NAME, anchorName)
            fragment.arguments = args
            return fragment
        }
    }

    override val mViewBinding: LiveFragmentGiftGalleryMainBinding by FragmentViewBinding(
        LiveFragmentGiftGalleryMainBinding::class.java,
        this
    )

    override val mViewModel: BaseViewModel by viewModels()

    @JvmField
    var mAnchorId: Int = -1
    @JvmField
    var mAnchorName: String? = null

    private lateinit var pagerAdapter: GiftGalleryPagerAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Indexed by tab position, so the array needs at least as many entries as the adapter has
     * pages.
     */
    private val tabBackgrounds = arrayOf(
        R.drawable.bg_gradient_purple_red,
        R.drawable.bg_gradient_gray_light
    )

    override fun initParam() {
        // If there are no arguments, the fields keep their defaults of -1 and null.
        arguments?.let {
            mAnchorId = it.getInt(ARG_ANCHOR_ID, -1)
            mAnchorName = it.getString(ARG_ANCHOR_NAME)
        }
    }

    override fun initView() {
        setupViewPager()
        setupTabLayout()
        setOnClick(mViewBinding.iconImage) {
            gotoRule()
        }
    }

    override fun lazyInit() {}

    override fun initViewModelObservable() {}

    override fun initData() {}

    // --- Setup ViewPager ---
    private fun setupViewPager() {
        pagerAdapter = GiftGalleryPagerAdapter(this, this)
        mViewBinding.viewPager.adapter = pagerAdapter

        // Register page change callback
        mViewBinding.viewPager.registerOnPageChangeCallback(
            GiftGalleryPageChangeCallback(this)
        )
    }

    private fun setupTabLayout() {
        // An empty or missing anchor name falls back to the generic title string.
        val myGiftName = if (!mAnchorName.isNullOrEmpty()) {
            getString(R.string.gift_gallery_my_gifts, mAnchorName!!)
        } else {
            getString(R.string.gift_gallery_my_gifts_default)
        }

        val tabTitles = arrayOf(
            myGiftName,
            getString(R.string.gift_gallery_mystery)
        )

        // The lambda runs once per tab when the mediator attaches. tabTitles is indexed by
        // position, so there can be no more pages than the two titles.
        tabLayoutMediator = TabLayoutMediator(
            mViewBinding.tabLayout,
            mViewBinding.viewPager
        ) { tab, position ->
            val tabView = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_gift_gallery_tab, tab.view, false)
            tab.customView = tabView
            tabView.findViewById<TextView>(R.id.tv_tab_title)?.text = tabTitles[position]
            // Every tab starts with its gradient here, and updateTabBackgrounds(0) then clears it
            // from the tabs that are not selected.
            tab.view.setBackgroundResource(tabBackgrounds[position])
            tab.view.setPadding(0, 0, 0, 0)
        }
        tabLayoutMediator?.attach()

        // Set initial state
        updateTabBackgrounds(0)
    }

    private fun updateCustomTabState(tab: TabLayout.Tab, isSelected: Boolean) {
        val textView = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
        // A tab without the custom view, or without the title TextView, is left unstyled.
        if (textView != null) {
            if (isSelected) {
                textView.alpha = 1.0f
                // textSize is set in sp, so the selected title grows from 13 to 14 and becomes
                // fully opaque.
                textView.textSize = 14f
            } else {
                textView.alpha = 0.7f
                textView.textSize = 13f
            }
        }
    }

    fun notifyTabChange(position: Int) {
        // Notify fragments via Fragment Result API
        val result = bundleOf(
            "tab_position" to position
        )
        // Any listener registered on the parent FragmentManager under "tab_change_request"
        // receives the position in the bundle under "tab_position".
        parentFragmentManager.setFragmentResult("tab_change_request", result)
    }

    fun updateTabBackgrounds(position: Int) {
        for (i in 0 until mViewBinding.tabLayout.tabCount) {
            val tab = mViewBinding.tabLayout.getTabAt(i)
            if (tab != null) {
                // Reset default tab padding
                tab.view.setPadding(0, 0, 0, 0)
                if (i == position) {
                    tab.view.setBackgroundResource(tabBackgrounds[i])
                    tab.view.isSelected = true
                    updateCustomTabState(tab, true)
                } else {
                    // Only the selected tab keeps a gradient, and the others show no background at
                    // all.
                    tab.view.background = null
                    tab.view.isSelected = false
                    updateCustomTabState(tab, false)
                }
            }
        }
    }

    private fun gotoRule() {
        // Opens the web view destination with the "naming-gift" key, a content background of 0 and
        // a title colour of -1, which as an ARGB int is opaque white.
        NavigationHelper.findNavController(this).navigate(
            R.id.resultViewWebViewFragmentId,
            Bundle().apply {
                putString("arg_key", "naming-gift")
                putInt("arg_content_background_color", 0)
                putInt(
                    "arg_navigation_icon_res",
                    R.drawable.svg_arrow_back_black
                )
                putInt("arg_title_color", -1)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching removes the mediator's listeners from the TabLayout and ViewPager2 of the view
        // being destroyed.
        tabLayoutMediator?.detach()
    }
}
