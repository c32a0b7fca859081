/*
 * Shows a bottom sheet titled with the anchorLevel string for changing a live-center policy.
 * onCreateView returns the binding's root, and onStart dims the window behind the sheet.
 * onViewCreated wires the toolbar's navigation icon to dismiss the sheet and the menu action to a
 * confirmation dialog. Confirming closes only that dialog and leaves the sheet open.
 */
package tv.velnelin.live.me.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeDialiogFragmentChangePolicyBinding
import tv.velnelin.live.me.ui.vm.LiveCenterViewModel

class LiveCenterChangePolicyDialogFragment(
    private val anchorLevel: String = ""
) : BaseBottomSheetDialogFragment() {
    /**
     * The delegate supplies the view that onCreateView returns, so the inflater and container
     * arguments play no part.
     */
    private val viewBinding: MeDialiogFragmentChangePolicyBinding by FragmentViewBinding(MeDialiogFragmentChangePolicyBinding::class.java, this)
    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of that
     * activity get the same instance.
     */
    val viewModel: LiveCenterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        viewBinding.root.requestWindowInsets()
        // The safe calls skip the dimming when the fragment has no dialog or the dialog has no
        // window.
        dialog?.window?.apply {
            this.attributes.apply {
                // dimAmount runs from 0, which leaves the content behind clear, to 1, which makes
                // it fully dark, so 0.5 shades it halfway.
                dimAmount = 0.5f
            }.also {
                // The changed parameters are assigned back to the window so that it applies them,
                // in the manner of Window.setAttributes.
                attributes = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page title shows the anchorLevel text passed in at construction; one that the
        // fragment manager re-creates has none.
        viewBinding.tvPageTitle.text = anchorLevel
        viewBinding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        //提交变更逻辑事件
        viewBinding.tvMenuAction.setOnClick {
            showConfirm()
        }
    }

    //显示确认弹窗
    internal fun showConfirm() {
        // show() runs before the listener below is attached; clicks made after attachment still
        // reach it.
        val confirmDialog = ConfirmDialog(
            requireActivity(),
            getString(R.string.text_hint_change2),
            null,
            null,
            getString(R.string.text_button_confirm)
        ).apply {
            show()
        }
        confirmDialog.setOnButtonClickListener(object : ConfirmDialogListener {
            override fun onCancelClick() {}
            // Only the confirmation dialog closes here; cancel does nothing and this sheet stays
            // open in both cases.
            override fun onConfirmClick() {
                confirmDialog.dismiss()
            }
        })
    }

    companion object {
        /**
         * Lets Java callers close a sheet statically; it dismisses the given fragment and never
         * reads view.
         */
        @JvmStatic fun dismissFromView(fragment: LiveCenterChangePolicyDialogFragment, view: View) = fragment.dismiss()
    }
}
