/*
 * Shows a small confirm dialog naming a user before PK audio is turned off, with a don't-ask-again
 * radio button. create stores the user id and name in the arguments, onCreate reads them back, and
 * initView puts the name in the label and wires the cancel, confirm and radio clicks. The listener
 * lives only in a field set through setOnButtonClickListener, so it has to be set on the same
 * instance before the confirm click; while it is null, confirm only dismisses. onStart clears the
 * dim and the window background, and onResume fixes the window size.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentPkAnchorTurnOffAudioConfirmDialogBinding

class PKAnchorTurnOffAudioConfirmDialogFragment :
    BaseDialogFragment(R.layout.live_fragment_pk_anchor_turn_off_audio_confirm_dialog) {

    companion object {

        private const val ARG_USER_ID = "arg_user_id"

        private const val ARG_USER_NAME = "arg_user_name"

        @JvmStatic
        fun newInstance(
            userID: String,
            userName: String
        ): PKAnchorTurnOffAudioConfirmDialogFragment {
            // Gives the same fragment and arguments as create.
            return create(userID, userName)
        }

        fun create(userId: String, userName: String): PKAnchorTurnOffAudioConfirmDialogFragment {
            val fragment = PKAnchorTurnOffAudioConfirmDialogFragment()
            val args = Bundle()
            args.putString(ARG_USER_ID, userId)
            args.putString(ARG_USER_NAME, userName)
            fragment.arguments = args
            return fragment
        }

        // Static forms of the three click lambdas in initView, for PKTurnOffAudioCallback.
        @JvmStatic
        fun onDismissClick(fragment: PKAnchorTurnOffAudioConfirmDialogFragment): Unit? = fragment.dismissAllowingStateLoss()

        @JvmStatic
        fun onConfirmClick(fragment: PKAnchorTurnOffAudioConfirmDialogFragment): Unit? {
            fragment.mOnButtonClickListener?.onConfirmClick(fragment.mViewBinding.radioButton.isChecked)
            fragment.dismissAllowingStateLoss()
            return Unit
        }

        /**
         * isSelected serves as the toggle state: isChecked takes its inverse, then it flips as
         * well, so both end equal; from false and false, one click gives true and true.
         */
        @JvmStatic
        fun toggleCheckbox(fragment: PKAnchorTurnOffAudioConfirmDialogFragment): Unit? {
            val radioButton = fragment.mViewBinding.radioButton
            radioButton.isChecked = !radioButton.isSelected
            radioButton.isSelected = !radioButton.isSelected
            return Unit
        }
    }

    /**
     * Bound to this fragment; its root is the view returned by onCreateView.
     */
    private val mViewBinding: LiveFragmentPkAnchorTurnOffAudioConfirmDialogBinding by FragmentViewBinding(
        LiveFragmentPkAnchorTurnOffAudioConfirmDialogBinding::class.java,
        this
    )
    private var mUserID: String? = null
    private var mUserName: String? = null
    private var mOnButtonClickListener: OnTurnOffAudioButtonClickListener? = null

    /** Confirm action; noAskAgain is the state of the "don't ask again" radio button. */
    fun interface OnTurnOffAudioButtonClickListener {
        fun onConfirmClick(noAskAgain: Boolean)
    }

    override fun initView() {
        // A missing name puts an empty string into the formatted label.
        mViewBinding.labelText.text = getString(R.string.turn_of_pk_audio_confirm, mUserName ?: "")
        mViewBinding.firstTextView.setOnClick {
            dismissAllowingStateLoss()
        }
        mViewBinding.secondTextView.setOnClick {
            // The radio button state tells the listener not to ask again
            mOnButtonClickListener?.onConfirmClick(mViewBinding.radioButton.isChecked)
            dismissAllowingStateLoss()
        }
        mViewBinding.radioButton.setOnClick {
            val radioButton = mViewBinding.radioButton
            radioButton.isChecked = !radioButton.isSelected
            radioButton.isSelected = !radioButton.isSelected
        }
    }

    //------------------------------------------------------------------------------------------------------------------
    // Lifecycle
    //------------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also { args ->
            mUserID = args.getString(ARG_USER_ID)
            mUserName = args.getString(ARG_USER_NAME)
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
        // dimAmount 0 leaves the content behind the dialog undimmed, and the transparent
        // background lets only the layout's own drawing show.
        dialog?.window?.apply {
            attributes = attributes.apply {
                dimAmount = 0f
            }
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The size is set again on every resume: 280 by 178 dp, converted to pixels for the device
        // density.
        dialog?.window?.setLayout(280f.dipToPx().toInt(), 178f.dipToPx().toInt())
    }

    /**
     * Returns this so the call can chain after create or newInstance.
     */
    fun setOnButtonClickListener(listener: OnTurnOffAudioButtonClickListener): PKAnchorTurnOffAudioConfirmDialogFragment {
        mOnButtonClickListener = listener
        return this
    }
}
