/*
 * Shows the red envelope record screen: a back button, a tab row built in code, and a pager
 * holding two RedEnvelopeRecordFragment pages that differ only by their "type" argument. Swiping
 * the pager is turned off, so tab selection is the only way to change pages. initView builds the
 * tabs first and then attaches the pager adapter. The selected and unselected tab text colours are
 * set by setSelected and setUnselected, which initTabLayout calls directly and from a tab
 * listener. Only bottom padding follows the system insets.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.base.ui.adapter.FragmentListAdapter
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentRedEnvelopeRecordParentBinding
import app.binding.TextImageBinding

/**
 * 红包记录页面
 */

class RedEnvelopeRecordParentFragment : BaseFragment<LiveFragmentRedEnvelopeRecordParentBinding, BaseViewModel2>(R.layout.live_fragment_red_envelope_record_parent) {

    private var mVPAdapter: FragmentListAdapter? = null

    override val mViewBinding: LiveFragmentRedEnvelopeRecordParentBinding by viewbind()

    override val mViewModel: BaseViewModel2 by viewModels()

    override fun initParam() {

    }

    override fun initView() {
        // Only the bottom padding changes; the other sides of the root keep their layout padding.
        mViewBinding.root.applyInsets(::applySystemInsets)
        mViewBinding.imageView.setOnClickListener { parentFragmentManager.popBackStack() }

        initTabLayout()

        //禁止ViewPager滑动切换
        mViewBinding.viewPager.isUserInputEnabled = false
        // Page order must match the tab order in initTabLayout: type 0 goes with the first
        // (joined) tab and type 1 with the second (issued) tab.
        val fragments = arrayListOf<Fragment>(
            RedEnvelopeRecordFragment().apply {
                arguments = Bundle().apply { putInt("type", 0) }
            },
            RedEnvelopeRecordFragment().apply {
                arguments = Bundle().apply { putInt("type", 1) }
            }
        )
        mVPAdapter = FragmentListAdapter(
            this,
            fragments
        )
        mViewBinding.viewPager.apply {
            adapter = mVPAdapter
            // With two pages and a limit of 2, both pages stay alive, so switching tabs does not
            // rebuild a page.
            offscreenPageLimit = fragments.size
        }
    }

    companion object {
        /** Also called as a static by FragmentFunctionDispatcher. */
        @JvmStatic
        fun applySystemInsets(insetView: View, systemInsets: Insets) {
            insetView.updatePadding(bottom = systemInsets.bottom)
        }
    }

    override fun initData() {

    }

    override fun initViewModelObservable() {

    }

    override fun lazyInit() {

    }

    private fun initTabLayout() {
        // 动态添加自定义布局的Tab
        listOf(getString(R.string.joined_red_envelopes), getString(R.string.issued_red_envelopes)).forEach { text ->
            val tab = mViewBinding.tabLayout.newTab()
            tab.customView = TextImageBinding.inflate(LayoutInflater.from(context)).apply {
                this.textImage.text = text
            }.root
            mViewBinding.tabLayout.addTab(tab)
        }

        // 设置默认选中的Tab
        val tab = mViewBinding.tabLayout.getTabAt(0)
        tab?.select()
        tab?.let { setSelected(it) }

        // The pager follows the selected tab (the tabs and pages share their order)
        mViewBinding.tabLayout.addOnTabSelectedListener(RedEnvelopeTabSelectionListener(this))
        // 切换Tab时更新文字颜色
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab throws here, unlike the two callbacks below, which skip a null tab.
                setSelected(tab!!)
            }

            override fun onTabUnselected(it: TabLayout.Tab?) {
                it?.let { setUnselected(it) }
            }

            override fun onTabReselected(it: TabLayout.Tab?) {
                it?.let { setSelected(it) }
            }
        })
    }

    /**
     * Looks up the textImage view inside the tab's custom view; a tab without a custom view or
     * without that view is left unchanged.
     */
    fun setSelected(tab: TabLayout.Tab) {
        tab.customView?.let {
            val tabText = it.findViewById<TextView>(R.id.textImage)
            tabText?.setTextColor(Color.parseColor("#FE2BFF"))
        }
    }

    fun setUnselected(tab: TabLayout.Tab) {
        tab.customView?.let {
            val tabText = it.findViewById<TextView>(R.id.textImage)
            tabText?.setTextColor(Color.parseColor("#99FFFFFF"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter when the view is destroyed; initView creates a new one.
        mViewBinding.viewPager.adapter = null
    }
}
