/*
 * Shows a bottom-sheet dialog that hosts a child navigation graph and hands it an anchor id.
 * onCreate reads the id from the arguments before onViewCreated calls initView, which sets the
 * graph on the child NavController with that id as its start arguments. onStart turns off dimming
 * each time the dialog starts.
 */
package tv.velnelin.live.live.ui.fragment.gifttask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentGiftTaskDialogBinding

class LiveGiftTaskDialogFragment : BaseBottomSheetDialogFragment() {
    private val mViewBinding by FragmentViewBinding(LiveFragmentGiftTaskDialogBinding::class.java, this)

    // Anchor id passed in through the arguments
    private var mAnchorId = -1

    // NavController of the child nav host, or null if the host is missing
    private val mNavController by lazy {
        // Resolved on first use in initView, after the layout holding the host is inflated, so the
        // lookup can find it.
        childFragmentManager.findFragmentById(R.id.gift_task)?.let {
            NavHostFragment.findNavController(it)
        }
    }

    companion object {
        private const val ARG_ANCHOR_ID = "ANCHOR_ID"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = mViewBinding.root
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no arguments or no key, the id stays -1 and -1 is still forwarded to the graph.
            mAnchorId = it.getInt(ARG_ANCHOR_ID, -1)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val attributes = this.attributes
            // No background dimming behind the dialog
            attributes.dimAmount = 0F
            setAttributes(attributes)
        }
    }

    private fun initView() {
        mViewBinding.root.requestWindowInsets()

        val bundle = bundleOf(
            ARG_ANCHOR_ID to mAnchorId
        )

        // Reuses the ARG_ANCHOR_ID key, so the start destination reads the id under the same name;
        // without a host nothing is set.
        mNavController?.setGraph(R.navigation.graph_live_gift_task, bundle)
    }


}
