/*
 * Applies the live-room type picked in LiveTypeDialogFragment's tabs. It records selectLiveType
 * and selectLiveTicket on the fragment, shows exactly one of the footer, body or header views, and
 * sets whether textRight is enabled.
 */
package tv.velnelin.live.live.ui.fragment

import com.google.android.material.tabs.TabLayout
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show

/**
 * 设置直播间类型 选项卡的监听器
 */
class LiveTypeTabListener(private val fragment: LiveTypeDialogFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or a tag that is not an Int falls back to type 0.
        val type = tab?.tag as? Int ?: 0
        fragment.apply {
            // textRight is enabled only for a type that differs from mViewModel.liveType; type 2
            // then replaces this with hasPassword.
            mViewBinding.textRight.isEnabled = (mViewModel.liveType != type)
            selectLiveType = type
            when (type) {
                0 -> {
                    selectLiveTicket = 0
                    mViewBinding.footerBinding.root.show()
                    mViewBinding.bodyBinding.root.hide()

                    mViewBinding.headerBinding.root.hide()
                }
                1 -> {
                    // Takes the adapter's selected ticket price. A null selectedValue makes run
                    // return null and the !! throw, so a price must already be selected when this
                    // tab is chosen.
                    selectLiveTicket = mTicketPriceAdapter.run {
                        data[selectedValue ?: return@run null] as Int?
                    }!!
                    mViewBinding.footerBinding.root.hide()
                    mViewBinding.bodyBinding.root.show()

                    mViewBinding.headerBinding.root.hide()
                }
                2 -> {
                    selectLiveTicket = 0
                    mViewBinding.footerBinding.root.hide()
                    mViewBinding.bodyBinding.root.hide()

                    mViewBinding.headerBinding.root.show()
                    mViewBinding.textRight.isEnabled = hasPassword
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
