/*
 * Shows a gift gallery panel that hosts a nested navigation graph and hands the anchor's id and
 * name to its first page. The arguments go from newInstance or create into onCreate. On a fresh
 * creation, onViewCreated then forwards them to the start destination. The nested pages report tab
 * changes as fragment results, which swap the panel background. onStart sizes the panel above the
 * bottom inset and clears the dialog's dim.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.common.net.AppEventStatsRequest
import tv.velnelin.live.common.utils.AppEventReporter
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentGiftGalleryBinding

class GiftGalleryDialogFragment : Hilt_GiftGalleryDialogFragment() {

    /**
     * Stays at -1 when there are no arguments or no ANCHOR_ID entry, and -1 is then forwarded
     * unchanged to the first nested page.
     */
    private var mAnchorId: Int = -1
    private var mAnchorName: String? = null
    private val mViewBinding: LiveFragmentGiftGalleryBinding by FragmentViewBinding(LiveFragmentGiftGalleryBinding::class.java, this)

    /**
     * The lookup is lazy so that it runs after the container's NavHostFragment exists. The result
     * is cached even when it is null, and every use is a safe call, so a null result skips
     * navigation.
     */
    private val mNavController: NavController? by lazy {
        val fm = childFragmentManager
            .findFragmentById(R.id.gift_gallery_fragment_container)
        fm?.let {
            NavHostFragment.findNavController(it)
        }
    }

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
        savedInstanceState: Bundle?,
    ): View {
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The height is recomputed on each insets pass. For example, a 48 px bottom inset gives
        // dipToPx(479f) plus 48, which keeps the content's height clear of the bottom inset.
        mViewBinding.root.applyInsets { view, insets ->
            mViewBinding.root.layoutParams.height = dipToPx(479f).toInt() + insets.bottom
        }
        dialog?.window?.let { window ->
            val params = window.attributes
            // A dim amount of 0 leaves the content behind the dialog undimmed. The attributes must
            // be assigned back for the window to apply the change.
            params.dimAmount = 0f
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.root.requestWindowInsets()

        // Resource id of the gift gallery tabs destination
        if (savedInstanceState == null) mNavController?.navigate(
            2131820551,
            bundleOf(
                ARG_ANCHOR_ID to mAnchorId,
                ARG_ANCHOR_NAME to mAnchorName
            )
        )

        (childFragmentManager.findFragmentById(R.id.gift_gallery_fragment_container) as? NavHostFragment)?.childFragmentManager?.setFragmentResultListener(
            TAB_CHANGE_REQUEST_KEY,
            this
        ) { _, bundle: Bundle ->
            val tabPosition = bundle.getInt(TAB_POSITION_KEY, 0)
            // Results arrive through the NavHostFragment's child manager, where the nested pages
            // post them. A result without a position is treated as tab 0.
            setBackgroundForTab(tabPosition)
        }

        // Applies tab 0's background before any tab-change result has arrived.
        setBackgroundForTab(0)

        context?.let {
            // Sent each time the view is created while a context is present.
            AppEventReporter.report(AppEventStatsRequest("view_naming_list"))

        }

    }

    fun setBackgroundForTab(tabPosition: Int) {
        // Position 1 gets the VIP background. Position 0 and every other position, including
        // negatives, get the gift tab background.
        val drawableId = when (tabPosition) {
            0 -> R.drawable.live_gift_tab_bg
            1 -> R.drawable.live_vip_dialog_bg
            else -> R.drawable.live_gift_tab_bg
        }

        // Without a context the call does nothing, and the current background stays.
        context?.let {
            val drawable = ContextCompat.getDrawable(it, drawableId)
            mViewBinding.root.background = drawable
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_ANCHOR_ID: String = "ANCHOR_ID"
        private const val ARG_ANCHOR_NAME: String = "ARG_ANCHOR_NAME"
        const val TAB_CHANGE_REQUEST_KEY = "tab_change_request"
        const val TAB_POSITION_KEY = "tab_position"

        @JvmStatic
        fun newInstance(
            anchorId: Int,
            anchorName: String
        ): GiftGalleryDialogFragment {
            // The values go into the arguments Bundle rather than a constructor, so a recreated
            // fragment reads them back in onCreate.
            val fragment = GiftGalleryDialogFragment()
            val args = Bundle()
            args.putInt(ARG_ANCHOR_ID, anchorId)
            args.putString(ARG_ANCHOR_NAME, anchorName)
            fragment.arguments = args
            return fragment
        }

        /** Same as [newInstance], with a name that may be null (read back as nullable in onCreate). */
        @JvmStatic
        fun create(anchorId: Int, anchorName: String?): GiftGalleryDialogFragment =
            GiftGalleryDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ANCHOR_ID, anchorId)
                    putString(ARG_ANCHOR_NAME, anchorName)
                }
            }

        /** Static form of the tab-change result listener that CallbackDispatcher calls. */
        @JvmStatic
        fun handleFragmentResult(fragment: GiftGalleryDialogFragment, requestKey: String, result: Bundle) {
            // Uses the same key and default as the listener in onViewCreated, so both paths choose
            // the same background for a given result.
            fragment.setBackgroundForTab(result.getInt(TAB_POSITION_KEY, 0))
        }
    }


}
