/*
 * Builds a tabbed pager of admin record pages, one page for each moderation action (mute, kick,
 * block) that the activity-scoped permission result grants. initView reads that result once and
 * collects a router navigator and a title for each granted action. It then links the tab layout
 * and the pager through a mediator, so that selecting a tab or swiping a page keeps the two in
 * sync and restyles the tab text. The other lifecycle hooks are empty.
 */
package tv.velnelin.live.live.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.auto.common.p_2
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import com.therouter.router.Navigator
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.common.R
import tv.velnelin.live.common.databinding.CommonFragmentAdminRecordParentBinding
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel

class AudienceAdminRecordParentFragment :
    BaseFragment<CommonFragmentAdminRecordParentBinding, BaseViewModel2>(R.layout.common_fragment_admin_record_parent) {
    override val mViewBinding: CommonFragmentAdminRecordParentBinding by FragmentViewBinding(
        CommonFragmentAdminRecordParentBinding::class.java,
        this
    )

    override val mViewModel: BaseViewModel2 by viewModels()

    /**
     * Shared at activity scope, so this fragment sees the permission result that the host activity
     * stored.
     */
    private val liveDataSharedViewModel: AdminPermissionViewModel by activityViewModels()

    override fun initParam() {
    }

    override fun lazyInit() {
    }

    override fun initView() {
        val fragmentList = arrayListOf<Navigator>()
        val titles = mutableListOf<String>()
        // If the value or its second part is null, both lists stay empty and the pager gets no
        // pages; nothing observes later changes.
        liveDataSharedViewModel.permissionResult.value?.second?.let { result ->
            // Use a list of triples to handle the mapping of permission, optType, and string resource together
            val optTypeList = listOf(
                Triple(result.mute, "mute", R.string.muteApplyRecordTitle),
                Triple(result.kick, "kick", R.string.kickApplyRecordTitle),
                Triple(result.block, "block", R.string.blockApplyRecordTitle)
            )

            // The order of the triples sets the tab order, e.g. mute false, kick true, block true
            // gives kick at 0 and block at 1; each navigator and its title are added together, so
            // their indexes match.
            optTypeList.forEach { (hasPermission, optType, titleRes) ->
                if (hasPermission) {
                    fragmentList.add(TheRouter.build("/module_common/AdminRecordFragment")
                        .withString("admin_optType", optType))
                    titles.add(getString(titleRes))
                }
            }
        }


        // Hides the tabLayout and viewPager views; the code below uses mTabLayout and mViewPager
        // instead.
        mViewBinding.tabLayout.visibility = View.GONE
        mViewBinding.viewPager.visibility = View.GONE
        // Add TabSelectionListener
        mViewBinding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewBinding.mViewPager.currentItem = tab.position
                setTabSelectedStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabUnselectedStyle(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        mViewBinding.mViewPager.apply {
            adapter = NavigatorFragmentAdapter(this@AudienceAdminRecordParentFragment, fragmentList)
            offscreenPageLimit = 1
        }
        // The mediator makes one tab per adapter item, so titles[position] relies on titles having
        // the same size and order as fragmentList.
        TabLayoutMediator(mViewBinding.mTabLayout, mViewBinding.mViewPager) { tab, position ->
            val textView = TextView(context)
            // Directly use the list index without additional checks
            textView.text = titles[position]
            textView.gravity = Gravity.CENTER
            tab.customView = textView
            // Every tab starts unselected; the listener above restyles whichever tab becomes
            // selected.
            setTabUnselectedStyle(tab)
        }.attach()
    }


    /**
     * Selected and unselected styles pass the same 16f size and differ only in the colour string.
     */
    fun setTabSelectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let {
            p_2.w(it, 16f, "#FE2BFF")
        }
    }

    fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let {
            p_2.w(it, 16f, "#76737E")
        }
    }

    override fun initData() {

    }

    override fun initViewModelObservable() {}

    companion object
}
