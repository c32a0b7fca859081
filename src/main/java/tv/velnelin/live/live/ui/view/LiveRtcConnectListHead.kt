/*
 * Heads an RTC connection list with up to two joined user IDs in two fixed item slots, a count of
 * users on the call, and a waiting-list count. addJoinUser and removeJoinUser keep
 * rtcJoinUserDataList in step with the slots by position and refresh the on-the-call text from its
 * size.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import tv.velnelin.live.base.ktx.gone
import tv.velnelin.live.base.ktx.visible
import tv.velnelin.live.live.R

import tv.velnelin.live.live.databinding.ItemRtcJoinUserBinding
import tv.velnelin.live.live.databinding.ViewLiveRtcConnectListHeadBinding

class LiveRtcConnectListHead @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val rtcJoinUserViewList: MutableList<ItemRtcJoinUserBinding> = mutableListOf()
    /**
     * Must not exceed the number of slots in rtcJoinUserViewList, or addJoinUser would index past
     * it.
     */
    private var maxJoinUsers = 2
    private val rtcJoinUserDataList: MutableList<String> = mutableListOf()
    private lateinit var mBinding: ViewLiveRtcConnectListHeadBinding

    init {
        View.inflate(context, R.layout.view_live_rtc_connect_list_head, this)
        mBinding = ViewLiveRtcConnectListHeadBinding.bind(getChildAt(0))
        initView()
    }

    private fun initView() {
        rtcJoinUserViewList.add(mBinding.itemRtcJoinUser1)
        rtcJoinUserViewList.add(mBinding.itemRtcJoinUser2)
    }


    /**
     * Users beyond the cap are dropped without notice; a duplicate ID is not rejected and takes
     * another slot.
     */
    fun addJoinUser(userId: String) {
        if (rtcJoinUserDataList.size >= maxJoinUsers) {
            return
        }
        rtcJoinUserDataList.add(userId)
        // The new user fills the slot at its list index, so the second join fills
        // itemRtcJoinUser2.
        val itemBinding = rtcJoinUserViewList[rtcJoinUserDataList.lastIndex]
        itemBinding.tvUserId.text = userId
        itemBinding.root.visible()
        mBinding.llRtcJoined.visible()
        mBinding.tvOnTheCall.visible()
        mBinding.tvOnTheCall.text = resources.getString(R.string.rtc_on_the_call_count, getCurrentJoinUserCount())
    }


    fun getCurrentJoinUserCount(): Int {
        return rtcJoinUserDataList.size
    }


    /**
     * With one user left, slot 1 gets the remaining ID and slot 2 is hidden, so if the first user
     * leaves, the second moves up; an unknown ID changes no data but still refreshes the views.
     */
    fun removeJoinUser(userId: String) {
        rtcJoinUserDataList.remove(userId)
        if (getCurrentJoinUserCount() > 0) {
            if (getCurrentJoinUserCount() < 2) {
                mBinding.itemRtcJoinUser2.root.gone()
            }
            mBinding.itemRtcJoinUser1.tvUserId.text = rtcJoinUserDataList[0]
            mBinding.tvOnTheCall.text = resources.getString(R.string.rtc_on_the_call_count, getCurrentJoinUserCount())
        } else {
            mBinding.itemRtcJoinUser1.root.gone()
            mBinding.llRtcJoined.gone()
            mBinding.tvOnTheCall.gone()
        }

    }

    /**
     * The count text is set even for zero or less, but then the view is hidden.
     */
    fun setWaitingConnectTotal(total: Int) {
        mBinding.tvWaitingList.text = resources.getString(R.string.rtc_waiting_list_count, total)
        if (total <= 0) {
            mBinding.tvWaitingList.gone()
        } else {
            mBinding.tvWaitingList.visible()
        }
    }
}
