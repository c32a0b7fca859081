/*
 * Shows an app-update prompt as a dialog whose text and forced-upgrade flag travel through
 * fragment arguments: newInstance writes them, onCreate reads them, and initView applies them to
 * the bound views. Both buttons lead to private handlers that dismiss the dialog and report the
 * choice to the optional listener. Callers only hear about clicks if they set that listener
 * through setOnAppVersionUpdateListener. A forced upgrade hides the cancel button, so update is
 * the only button left.
 */
package tv.velnelin.live.appupdate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.appupdate.databinding.UpdateFragmentAppVersionUpdateBinding
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.utils.ChannelUtils

class AppVersionUpdateFragment : BaseDialogFragment() {
    private val mViewBinding: UpdateFragmentAppVersionUpdateBinding by viewbind()
    /**
     * Stays null unless set, and while null, clicks only dismiss the dialog.
     */
    private var mListener: OnAppVersionUpdateListener? = null
    private var mContent: String? = null
    private var mForceUpgrade: Boolean = false

    private fun handleCancel(view: View) {
        mListener?.onCancel()
        dismissAllowingStateLoss()
    }

    private fun handleUpdate(view: View) {
        if (mForceUpgrade) {
            // A forced upgrade keeps the dialog open when the channel check returns 0
            if (ChannelUtils.getChannel(view.context) != 0) {
                dismissAllowingStateLoss()
            }
        } else {
            dismissAllowingStateLoss()
        }
        // Reached on every update click, whether or not the dialog stayed open, with the force
        // flag passed through.
        mListener?.onUpdate(mForceUpgrade)
    }

    override fun initView() {
        // Back presses and outside taps never close the dialog, forced or not; only the buttons
        // can.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        if (mContent != null) {
            mViewBinding.run {
                tvContent.text = mContent
                // The `!!` is needed because mContent is a mutable property, so the null check
                // above does not smart-cast it. Example: with a title of length 12 and content of
                // length 8, the content is centered with a 0.5 bias.
                if (tvTitle.length() > mContent!!.length) {
                    (tvContent.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        horizontalBias = 0.5f
                    }
                    tvContent.requestLayout()
                }
            }
        }
        if (mForceUpgrade) {
            mViewBinding.btnCancel.run {
                hide()
            }
        }
        mViewBinding.run {
            btnCancel.setOnClickListener {
                handleCancel(it)
            }
            btnUpdate.setOnClickListener {
                handleUpdate(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, content stays null and the upgrade is not forced.
        arguments?.let {
            mContent = it.getString("content")
            mForceUpgrade = it.getBoolean("forceUpgrade", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.let { window ->
                window.setBackgroundDrawableResource(android.R.color.transparent)
                // Transparent window background and a fixed 280dp width, converted to pixels, with
                // the height wrapping the content.
                window.setLayout(fragmentDpToPx(280F), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    fun setOnAppVersionUpdateListener(listener: OnAppVersionUpdateListener): AppVersionUpdateFragment {
        mListener = listener
        // Returns this so the call can be chained after newInstance.
        return this
    }

    interface OnAppVersionUpdateListener {
        fun onCancel()
        fun onUpdate(forceUpgrade: Boolean)
    }


    companion object {
        @JvmStatic
        fun newInstance(
            content: String?,
            forceUpgrade: Boolean = false
        ): AppVersionUpdateFragment {
            return AppVersionUpdateFragment().apply {
                arguments = Bundle().apply {
                    // A null content leaves the key out, so onCreate reads null and the content
                    // view keeps its layout text.
                    content?.let { putString("content", it) }
                    putBoolean("forceUpgrade", forceUpgrade)
                }
            }
        }

        /** The cancel button (AppVersionClickListener index 0). */
        @JvmStatic
        fun handleFirstClick(fragment: AppVersionUpdateFragment, view: View) = fragment.handleCancel(view)

        /** The update button (AppVersionClickListener other indexes). */
        @JvmStatic
        fun handleSecondClick(fragment: AppVersionUpdateFragment, view: View) = fragment.handleUpdate(view)
    }
}
