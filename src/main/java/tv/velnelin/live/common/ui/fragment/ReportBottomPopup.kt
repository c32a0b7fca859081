/*
 * Shows a bottom popup for reporting one user. The user picks a reason from radio buttons and
 * types text, and submit sends userId, the reason number and the text through a
 * LiveUserOperationViewModel taken from the host activity's ViewModelStore. onCreate binds the
 * layout and subscribes to the report result, which shows a toast and closes the popup on success.
 * onShow then wires the listeners, so it relies on the binding that onCreate creates. Submit stays
 * non-clickable until the text is non-empty and a reason is chosen.
 */
package tv.velnelin.live.common.ui.fragment

import android.view.View
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import com.lxj.xpopup.core.BottomPopupView
import databinding.PopupReportBottomBinding
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel

class ReportBottomPopup(
    context: Context,
    private val userId: Int = 0
) : BottomPopupView(context) {
    /**
     * Zero means no reason is chosen yet; submit is not clickable while it stays zero.
     */
    private var reason = 0
    /**
     * The context must be a ComponentActivity or these casts fail; the view model is scoped to
     * that activity, not to the popup.
     */
    val userOperationViewModel: LiveUserOperationViewModel by ViewModelLazy(
        LiveUserOperationViewModel::class,
        { (context as ComponentActivity).viewModelStore },
        { (context as ComponentActivity).defaultViewModelProviderFactory },
        { (context as ComponentActivity).defaultViewModelCreationExtras }
    )

    lateinit var mViewBinding: PopupReportBottomBinding
    internal fun onNewReportData(pair: Pair<Int, String>) {
        // A first value of 0 means success and closes the popup; otherwise the second value is
        // shown as the message.
        if (pair.first == 0) {
            Toast.makeText(
                context,
                context.getString(R.string.common_handle_success),
                Toast.LENGTH_SHORT
            ).show()
            dismiss()
        } else {
            Toast.makeText(context, pair.second, Toast.LENGTH_SHORT).show()
        }
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.popup_report_bottom
    }

    public override fun onCreate() {
        super.onCreate()
        // Binds to the view inflated from getImplLayoutId.
        mViewBinding = PopupReportBottomBinding.bind(popupImplView)
        // Keep the content above system bars, keyboard and display cutout
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { view, insets ->
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.displayCutout()
            )
            // Only the bottom padding changes, taken from the largest bottom inset of the combined
            // types: with a 48px navigation bar and a 300px keyboard it becomes 300.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bars.bottom)
            insets
        }
        // The popup is the lifecycle owner, so the observer follows the popup's lifecycle.
        userOperationViewModel.reportLiveData.observeData(
            owner = this,
            block = this::onNewReportData
        )
    }

    public override fun onShow() {
        super.onShow()
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        mViewBinding.rgReason.setOnCheckedChangeListener { group, checkedId ->
            for (index in 0..group.childCount) {
                val button = group.getChildAt(index) as RadioButton
                if (button.id == checkedId) {
                    // Reasons are numbered from 1 in the order of the radio buttons
                    reason = index + 1
                    // Submit is rechecked against the current text once a reason is picked.
                    mViewBinding.tvSubmit.setClickable(mViewBinding.etReason.text!!.length > 0 && reason > 0)
                    return@setOnCheckedChangeListener
                }
            }
        }
        mViewBinding.tvSubmit.setOnClickListener {
            // Reason and text are read at click time, not when the listener is set.
            userOperationViewModel.reportUser(userId, reason, mViewBinding.etReason.text.toString())
        }
        // Submit starts disabled until both conditions are met.
        mViewBinding.tvSubmit.setClickable(false)
        mViewBinding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // Submit is enabled only while the text is non-empty and a reason is chosen.
                    mViewBinding.tvSubmit.setClickable(editable.length > 0 && reason > 0)
                }
            }
        })
        // Focus is cleared from the edit text, and its parent is made focusable so focus can move
        // to the parent instead.
        mViewBinding.etReason.clearFocus()
        val parent = mViewBinding.etReason.getParent() as ViewGroup
        parent.setFocusable(true)
        parent.setFocusableInTouchMode(true)
    }

    /** Static forms of onShow's submit and close click lambdas (ReportPopupClickListener). */
    companion object {
        @JvmStatic fun onSubmitClick(p: ReportBottomPopup, v: View) =
            p.userOperationViewModel.reportUser(p.userId, p.reason, p.mViewBinding.etReason.text.toString())
        /**
         * The View argument is not read by either function.
         */
        @JvmStatic fun onCancelClick(p: ReportBottomPopup, v: View) = p.dismiss()
    }
}
