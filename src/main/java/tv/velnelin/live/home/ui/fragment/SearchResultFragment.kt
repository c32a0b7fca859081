/*
 * Hosts search results as two swipeable tabs, users first and live streams second, each a fragment
 * created through TheRouter from its path. initView builds the fragment list and a matching list
 * of tab titles, and gives a ViewPager2 a FragmentListAdapter. TabLayoutMediator then puts one
 * custom TextView in each tab, and a selection listener restyles those TextViews. The remaining
 * lifecycle overrides only log.
 */
package tv.velnelin.live.home.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ui.adapter.FragmentListAdapter
import tv.velnelin.live.common.ui.vm.PlaceholderViewModel
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeFragmentSearchResultBinding

@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment<HomeFragmentSearchResultBinding, PlaceholderViewModel>(R.layout.home_fragment_search_result) {
    override val mViewBinding: HomeFragmentSearchResultBinding by FragmentViewBinding(HomeFragmentSearchResultBinding::class.java, this)
    /**
     * This screen keeps no data of its own, and this view model only fills the base class's type
     * parameter.
     */
    override val mViewModel: PlaceholderViewModel by viewModels()


    private var mVPAdapter: FragmentListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun initParam() {
    }

    override fun initView() {
        // Both router calls use !!, so an unresolved path throws a NullPointerException here. List
        // order fixes tab order.
        val fragments: List<Fragment> = arrayListOf(TheRouter.build("/module_home/SearchUserFragment").createFragment()!!,
            TheRouter.build("/module_home/SearchLiveFragment").createFragment()!!)
        // Indexed by the same position as fragments: 0 is users, 1 is live.
        val tabTexts = listOf(getString(R.string.txt_user_search_result),getString(R.string.txt_live_search_result))
        // Registered before the mediator is attached, so it is in place before tabs are created
        // and selected.
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabSelectedStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabUnselectedStyle(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        mVPAdapter = FragmentListAdapter(requireActivity(), fragments)
        mViewBinding.viewPager.apply {
            // With only two pages, a limit of 2 keeps both result fragments alive off screen
            // instead of recreating them on swipes.
            offscreenPageLimit = 2
            adapter = mVPAdapter
            registerOnPageChangeCallback(PageChangeCallback())
        }
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            val textView = TextView(context).apply {
                text = tabTexts[position]
                gravity = Gravity.CENTER
            }
            tab.customView = textView
            // Every tab starts unselected, and only the listener above switches a tab to the
            // selected style.
            setTabUnselectedStyle(tab)
        }.attach()

    }

    override fun initViewModelObservable() {
    }

    override  fun initData() {
    }

    override  fun lazyInit() {
    }

    fun setTabSelectedStyle(tab: TabLayout.Tab) {
        // A tab whose custom view is not a TextView is left unchanged, as in the unselected style
        // below.
        val textView: TextView? = tab.customView as? TextView
        if (textView != null) {
            textView.textSize = 16F
            textView.setTextColor(Color.parseColor("#FE2BFF"))
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        val textView: TextView? = tab.customView as? TextView
        if (textView != null) {
            textView.textSize = 16F
            textView.setTextColor(Color.parseColor("#76737E"))
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchResultFragment {
            return SearchResultFragment()
        }
    }

    class PageChangeCallback : ViewPager2.OnPageChangeCallback()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        /**
         * These lifecycle overrides log under one tag, so the attach, resume, pause, stop and
         * detach order can be traced in logcat.
         */
        Log.i("searchFragment", "searchResultFragment.onAttach")
    }

    override fun onPause() {
        super.onPause()
        Log.i("searchFragment", "searchResultFragment.onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.i("searchFragment", "searchResultFragment.onResume")
    }

    override fun onStop() {
        super.onStop()
        Log.i("searchFragment", "searchResultFragment.onStop")
    }

    override fun onDetach() {
        super.onDetach()
        Log.i("searchFragment", "searchResultFragment.onDetach")
    }
}
