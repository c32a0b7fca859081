/*
 * Shows a bottom-sheet menu for one mic seat, set up only from argument values that onCreate reads
 * into private fields. onViewCreated uses those fields to pick which rows appear and what their
 * labels say. It then wires each row to a callback property and closes the sheet. The host assigns
 * the callback properties; an unset callback is skipped by the safe call, and the sheet still
 * closes. The companion holds the argument keys and static handlers that repeat the
 * invoke-then-dismiss steps.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveDialogAnchorMicOperationsBinding

class AnchorMicOperationsDialogFragment : BaseBottomSheetDialogFragment() {
    private val mViewBinding: LiveDialogAnchorMicOperationsBinding by FragmentViewBinding(
            LiveDialogAnchorMicOperationsBinding::class.java,
            this
    )

    /**
     * Zero-based seat position, so the title shows it plus one.
     */
    private var seatIndex = 0
    private var hasUser = false
    /**
     * Stored as an Int: any nonzero value counts as muted in both the label and the click logic.
     */
    private var isMuted = 0
    private var isLocked = false
    private var isSelf = false

    /**
     * These are not kept in arguments, so an instance the framework recreates starts with them
     * null, and a tap then only dismisses.
     */
    var onMuteClick: (() -> Unit)? = null
    var onKickClick: (() -> Unit)? = null
    var onLockClick: (() -> Unit)? = null
    var onUnlockClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the defaults stand: seat 0, no user, unmuted, unlocked, not self.
        arguments?.let {
            seatIndex = it.getInt(ARG_SEAT_INDEX, 0)
            hasUser = it.getBoolean(ARG_HAS_USER, false)
            isMuted = it.getInt(ARG_IS_MUTED, 0)
            isLocked = it.getBoolean(ARG_IS_LOCKED, false)
            isSelf = it.getBoolean(ARG_IS_SELF, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // 设置背景透明度
        dialog?.window?.apply {
            val params = attributes
            // Dims the content behind the sheet by half; assigning attributes back is what applies
            // the change to the window.
            params.dimAmount = 0.5f
            attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.root.requestWindowInsets()
        // For example, seatIndex 2 formats the title with 3.
        mViewBinding.descView.text = getString(R.string.mic_info_title, seatIndex + 1)
        
        // An occupied seat gets the mute toggle and possibly kick; an empty seat gets the lock
        // toggle instead.
        if (hasUser) {
            mViewBinding.followView.visibility = View.VISIBLE
            // The label names the opposite of the current state: a muted seat offers unmute.
            mViewBinding.followView.text = if (isMuted != 0) {
                getString(R.string.mic_unmute)
            } else {
                getString(R.string.mic_mute)
            }
            // Kick is hidden when the seat holder is the viewer, so no one is offered kicking
            // themselves.
            if (!isSelf) {
                mViewBinding.levelView.visibility = View.VISIBLE
                mViewBinding.bottomLine.visibility = View.VISIBLE
            } else {
                mViewBinding.levelView.visibility = View.GONE
                mViewBinding.bottomLine.visibility = View.GONE
            }
        } else {
            mViewBinding.fansView.visibility = View.VISIBLE
            mViewBinding.fansView.text = if (isLocked) {
                getString(R.string.mic_unlock)
            } else {
                getString(R.string.mic_lock)
            }
            mViewBinding.bottomLine.visibility = View.GONE
        }
        // Listeners are attached to every row whatever its visibility; the visibility settings
        // above decide which rows can be tapped.
        mViewBinding.followView.setOnClickListener {
            onMuteClick?.invoke()
            // dismissAllowingStateLoss closes without throwing even if the host state has already
            // been saved.
            dismissAllowingStateLoss()
        }
        mViewBinding.levelView.setOnClickListener {
            onKickClick?.invoke()
            dismissAllowingStateLoss()
        }
        mViewBinding.fansView.setOnClickListener {
            // The same isLocked that chose the label picks the callback, so a tap does what the
            // label says.
            if (isLocked) {
                onUnlockClick?.invoke()
            } else {
                onLockClick?.invoke()
            }
            dismissAllowingStateLoss()
        }
        // The name row has no callback and only closes the sheet.
        mViewBinding.nameView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val ARG_SEAT_INDEX = "arg_seat_index"
        private const val ARG_HAS_USER = "arg_has_user"
        private const val ARG_IS_MUTED = "arg_is_muted"
        private const val ARG_IS_LOCKED = "arg_is_locked"
        private const val ARG_IS_SELF = "arg_is_self"

        // Static forms of the four row clicks in onViewCreated, for AnchorMicOperationsClickListener.
        @JvmStatic
        fun handleMuteClick(fragment: AnchorMicOperationsDialogFragment, view: View) {
            fragment.onMuteClick?.invoke()
            fragment.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun handleKickClick(fragment: AnchorMicOperationsDialogFragment, view: View) {
            fragment.onKickClick?.invoke()
            fragment.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun handleLockToggleClick(fragment: AnchorMicOperationsDialogFragment, view: View) {
            // The companion is inside the class scope, so it can read the private isLocked of the
            // given instance.
            if (fragment.isLocked) {
                fragment.onUnlockClick?.invoke()
            } else {
                fragment.onLockClick?.invoke()
            }
            fragment.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun handleCloseClick(fragment: AnchorMicOperationsDialogFragment, view: View) = fragment.dismissAllowingStateLoss()
    }
}
