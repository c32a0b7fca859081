/*
 * Switches the push view model between video and voice modes when a tab is chosen, storing the tab
 * number in countData and loading the matching route key.
 */
package tv.velnelin.live.live.ui.fragment

import com.google.android.material.tabs.TabLayout

class LiveSetupTabListener(val fragment: LiveSetupFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabId = tab?.id
        when {
            // Null and unknown tab ids change nothing, and reselecting a tab does not run this
            // again.
            tabId == null -> {
                return
            }
            tabId == 0 -> {
                fragment.mPushViewModel.countData.value = 0
                // Video uses the RTC key when the push is already resumed or paused, and the RTMP
                // key otherwise.
                fragment.mPushViewModel.handleUrl(if(fragment.mPushViewModel.isResumed || fragment.mPushViewModel.isPaused) "livePushRtc" else "livePushRtmp")
            }
            tabId == 1 -> {
                fragment.mPushViewModel.countData.value = 1
                fragment.mPushViewModel.handleUrl("livePushVoice")
            }
            else -> {
                return
            }

        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
