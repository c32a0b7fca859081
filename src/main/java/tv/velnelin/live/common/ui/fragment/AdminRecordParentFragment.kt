/*
 * Hosts a three-tab screen: a TabLayout bound to a ViewPager whose pages are AdminRecordFragment
 * routes, each built with a different admin_optType. initView builds matching title and page
 * lists, sets the adapter, and lets TabLayoutMediator give every tab a TextView title styled as
 * unselected. It also attaches to the tab layout a listener created with this fragment. The two
 * style methods differ only in the text colour they set on a tab's TextView. The data, observer,
 * lazy and parameter hooks are empty.
 */
package tv.velnelin.live.common.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.common.R
import tv.velnelin.live.common.databinding.CommonFragmentAdminRecordParentBinding

class AdminRecordParentFragment :
    BaseFragment<CommonFragmentAdminRecordParentBinding, BaseViewModel2>(R.layout.common_fragment_admin_record_parent) {

    override val mViewModel: BaseViewModel2 by viewModels()

    override val mViewBinding: CommonFragmentAdminRecordParentBinding by FragmentViewBinding(CommonFragmentAdminRecordParentBinding::class.java, this)

    override fun initView() {
        // Titles are matched to pages by index, so this list and the page list must keep the same
        // order and length. For example, position 2 pairs base_forbidden with the page routed with
        // "block".
        val your_tab_list = listOf(
            getString(R.string.base_silence),
            getString(R.string.base_kick),
            getString(R.string.base_forbidden)
        )
        val your_fragment_list = arrayListOf(
            TheRouter.build("/module_common/AdminRecordFragment").withString("admin_optType", "mute"),
            TheRouter.build("/module_common/AdminRecordFragment").withString("admin_optType", "kick"),
            TheRouter.build("/module_common/AdminRecordFragment").withString("admin_optType", "block")
        )
        // The other tab layout and pager in the binding are hidden, and tabLayout and viewPager
        // are the ones wired below.
        mViewBinding.mTabLayout.visibility = View.GONE
        mViewBinding.mViewPager.visibility = View.GONE
        mViewBinding.tabLayout.addOnTabSelectedListener(AdminTabListener(this))
        val viewPager = mViewBinding.viewPager
        viewPager.adapter = NavigatorFragmentAdapter(this, your_fragment_list)
        // Keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1
        // Each tab shows its title in a centred TextView, initially styled as unselected
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            val textView = TextView(context)
            textView.text = your_tab_list[position]
            textView.gravity = 17
            tab.customView = textView
            setTabUnselectedStyle(tab)
        }.attach()
    }

    fun setTabSelectedStyle(tab: TabLayout.Tab) {
        // A tab without a TextView custom view is left unchanged.
        val textView = tab.customView as? TextView
        if (textView != null) {
            textView.setTextSize(16.0f)
            textView.setTextColor(android.graphics.Color.parseColor("#FE2BFF"))
        }
    }

    fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        val textView = tab.customView as? TextView
        if (textView != null) {
            textView.setTextSize(16.0f)
            textView.setTextColor(android.graphics.Color.parseColor("#76737E"))
        }
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
    }

    override fun lazyInit() {
    }

    override fun initParam() {
    }

    companion object
}
