/*
 * Shows the anchor's real-time call screen in a bottom sheet that hosts a navigation graph.
 * newInstance packs three ids into the arguments, onCreate reads them back, and onViewCreated
 * forwards them under new keys to the viewer_rtc_video_call destination. onCreateDialog and
 * onStart shape the sheet so that it opens expanded with no collapsed step, has a fixed height and
 * casts no dim.
 */
package tv.velnelin.live.live.ui.fragment.call

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.binding.FragmentContainerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.live.R

class AnchorRtcCallDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {

        private const val ARG_LIVE_ID = "liveId"
        private const val ARG_ZHUBO_ID = "zhuboId"
        private const val ARG_ROOM_ID = "roomId"

        /**
         * Use this factory rather than the constructor so the ids travel as fragment arguments and
         * survive recreation.
         */
        fun newInstance(liveId: Int, zhuboId: Int, roomId: Int): AnchorRtcCallDialogFragment {
            val fragment = AnchorRtcCallDialogFragment()
            val args = Bundle()
            args.putInt(ARG_LIVE_ID, liveId)
            args.putInt(ARG_ZHUBO_ID, zhuboId)
            args.putInt(ARG_ROOM_ID, roomId)
            fragment.arguments = args
            return fragment
        }
    }

    private val viewBinding: FragmentContainerBinding by FragmentViewBinding(FragmentContainerBinding::class.java, this)

    private var liveID: Int? = null
    private var zhuBoID: Int? = null
    private var roomID: Int? = null

    /**
     * Resolved lazily on first use from the child container. It is null when that container holds
     * no fragment, and navigation is then skipped.
     */
    private val navController by lazy {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment != null) NavHostFragment.findNavController(fragment) else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            liveID = args.getInt(ARG_LIVE_ID)
            zhuBoID = args.getInt(ARG_ZHUBO_ID)
            roomID = args.getInt(ARG_ROOM_ID)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            // With skipCollapsed set, hiding goes straight from expanded and never stops at a
            // collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        val root = viewBinding.root
        // The height is set in onStart, once the root sits in the dialog and has layout params,
        // and comes from a fixed dimen.
        root.layoutParams.height =
            resources.getDimensionPixelOffset(R.dimen.dp_485)

        dialog?.window?.let { window ->
            val params = window.attributes
            // A dim amount of 0 leaves the content behind the sheet fully visible.
            params.dimAmount = 0f
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null ids are forwarded as 0, the same value a missing argument gives. The keys are the
        // start screen's (AnchorRtcCallArgs).
        val bundle = Bundle().apply {
            putInt("live_id", liveID ?: 0)
            putInt("zhubo_id", zhuBoID ?: 0)
            putInt("room_id", roomID ?: 0)
        }
        navController?.navigate(R.id.viewer_rtc_video_call, bundle)

    }
}
