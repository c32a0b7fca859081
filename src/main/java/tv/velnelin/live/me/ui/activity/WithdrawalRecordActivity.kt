/*
 * Shows withdrawal records in four tabs over a pager, where each page is the same record fragment
 * route given a different WithdrawalRecordType string. A TabLayoutMediator makes every tab a
 * centred TextView with its title and the unselected style. WithdrawalRecordTabListener then calls
 * back into the two style methods here as tabs are selected and unselected.
 */
package tv.velnelin.live.me.ui.activity

import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.auto.common.p_2
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.therouter.TheRouter
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityWithdrawalRecordBinding
import tv.velnelin.live.me.ui.vm.WalletViewModel

class WithdrawalRecordActivity :
    Hilt_WithdrawalRecordActivity<MeActivityWithdrawalRecordBinding, WalletViewModel>() {

    override val mViewModel: WalletViewModel by viewModels()
    override val mViewBinding: MeActivityWithdrawalRecordBinding by ActivityViewBinding(
        MeActivityWithdrawalRecordBinding::class.java,
        this
    )


    override fun initParam() {}

    override fun initData() {}

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // All, In process, Withdraw 、Revoked
        val navigatorList = arrayListOf(
            TheRouter.build("/module_me/WithdrawalRecordFragment").withString(
                "WithdrawalRecordType", "all"
            ),
            TheRouter.build("/module_me/WithdrawalRecordFragment").withString(
                "WithdrawalRecordType", "In_process"
            ),
            TheRouter.build("/module_me/WithdrawalRecordFragment").withString(
                "WithdrawalRecordType", "Withdrawn"
            ),
            TheRouter.build("/module_me/WithdrawalRecordFragment").withString(
                "WithdrawalRecordType", "Revoked"
            ),
        )
        // Titles are read by position, so this list must keep the same order and length as
        // navigatorList; a shorter list would throw when the mediator builds a tab.
        val titleTexts = listOf(
            getString(R.string.text_all),
            getString(R.string.text_in_process),
            getString(R.string.text_withdrawn),
            getString(R.string.text_revoked)
        )
        // The listener holds this activity and restyles tabs by calling setTabSelectedStyle and
        // setTabUnselectedStyle.
        mViewBinding.tabLayout.addOnTabSelectedListener(WithdrawalRecordTabListener(this))
        mViewBinding.pager.apply {
            adapter = NavigatorFragmentAdapter(this@WithdrawalRecordActivity, navigatorList)
            // Keeps one page on each side of the current page in memory.
            offscreenPageLimit = 1
        }
        // The mediator builds one tab per pager page and runs this block for each one; attach()
        // links tab selection and pager scrolling both ways.
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.pager) { tab, position ->
            val tabView = TextView(this).apply {
                text = titleTexts[position]
                gravity = Gravity.CENTER
            }
            tab.customView = tabView
            // Every tab starts in the unselected style, and selection styling comes only through
            // the listener.
            setTabUnselectedStyle(tab)
        }.attach()
    }

    /**
     * Passes the tab's TextView, a size of 14f and a colour string to p_2.w; the unselected
     * version differs only in the colour. A tab without a TextView custom view is skipped.
     */
    fun setTabSelectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let { p_2.w(it, 14f, "#FE2BFF") }
    }

    fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let { p_2.w(it, 14f, "#76737E") }
    }

    override fun initViewModelObservable() {}

}
