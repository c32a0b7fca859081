package tv.velnelin.live.live.ui.popup

import android.content.Context
import android.text.InputType
import com.lxj.xpopup.core.BottomPopupView
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.InputPanelBinding

/**
 * Bottom input bar for a custom gift count. [count] prefills the field; [onCount] gets each
 * entered number and the bar closes once it returns true.
 */
class InputGiftCountsBar(
    context: Context,
    private val count: Int?,
    private val onCount: (Int) -> Boolean
) : BottomPopupView(context) {

    private lateinit var mViewBinding: InputPanelBinding

    override fun getImplLayoutId(): Int = R.layout.input_panel

    override fun onCreate() {
        super.onCreate()
        mViewBinding = InputPanelBinding.bind(popupImplView)
        mViewBinding.etInput.inputType = InputType.TYPE_CLASS_NUMBER
        count?.let { mViewBinding.etInput.setText(it.toString()) }
        mViewBinding.btnSend.setOnClickListener {
            // Text that is not a number counts as 0, which the callback rejects.
            val value = mViewBinding.etInput.text.toString().toIntOrNull() ?: 0
            if (onCount(value)) dismiss()
        }
    }
}
