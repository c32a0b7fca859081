/*
 * A bottom-aligned horizontal text input bar with a send button, shown and hidden in step with the
 * soft keyboard. On construction it inflates its layout and attaches a KeyboardStatePopupWindow
 * whose keyboard events go to a KeyboardStateHandler for this panel. It also wires the text
 * watcher and send click. onSoftKeyboardOpened and onSoftKeyboardClosed share the isKeyboardOpened
 * flag, so repeated calls in the same direction do nothing, and release dismisses the popup window
 * and drops the reference to it.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import tv.velnelin.live.live.databinding.InputPanelBinding

import tv.velnelin.live.R
import tv.velnelin.live.base.utils.KeyboardUtils

class InputPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var isActive = false
    private var isKeyboardOpened = false
    private var sendMessageListener: SendMessageListener? = null
    private var onInputStateListener: InputStateListener? = null

    /**
     * Inflated with attachToRoot false and then added explicitly, so the binding's root becomes a
     * child of this panel.
     */
    private val mBinding =
        InputPanelBinding.bind(LayoutInflater.from(context).inflate(R.layout.input_panel, this, false))
            .also { addView(it.root) }

    private var keyboardStatePopupWindow: KeyboardStatePopupWindow? = null

    /**
     * Runs after the property initializers above, so mBinding is already inflated before listeners
     * are attached to its views.
     */
    init {
        init()
        setListeners()
    }

    private fun init() {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        keyboardStatePopupWindow = KeyboardStatePopupWindow(context, this).apply {
            setOnKeyboardStateListener(KeyboardStateHandler(this@InputPanel, 0))
        }
    }

    private fun sendMessage(message: String) {
        mBinding.etInput.apply {
            // Clearing the field fires afterTextChanged with empty text, which deselects the send
            // button.
            setText("")
        }
    }

    private fun setListeners() {
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The send button's selected state tracks whether the field has any text;
                // whitespace alone still counts as non-empty here, although the click handler
                // trims it.
                s?.let { mBinding.btnSend.isSelected = s.isNotEmpty() }
            }
        })
        mBinding.btnSend.setOnClickListener { sendMessage(mBinding.etInput.text.toString().trim()) }
    }


    fun setOnSendMessageListener(listener: SendMessageListener){
    }

    fun setOnInputStateListener(listener: InputStateListener){
    }


    fun onSoftKeyboardOpened() {
        // Guards against repeated open events so focus and showSoftInput run only once per open.
        if (isKeyboardOpened) return
        isKeyboardOpened = true

        visibility = VISIBLE
        mBinding.etInput.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(mBinding.etInput, 0)

    }

    fun onSoftKeyboardClosed() {
        if (!isKeyboardOpened) return
        isKeyboardOpened = false
        // Hides the panel, then gives focus to the input's parent so the EditText no longer holds
        // focus when the keyboard is hidden.
        visibility = GONE
        (mBinding.etInput.parent as ViewGroup).apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        KeyboardUtils.hideKeyboard(context, mBinding.etInput)
    }

    fun release(){
        // Dismissing the popup stops keyboard-state events, and nulling the reference makes later
        // release calls do nothing.
        keyboardStatePopupWindow?.dismiss()
        keyboardStatePopupWindow = null
    }

}
