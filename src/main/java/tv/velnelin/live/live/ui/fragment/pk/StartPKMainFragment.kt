/*
 * Lets the anchor start a PK round with a chosen duration. The optional minimum value comes from
 * the arguments and sets whether the count line is shown. The duration is held in mDuration: it is
 * first set from the activity-scoped view model, replaced whenever the duration picker sends back
 * a "result_time" result, and sent with pkStart. The view model's pkStartLiveData then drives the
 * screen. A loading state shows a popup, an error shows a toast, and a success closes whichever
 * start-PK dialog hosts this fragment.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.fragment.DispatchingCallback
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentStartPkMainBinding
import tv.velnelin.live.live.ui.vm.AnchorPkViewModel

class StartPKMainFragment : BaseFragment<LiveFragmentStartPkMainBinding, AnchorPkViewModel>(R.layout.live_fragment_start_pk_main) {
    override val mViewBinding: LiveFragmentStartPkMainBinding by FragmentViewBinding(LiveFragmentStartPkMainBinding::class.java, this)
    /**
     * Scoped to the activity, so the pkStart request and its state are shared with other fragments
     * in the same activity.
     */
    override val mViewModel : AnchorPkViewModel by activityViewModels()
    /**
     * Held in seconds and shown divided by 60, so 300 is shown as 5.
     */
    private var mDuration = 0
    /**
     * A value of zero or less hides countText.
     */
    private var mValidPKMinValue = 0

    companion object {
        const val ARG_VALID_PK_MIN_VALUE = "VALID_PK_MIN_VALUE"

        @JvmStatic
        fun newInstance(validPKMinValue: Int?): StartPKMainFragment {
            val fragment = StartPKMainFragment()
            val args = Bundle()
            args.putInt(ARG_VALID_PK_MIN_VALUE, validPKMinValue ?: 0)
            fragment.arguments = args
            return fragment
        }

        // Static forms of the three click lambdas in initView, for StartPkMainSupplier.
        @JvmStatic
        fun openDurationPicker(fragment: StartPKMainFragment): Unit? =
            fragment.findNavController().navigate(R.id.action_to_pk_duration, bundleOf("arg_time" to fragment.mDuration))

        @JvmStatic
        fun requestPkStart(fragment: StartPKMainFragment): Unit? = fragment.mViewModel.pkStart(fragment.mDuration)

        @JvmStatic
        fun showConfirmDialog(fragment: StartPKMainFragment): Unit? {
            fragment.activity?.run {
                val dialog = ConfirmDialog(this, getString(R.string.pk_start_confirm_tip))
                dialog.setOnButtonClickListener(DispatchingCallback(fragment, 29))
                // Each of the three lookups is a safe cast, so a dialog that is not found or is
                // not a DialogFragment is skipped. Any that exist are closed.
                dialog.show()
                (supportFragmentManager.findFragmentByTag("StartPKDialogFragment") as? DialogFragment)?.dismissAllowingStateLoss()
                ((fragment.parentFragment?.parentFragment) as? DialogFragment)?.dismissAllowingStateLoss()
                (supportFragmentManager.findFragmentById(R.id.gift_gallery)?.childFragmentManager
                    ?.findFragmentByTag("StartPKDialogFragment") as? DialogFragment)?.dismissAllowingStateLoss()
            }
            return Unit
        }
    }

    /**
     * Both hooks are left empty on purpose.
     */
    override fun lazyInit() = Unit
    override fun initParam() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // getInt returns 0 when the key is absent, which keeps the count line hidden.
            mValidPKMinValue = getInt(ARG_VALID_PK_MIN_VALUE)
        }
    }

    override fun initView() {
        if (mValidPKMinValue <= 0) {
            mViewBinding.countText.hide()
        } else {
            mViewBinding.countText.show()
            mViewBinding.countText.text = getString(R.string.pk_start_subtitle3, mValidPKMinValue)
        }
        // Integer division truncates, so 90 seconds is shown as 1.
        mViewBinding.subtitleText.text = getString(R.string.pk_start_subtitle2, mDuration/60)
        mViewBinding.subtitleText.setOnClick {
            // Passes the current duration as "arg_time" so the picker gets the current value.
            findNavController().navigate(R.id.action_to_pk_duration, bundleOf("arg_time" to mDuration))
        }

        mViewBinding.button.setOnClick {
            mViewModel.pkStart(mDuration)
        }
        mViewBinding.titleText.setOnClick {
            activity?.run {
                val dialog = ConfirmDialog(this, getString(R.string.pk_start_confirm_tip))
                dialog.setOnButtonClickListener(DispatchingCallback(this@StartPKMainFragment, 29))
                dialog.show()
                // Close every start-PK dialog that may host this fragment
                (supportFragmentManager.findFragmentByTag("StartPKDialogFragment") as? DialogFragment)?.dismissAllowingStateLoss()
                ((parentFragment?.parentFragment) as? DialogFragment)?.dismissAllowingStateLoss()
                (supportFragmentManager.findFragmentById(R.id.gift_gallery)?.childFragmentManager?.findFragmentByTag("StartPKDialogFragment") as? DialogFragment)?.dismissAllowingStateLoss()
            }
        }

        // The same string is both the result key and the bundle key. The listener is tied to this
        // fragment's lifecycle. A bundle without the key gives 0.
        parentFragmentManager.setFragmentResultListener("result_time", this) { _, bundle ->
            mDuration = bundle.getInt("result_time")
            mViewBinding.subtitleText.text = getString(R.string.pk_start_subtitle2, mDuration/60)
        }
    }

    override fun initData() {
        // The current record's duration takes precedence, and the view model's default is used
        // only when there is no record or its duration is null.
        mDuration = mViewModel.currentPkRecord?.duration ?: mViewModel.getPkDuration()
    }

    override fun initViewModelObservable() {
        // While loading, the popup is shown and the early return skips the error and success
        // handling.
        mViewModel.pkStartLiveData.observeData(this) { state ->
            if (state.loading) {
                context?.run {
                    LoadingPopup.show(this)
                }
                return@observeData
            }
            // Reached by every non-loading state, so the popup is closed before the result is
            // handled.
            LoadingPopup.dismissDelayed()

            val error = state.error
            if (error != null) {
                // Network-type failures get fixed text. Any other error shows its own message,
                // which may be null.
                val msg = if(error is HttpException || error is UnknownHostException){
                    "network failure"
                }else{
                    error.message
                }
                context?.run {
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                }
            } else if (state.status == ResultState.Status.SUCCESS) {
                // Inside activity.run, parentFragment still refers to this fragment's parent, so
                // the grandparent lookup matches the click handler's.
                activity?.run {
                    (supportFragmentManager.findFragmentByTag("StartPKDialogFragment") as? DialogFragment)?.dismissAllowingStateLoss()
                    ((parentFragment?.parentFragment) as? DialogFragment)?.dismissAllowingStateLoss()
                    (supportFragmentManager.findFragmentById(R.id.gift_gallery)?.childFragmentManager?.findFragmentByTag("StartPKDialogFragment") as? DialogFragment)?.dismissAllowingStateLoss()
                }
            }


        }
    }

}
