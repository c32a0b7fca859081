/*
 * Shows a bottom-sheet dialog for editing a live introduction text and a shown/hidden mode, backed
 * by LiveIntroductionViewModel. onCreateView requests the current values and subscribes to two
 * state streams: the load result fills the toggle and input field, and the update result drives a
 * loading popup, toasts and closing the dialog. The submit button is active only while the input
 * holds text. onStart posts the insets setup and clears the window dim.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.IntroductionBean
import tv.velnelin.live.live.databinding.LiveFragmentIntroductionBinding
import tv.velnelin.live.live.ui.vm.LiveIntroductionViewModel
import java.net.UnknownHostException

@AndroidEntryPoint
class LiveIntroductionDialogFragment : Hilt_LiveIntroductionDialogFragment() {

    private val viewBinding by viewbind<LiveFragmentIntroductionBinding>()

    private val viewModel by viewModels<LiveIntroductionViewModel>()

    /**
     * Root bottom padding from the layout, captured on the first insets setup so later calls add
     * insets to this base rather than to padding already applied (base 16 with a 300 keyboard
     * inset gives 316 each time, not 632).
     */
    private var basePaddingBottom: Int? = null


    private fun submitIntroduction() {
        // The mode is read from modeText.isSelected, which updateCheckedState keeps equal to the
        // toggle.
        viewModel.updateLiveIntroductionInfo(viewBinding.inputText.text.toString(), viewBinding.modeText.isSelected)
    }

    private fun updateCheckedState(button: CompoundButton?, isChecked: Boolean) {
        // The selected state doubles as the stored mode value that submitIntroduction sends.
        viewBinding.modeText.isSelected = isChecked
        viewBinding.modeText.text = getString(if (isChecked) R.string.settings_mode_showed else R.string.settings_mode_hidden)
    }

    private fun initView() {
        // The load is requested before initViewModelObservable registers the observers in
        // onCreateView.
        viewModel.getLiveIntroductionInfo()
        viewBinding.actionText.setOnClick {
            submitIntroduction()
        }

        viewBinding.inputText.let { inputText ->
            viewBinding.actionText.isSelected = inputText.text?.isEmpty() == false
            viewBinding.actionText.isClickable = inputText.text?.isEmpty() == false
            inputText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        // isNotEmpty checks length only, so text of just spaces still enables
                        // submitting.
                        viewBinding.actionText.isSelected = s.isNotEmpty()
                        viewBinding.actionText.isClickable = s.isNotEmpty()
                    }
                }
            })
        }

        viewBinding.toggle.setOnCheckedChangeListener { buttonView, isChecked ->
            updateCheckedState(buttonView, isChecked)
        }

    }

    private fun initViewModelObservable() {
        viewModel.introductionLazy.value.observeData(this) {
            onIntroductionInfoState(it)
        }

        viewModel.updateStatusLazy.value.observeData(this) {
            onUpdateIntroductionInfoState(it)
        }
    }

    private fun onIntroductionInfoState(value: ResultState<IntroductionBean>) {
        value.data?.apply {
            // Changing isChecked runs the toggle listener from initView, which updates modeText to
            // match.
            viewBinding.toggle.isChecked = this.showDesc
            // A null or empty desc leaves the field untouched, so the submit button stays
            // disabled.
            if (!this.desc.isNullOrEmpty()) {
                viewBinding.inputText.setText(desc)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initView()
        initViewModelObservable()
        return viewBinding.root
    }

    // Keeps the content above the keyboard and navigation bar
    private fun setupInsetsListener() {
        // The elvis keeps the first captured padding on later calls.
        val layoutBottom = basePaddingBottom ?: viewBinding.root.paddingBottom.also { basePaddingBottom = it }
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { _: View, insets: WindowInsetsCompat ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars())
            viewBinding.root.setPadding(0, 0, 0, ime.bottom + layoutBottom)
            // CONSUMED stops the insets from being passed on to child views.
            WindowInsetsCompat.CONSUMED
        }
        // Asks for insets to be dispatched now, so the listener runs with the current insets.
        ViewCompat.requestApplyInsets(viewBinding.root)
    }

    private fun onUpdateIntroductionInfoState(value: ResultState<Boolean>) {
        value.apply {
            // The popup stays up only while loading; any later state dismisses it first.
            if (loading) {
                context?.let { LoadingPopup.show(it) }
            } else {
                LoadingPopup.dismiss()
                val throwable = error
                if (throwable != null) {
                    // Both network exception types map to the same fixed text; any other error
                    // shows its own message, which may be null.
                    val msg = when (throwable) {
                        is HttpException -> {
                            "network failure"
                        }

                        is UnknownHostException -> {
                            "network failure"
                        }

                        else -> throwable.message
                    }
                    context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
                } else if (status == ResultState.Status.SUCCESS) {
                    Toast.makeText(context, getString(R.string.toast_update_success), Toast.LENGTH_SHORT).show()
                    // Allowing state loss keeps the dismiss from throwing if the fragment's state
                    // has already been saved.
                    this@LiveIntroductionDialogFragment.dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Posting queues the setup on the root view's message queue instead of running it inside
        // onStart.
        viewBinding.root.post { setupInsetsListener() }
        dialog?.window?.let { window ->
            val attr = window.attributes
            // A dim amount of 0 leaves the content behind the sheet undimmed.
            attr.dimAmount = 0f
            window.attributes = attr
        }
    }

    companion object {
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun setupInsetsListener(fragment: LiveIntroductionDialogFragment) = fragment.setupInsetsListener()
    }

}
