/*
 * Bottom sheet that hosts SendRedEnvelopeListFragment inside its root_frame container for one live
 * room. newInstance stores the live id in the arguments, onCreate reads it, and onViewCreated then
 * builds the child fragment with that id and the container id and adds it through
 * addToChildFragmentManager. onStart turns off the dim behind the sheet.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.addToChildFragmentManager
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentSendRedEnvelopeDialogBinding

class SendRedEnvelopeDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {

        private const val LIVE_ID = "live_id"

        @JvmStatic
        fun newInstance(liveId: Int): SendRedEnvelopeDialogFragment {
            val fragment = SendRedEnvelopeDialogFragment()
            val args = Bundle()
            args.putInt(LIVE_ID, liveId)
            fragment.arguments = args
            return fragment
        }
    }

    private val mViewBinding: LiveFragmentSendRedEnvelopeDialogBinding by FragmentViewBinding(
        LiveFragmentSendRedEnvelopeDialogBinding::class.java,
        this
    )
    /**
     * Set only in onCreate; Bundle.getInt returns 0 for a missing key, so this is non-null
     * whenever arguments exist.
     */
    private var mLiveId: Int? = null

    private fun initView() {
        // Without arguments mLiveId stays null and this throws, so the fragment has to be made
        // through newInstance.
        val liveId = mLiveId!!
        val fragment = SendRedEnvelopeListFragment()
        val args = Bundle()
        args.putInt("live_id", liveId)
        // The child also receives the id of root_frame, the same container it is added to on the
        // next line.
        args.putInt("container_id", R.id.root_frame)
        fragment.arguments = args
        addToChildFragmentManager(R.id.root_frame, this@SendRedEnvelopeDialogFragment, fragment)
    }

    //------------------------------------------------------------------------------------------------------------------
    // Lifecycle
    //------------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also { args ->
            mLiveId = args.getInt(LIVE_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                dimAmount = 0f
            }
        }
    }
}
