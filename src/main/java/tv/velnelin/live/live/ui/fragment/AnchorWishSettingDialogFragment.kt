/*
 * Shows a dialog that hosts a nested navigation graph for anchor wish settings and passes along
 * the anchor id it was created with. newInstance stores the id in the arguments, and onCreate
 * reads it back, defaulting to -1 if it is missing. onViewCreated then hands the id to the graph
 * through setGraph. onStart sizes the root to the bottom inset plus the app bar height and turns
 * off the window dim.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAnchorWishSettingBinding

@AndroidEntryPoint
class AnchorWishSettingDialogFragment : Hilt_AnchorWishSettingDialogFragment() {
    private val mViewBinding by FragmentViewBinding(LiveFragmentAnchorWishSettingBinding::class.java, this)

    /**
     * Lazy, so the child NavHostFragment is looked up only after the view exists; if the container
     * holds no fragment this is null and setGraph is skipped.
     */
    private val mNavController by lazy {
        childFragmentManager
                .findFragmentById(R.id.fragment_container_view)
                ?.let { NavHostFragment.findNavController(it) }
    }

    /**
     * -1 marks an id that was never supplied.
     */
    private var mAnchorId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mAnchorId = it.getInt(ARG_ANCHOR_ID, -1)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Example: a bottom inset of 48 px plus an app bar of 56 px gives a root height of 104 px.
        mViewBinding.root.applyInsets { _, insets ->
            mViewBinding.root.layoutParams.height = insets.bottom + resources.getDimensionPixelOffset(R.dimen.height_appbar)
        }
        dialog?.window?.let { window ->
            val params = window.attributes
            // A value of 0 leaves the content behind the dialog undimmed.
            params.dimAmount = 0F
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same key as newInstance, so destinations read the id under "ANCHOR_ID".
        val arg = bundleOf(ARG_ANCHOR_ID to mAnchorId)
        mNavController?.setGraph(R.navigation.live_nav_anchor_wish_setting, arg)
    }

    companion object {

        private const val ARG_ANCHOR_ID = "ANCHOR_ID"

        @JvmStatic
        fun newInstance(anchorId: Int) =
                AnchorWishSettingDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_ANCHOR_ID, anchorId)
                    }
                }
    }
}
