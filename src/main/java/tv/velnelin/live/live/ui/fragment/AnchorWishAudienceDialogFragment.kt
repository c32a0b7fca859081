/*
 * Hosts the audience-side wish screens for one anchor inside a bottom-sheet dialog with its own
 * nested navigation graph. newInstance stores the anchor id and name in arguments, onCreate reads
 * them back, and onViewCreated passes them as start arguments to the graph in containerView. On
 * the first onStart it subscribes to the "updateWishlistDialogHeight" bus event, which enlarges
 * the sheet and re-syncs the peek height after layout. A caller-supplied dismiss listener fires at
 * most once per assignment.
 */
package tv.velnelin.live.live.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAnchorWishAudienceBinding

@AndroidEntryPoint
class AnchorWishAudienceDialogFragment : Hilt_AnchorWishAudienceDialogFragment() {
    companion object {
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun updatePeekHeight(fragment: AnchorWishAudienceDialogFragment) {
            // Does nothing when the view is gone; otherwise the peek height matches the view's
            // last measured height.
            fragment.view?.let { fragment.mBottomSheetBehavior.peekHeight = it.measuredHeight }
        }

        private const val ARG_ANCHOR_ID = "ANCHOR_ID"
        private const val ARG_ANCHOR_NAME = "ANCHOR_NAME"

        @JvmStatic
        fun newInstance(anchorId: Int, anchorName: String): AnchorWishAudienceDialogFragment {
            return AnchorWishAudienceDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ANCHOR_ID, anchorId)
                    putString(ARG_ANCHOR_NAME, anchorName)
                }
            }
        }
    }

    /**
     * Stays -1 when no id argument was supplied, and that value is passed on to the nav graph.
     */
    private var mAnchorId: Int = -1
    private var mAnchorName: String? = null

    private val mViewBinding: LiveFragmentAnchorWishAudienceBinding by FragmentViewBinding(
        LiveFragmentAnchorWishAudienceBinding::class.java, this
    )
    /**
     * Lazily looks up the child NavHostFragment; it is null when containerView holds no fragment,
     * and then setGraph is skipped.
     */
    private val mNavController: NavController? by lazy {
        val navHost = childFragmentManager.findFragmentById(R.id.containerView)
        navHost?.let { NavHostFragment.findNavController(it) }
    }

    var onDismissListener: (() -> Unit)? = null

    /** Set once the height observer is registered, so later starts do not add another. */
    private var mHeightObserved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mAnchorId = it.getInt(ARG_ANCHOR_ID, -1)
            mAnchorName = it.getString(ARG_ANCHOR_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return mViewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
        // Cleared after invoking, so one assigned listener runs for one dismissal only.
        onDismissListener = null
    }

    override fun onStart() {
        super.onStart()
        // The base height is max_dp275 plus a 10 dp margin; the bus event below can raise it to
        // wish_dialog_expanded_height plus the same margin.
        mViewBinding.root.layoutParams.height =
            resources.getDimensionPixelOffset(R.dimen.max_dp275) + 10f.dipToPx().toInt()
        val registerHeightObserver = !mHeightObserved
        mHeightObserved = true
        // Observed with the fragment as lifecycle owner, so the subscription lives past view
        // recreation, and the flag keeps repeated onStart calls from stacking observers.
        if (registerHeightObserver) LiveEventBus.get<Unit>("updateWishlistDialogHeight").observe(this) {
            val dialog = dialog
            // The height is changed only while the dialog is showing and the fragment is attached,
            // because resources needs an attached context.
            if (dialog != null && dialog.isShowing && activity != null) {
                mViewBinding.root.layoutParams.height =
                    resources.getDimensionPixelOffset(R.dimen.wish_dialog_expanded_height) + 10f.dipToPx().toInt()
            }

            // Posted so the peek height is read after the next layout pass, when measuredHeight
            // reflects the new height.
            view?.post {
                view?.let {
                    mBottomSheetBehavior.peekHeight = it.measuredHeight
                }
            }
        }

        dialog?.window?.apply {
            attributes = attributes.apply {
                // No dimming, so the content behind the sheet stays fully visible.
                dimAmount = 0f
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same keys as the fragment arguments are passed as the graph's start arguments, so
        // the start destination receives the anchor id and name.
        mNavController?.setGraph(
            R.navigation.anchor_wish_audience_nav,
            bundleOf(
                "ANCHOR_ID" to mAnchorId,
                "ANCHOR_NAME" to mAnchorName
            )
        )
    }
}
