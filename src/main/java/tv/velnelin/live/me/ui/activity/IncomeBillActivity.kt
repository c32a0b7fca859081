/*
 * Shows the user's income bill as one page per tab. initData asks IncomeBillViewModel to load, and
 * initViewModelObservable collects its flow while the screen is at least STARTED. A successful
 * state carries the tab list, which initTabLayout turns into router-built pages and titles for the
 * view pager. TabLayoutMediator creates a plain TextView for each tab, and IncomeBillTabListener
 * calls back into setTabSelectedStyle and setTabUnselectedStyle as the selection changes.
 */
package tv.velnelin.live.me.ui.activity

import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.auto.common.p_2
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.therouter.TheRouter
import com.therouter.router.Navigator
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.bean.IncomeBillTabInfo
import tv.velnelin.live.me.databinding.MeActivityIncomeBillBinding
import tv.velnelin.live.me.ui.vm.IncomeBillViewModel

class IncomeBillActivity : Hilt_IncomeBillActivity<MeActivityIncomeBillBinding, IncomeBillViewModel>() {

    override fun initParam() {
    }

    override fun initView() {
        // 添加返回按钮点击事件
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }
        // 点击跳转到提现页面
        mViewBinding.titleText.setOnClick {
            TheRouter.build("/module_me/WalletWithDrawActivity").navigation()
        }

        // The withdraw link in the title is visible only when UserSession.autoLogin is true.
        if (UserSession.autoLogin) {
            mViewBinding.titleText.show()
        } else {
            mViewBinding.titleText.hide()
        }
    }

    override fun initData() {
        mViewModel.loadData()
    }

    override fun initViewModelObservable() {
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and starts again when it
            // returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.flow.collect { state ->
                    if (state.isSuccess) {
                        @Suppress("UNCHECKED_CAST")
                        (state.data as List<IncomeBillTabInfo?>?)?.let { initTabLayout(it) }
                    }
                }
            }
        }
    }

    override val mViewModel: IncomeBillViewModel by viewModels()

    override val mViewBinding: MeActivityIncomeBillBinding by ActivityViewBinding(MeActivityIncomeBillBinding::class.java, this)

     fun initTabLayout(incomeBillTabList: List<IncomeBillTabInfo?>) {
        val fragmentList = ArrayList<Navigator>()
        val titleList = ArrayList<String?>()

        // Null items are skipped for both lists together, which keeps them index-aligned: [A,
        // null, B] gives two pages titled A and B, so titleList[position] matches each page.
        incomeBillTabList.forEach { item ->
            item?.let {
                // Each page passes the tab's profitKind to the fragment under the key
                // IncomeBillRecordType.
                fragmentList.add(
                    TheRouter.build("/module_me/IncomeBillFragment")
                        .withInt("IncomeBillRecordType", it.profitKind)
                )

                titleList.add(it.title)
            }
        }

        mViewBinding.tabLayout.addOnTabSelectedListener(IncomeBillTabListener(this))
        mViewBinding.viewPager.apply {
            adapter = NavigatorFragmentAdapter(this@IncomeBillActivity, fragmentList)
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
        }

        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            val textView = TextView(this)
            textView.text = titleList[position]
            textView.gravity = Gravity.CENTER
            tab.customView = textView
            // Every tab starts in the unselected style; only the listener's callbacks switch it to
            // the selected one.
            setTabUnselectedStyle(tab)
        }.attach()
    }

     fun setTabSelectedStyle(tab: TabLayout.Tab) {
        val textView = tab.customView as? TextView
        if (textView != null) {
            // Both styles pass the same 14f value and differ only in the colour string.
            p_2.w(textView, 14f, "#FE2BFF")
        }
    }

     fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        val textView = tab.customView as? TextView
        if (textView != null) {
            p_2.w(textView, 14f, "#76737E")
        }
    }
}
