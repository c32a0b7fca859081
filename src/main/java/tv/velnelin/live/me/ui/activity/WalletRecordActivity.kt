/*
 * Shows wallet history in two pages, income records and withdrawal records, behind a tab bar kept
 * in step with a ViewPager2. initView builds the tab titles, fills the pager from the view model's
 * fragments starting at its current tab, then binds tabs and pager with TabLayoutMediator, which
 * calls configureTab for each page. Tab and page changes go to listener objects that hold this
 * activity.
 */
package tv.velnelin.live.me.ui.activity

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.auto.common.p_2
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ui.BaseActivity
import tv.velnelin.live.base.ui.adapter.FragmentListAdapter
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityWalletRecordBinding
import tv.velnelin.live.me.ui.vm.WalletTabsViewModel

@AndroidEntryPoint
class WalletRecordActivity :
    Hilt_WalletRecordActivity<MeActivityWalletRecordBinding, WalletTabsViewModel>(){

    /**
     * Filled at the start of initView, before the mediator attaches. configureTab indexes it by
     * page position, so the adapter must not report more pages than this list holds.
     */
    private lateinit var tabs: List<String>
    private var mVPAdapter: FragmentListAdapter? = null

    internal fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.customView = TextView(this@WalletRecordActivity).apply {
            text = tabs[position]
            gravity = Gravity.CENTER
        }
        // Each new tab starts in the unselected style.
        setTabUnselectedStyle(tab)
    }

    fun setTabSelectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let { p_2.w(it, 14.0f, "#FE2BFF") }
    }

    fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let { p_2.w(it, 14.0f, "#76737E") }
    }

    private fun onBackClick(view: View) = finish()

    override fun initParam() { }

    override fun initView() {
        tabs = listOf(
            getString(R.string.income_record),
            getString(R.string.withdraw_record)
        )

        mViewBinding.tabs.addOnTabSelectedListener(WalletRecordTabListener(this))

        // 创建Adapter并且设置给ViewPager2
        mVPAdapter = FragmentListAdapter(this, mViewModel.tabFragments)
        mViewBinding.pager.run {
            adapter = mVPAdapter
            offscreenPageLimit = 2
            // Set before the mediator attaches, so the tab selected on attach matches this
            // starting page.
            setCurrentItem(mViewModel.currentTab)
            registerOnPageChangeCallback(WalletRecordPageListener(this@WalletRecordActivity))
        }

        // 绑定 TabLayout 和 ViewPager2
        TabLayoutMediator(mViewBinding.tabs, mViewBinding.pager, ::configureTab).attach()

        // 返回
        mViewBinding.icon.setOnClickListener(::onBackClick)
    }

    override fun initData() { }

    override fun initViewModelObservable() { }

    override val mViewBinding: MeActivityWalletRecordBinding by viewbind()
    override val mViewModel: WalletTabsViewModel by viewModels()

}
