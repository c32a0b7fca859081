/*
 * Shows one video-list page per country code in countryList, with a scrollable tab strip of flags
 * and names kept in step with a ViewPager2. initView builds each tab view and each router
 * Navigator in the same loop, so tab index, page index and countryObjList index always match. It
 * then selects the starting tab, attaches the adapter and both external listeners, and jumps to
 * countryPosition. Last, it adds an inline listener that scales tabs, scrolls the strip and
 * updates the header. countryList and countryPosition must be set before initView runs, because it
 * only reads them there.
 */
package tv.velnelin.live.explore.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.sahooz.library.countrypicker.Country
import com.therouter.TheRouter
import com.therouter.router.Navigator
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.explore.databinding.ExploreActivityCountryBinding
import tv.velnelin.live.explore.databinding.ExploreListLayoutCountryTabBinding
import tv.velnelin.live.explore.ui.vm.ExploreViewModel

@AndroidEntryPoint
class ExploreCountryActivity : Hilt_ExploreCountryActivity<ExploreActivityCountryBinding, ExploreViewModel>() {
    override val mViewModel: ExploreViewModel by viewModels()
    override val mViewBinding: ExploreActivityCountryBinding by ActivityViewBinding(ExploreActivityCountryBinding::class.java, this)

    @JvmField
    var countryList: MutableList<String>? = null

    @JvmField
    var countryPosition: Int? = 0

    /**
     * Holds null for codes that Country cannot resolve, which keeps positions aligned with tabs.
     */
    var countryObjList = mutableListOf<Country?>()

    override fun initParam() {
    }

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // 创建Tab并设置标题
        val fragments = mutableListOf<Navigator>()
        countryObjList.clear()
        countryList?.forEachIndexed { index, countryCode ->
            val tab = mViewBinding.tabLayout.newTab()
            val tabViewBinding = ExploreListLayoutCountryTabBinding.inflate(LayoutInflater.from(this@ExploreCountryActivity))
            val tabTitleTextView = tabViewBinding.tvName
            val country = Country.getCountryByLocale(countryCode)
            // Adding at index right after clear() appends in loop order. Null entries keep later
            // positions from shifting.
            countryObjList.add(index, country)
            if (country != null) {
                tabTitleTextView.text = country.name
                tabViewBinding.ivFlag.setImageResource(country.flag)
                if (index == 0) {
                    // The header starts from the first country; the page and tab listeners below
                    // change it afterwards.
                    mViewBinding.tvCountryName.text = country.name
                }
            } else {
                // An unknown code shows the raw code as the tab title, with no flag.
                tabTitleTextView.text = countryCode
            }
            tab.customView = tabViewBinding.root
            mViewBinding.tabLayout.addTab(tab)
            // Each page asks the video list for type "country", filtered by this country code.
            fragments.add(TheRouter.build("/module_home/VideoListFragment").withString("video_list_type", "country").withString("video_list_tag", countryCode))
        }
        // 关联ViewPager2
        if (countryList != null) {
            // Listeners added afterwards do not see this initial selection. A position with no tab
            // gives null, and nothing is selected.
            mViewBinding.tabLayout.getTabAt(countryPosition ?: 0)?.select()
        }
        mViewBinding.viewPager.adapter = NavigatorFragmentAdapter(this, fragments)
        // The page shown sets the header and selects its tab (and logs the page); a tapped tab
        // shows its page.
        mViewBinding.viewPager.registerOnPageChangeCallback(CountryPageChangeListener(this))
        mViewBinding.tabLayout.addOnTabSelectedListener(CountryTabSelectedListener(this))
        // Moves the pager to the starting page.
        mViewBinding.viewPager.setCurrentItem(countryPosition ?: 0)
        // 监听Tab选择
        mViewBinding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Every tab here has a custom view, so the scaling below reaches each tab.
                if (tab?.customView is ViewGroup) {
                    (tab.customView as? ViewGroup)?.scaleX = 1f
                    (tab.customView as? ViewGroup)?.scaleY = 1f
                    (tab.customView as? ViewGroup)?.post {
                        mViewBinding.tabLayout.run {
                            // Scrolls so the selected tab's custom view sits 20 px from the left
                            // edge. For example, x = 300 scrolls to 280, and a missing view
                            // scrolls to 0.
                            val left = getTabAt(selectedTabPosition)?.customView?.x?.minus(20)
                            smoothScrollTo(left?.toInt() ?: 0, 0)
                        }
                    }
                    // Leaves the header unchanged for a country that did not resolve.
                    countryObjList[tab.position]?.apply {
                        mViewBinding.tvCountryName.text = name
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView is ViewGroup) {
                    (tab.customView as? ViewGroup)?.scaleX = 0.9f
                    (tab.customView as? ViewGroup)?.scaleY = 0.9f
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Logs a screen_view event. Screen name and class are both this activity's simple name, and
     * the item name comes from the caller.
     */
    fun sendPageAnalytics(itemName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, ExploreCountryActivity::class.java.simpleName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, ExploreCountryActivity::class.java.simpleName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun setStatusBarAndNavigationBar() {
        val inset = WindowInsetsControllerCompat(window, window.decorView)
        inset.isAppearanceLightStatusBars = false//设置字体颜色,TRUE为黑色，FALSE为白色
        inset.isAppearanceLightNavigationBars = false
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
    }
}
