/*
 * Shows a bottom-sheet dialog whose content is a game list hosted as a child fragment. The
 * companion factory packs the room id, event source and game-room flag into arguments.
 * onViewCreated copies them into fields before initView builds the child from those fields, so
 * that order must hold. onStart sizes the sheet and turns off dimming, and onDestroyView removes
 * the child from the container.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.fragmentScreenWidth
import tv.velnelin.live.base.ktx.removeChildFragment
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentGameListDialogBinding

class GameListDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val ARG_ROOM_ID = "roomId"
        private const val ARG_IS_GAME_ROOM = "isGameRoom"
        private const val ARG_GAME_EVENT_FROM = "game_event_from"

        @JvmStatic
        fun newInstance(
            roomId: Int?,
            from: String,
            isGameRoom: Boolean?,
        ) = GameListDialogFragment().apply {
            arguments = Bundle().apply {
                // A null roomId or isGameRoom is stored as 0 or false, so the child never receives
                // null from a fragment built here.
                putInt(ARG_ROOM_ID, roomId ?: 0)
                putString(ARG_GAME_EVENT_FROM, from)
                putBoolean(ARG_IS_GAME_ROOM, isGameRoom ?: false)
            }
        }

        /** Same as [newInstance]; both names are called. */
        @JvmStatic
        fun create(roomId: Int?, from: String, isGameRoom: Boolean?) = newInstance(roomId, from, isGameRoom)
    }

    //view binding
    private val viewBinding: LiveFragmentGameListDialogBinding by FragmentViewBinding(
        LiveFragmentGameListDialogBinding::class.java,
        this
    )

    private var mRoomId: Int? = null
    private var mIsGameRoom: Boolean = false
    private var mGameEventFrom: String = "unknown"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewBinding.root

    override fun onStart() {
        super.onStart()

        // Runs in onStart because the view and its layout params are attached by then; the height
        // becomes the fragmentScreenWidth result, or 0 when that is null.
        view?.let { v ->
            v.layoutParams?.let { layoutParams ->
                layoutParams.height = fragmentScreenWidth(this) ?: 0
            }
        }
        // 取消窗口背景变暗
        dialog?.window?.let { window ->
            val attr = window.attributes
            attr.dimAmount = 0.0f
            // The edited attributes are assigned back so the window applies the zero dim amount.
            window.attributes = attr
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // getInt yields 0 for a missing key, so mRoomId stays null only when arguments itself
            // is null.
            mRoomId = getInt(ARG_ROOM_ID)
            mIsGameRoom = getBoolean(ARG_IS_GAME_ROOM)
            mGameEventFrom = getString(ARG_GAME_EVENT_FROM, "unknown")
        }
        initView()
    }

    private fun initView() {
        childFragmentManager.beginTransaction().apply {
            // replace rather than add, so a repeated call leaves one child in frame_layout; the
            // container id is also passed to the child.
            replace(R.id.frame_layout, LiveGameListFragment.newInstance(mRoomId, mGameEventFrom, mIsGameRoom, R.id.frame_layout), null)
        }.commit()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // 手动移除子 Fragment
        val childFragment = childFragmentManager.findFragmentById(R.id.frame_layout)
        childFragment?.let {
            removeChildFragment(it)
        }
    }

}
