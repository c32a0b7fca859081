/*
 * Shows other users' jackpot gift notices one dialog at a time, in arrival order. push drops the
 * current user's own notices and enqueues the rest. It shows one at once when nothing was waiting
 * and no dialog is attached. Each dismissal reaches onDismiss, which clears the cached dialog and
 * polls the next notice after a 500 ms main-thread delay. clear empties the queue, cancels pending
 * posts and dismisses the current dialog without restarting that chain.
 */
package tv.velnelin.live.live.manager

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.fragment.app.FragmentActivity

import java.util.concurrent.ConcurrentLinkedQueue

import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.ui.fragment.OtherUserHit500JackpotNoticeDialogFragment
import tv.velnelin.live.live.ui.fragment.OtherUserHitXmasJackpotNoticeDialogFragment

/**
 * 管理其他用户幸运一击中奖池的通知弹窗队列
 */
class LuckyHitJackPotNoticeQueue(val context: FragmentActivity) :
    DialogInterface.OnDismissListener {
    /**
     * Passed to each dialog when it is created.
     */
    var isOwner = false
    private var mDialogFragment: BaseDialogFragment? = null
    private var mQueue: ConcurrentLinkedQueue<SendGiftInfo>? = ConcurrentLinkedQueue()
    private val mHandler = Handler(Looper.getMainLooper())

    private fun showNextIfNecessary() {
        // 如果有待显示的公告，稍微延迟一下展示下一个
        if (mQueue?.size ?: 0 > 0) {
            Log.i("LuckyHitJackPot", "showNextIfNecessary")
            mHandler.postDelayed(
                {
                    showNextFromQueue(this@LuckyHitJackPotNoticeQueue)
                },
                500
            )
        }
    }

    private fun showNoticeDialog(info: SendGiftInfo) {
        // giftType 9 with jackpot 4 picks the Christmas dialog; any other pair uses the 500
        // dialog.
        mDialogFragment = if (info.giftType == 9 && info.jackpot == 4) {
            OtherUserHitXmasJackpotNoticeDialogFragment.create(info, isOwner)
        } else {
            OtherUserHit500JackpotNoticeDialogFragment.create(info, isOwner)
        }
        mDialogFragment?.setOnDismissListener(this)
        mDialogFragment?.show(context.supportFragmentManager, "otherUserHitJackpotDialog")
    }

    fun clear() {
        mQueue?.clear()
        // cancel pending callbacks, then detach listener and dismiss
        mHandler.removeCallbacksAndMessages(null)
        // Detached first so this dismissal does not reach onDismiss and schedule another notice.
        mDialogFragment?.setOnDismissListener(null)
        mDialogFragment?.dismissAllowingStateLoss()
    }

    override fun onDismiss(di: DialogInterface?) {
        // remove cached one
        mDialogFragment = null
        // show next
        showNextIfNecessary()
    }

    fun push(data: SendGiftInfo) {
        val user = UserSession.getCurrentUser()
        if (user != null && data.userId == user.uid) {
            // 自己中奖的通知直接丢弃
            return
        }
        mQueue?.add(data)
        // A size of one means nothing was waiting before this add; longer queues are drained by
        // the dismiss chain.
        if (mQueue?.size ?: 0 <= 1) {
            val fragment =
                mDialogFragment
            // A dialog that is already showing will bring up this notice after it is dismissed.
            if (fragment != null && fragment.isAdded) {
                return
            }
            showNextFromQueue(this)
        }
    }

    companion object {
        @JvmStatic
        fun showNextFromQueue(queue: LuckyHitJackPotNoticeQueue) {
            if ((queue.mQueue?.size ?: 0) > 0) {
                queue.mQueue?.poll()
                    ?.let { queue.showNoticeDialog(it) }
            }
        }
    }
}
