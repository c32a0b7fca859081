package tv.velnelin.live.common.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

/**
 * Numeric room password field. Every change is reported to the listener as (text, complete),
 * where complete means all [PASSWORD_LENGTH] digits have been entered.
 */
class CustomPassWordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var listener: ((String, Boolean) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(PASSWORD_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                listener?.invoke(text, text.length == PASSWORD_LENGTH)
            }
        })
    }

    fun setListener(listener: (String, Boolean) -> Unit) {
        this.listener = listener
    }

    companion object {
        const val PASSWORD_LENGTH = 4

        /**
         * Handles a key of an on-screen keypad: a key showing a digit appends it, any other key
         * deletes the last digit.
         */
        @JvmStatic
        fun onKeyClick(passwordView: CustomPassWordView, key: View) {
            val editable = passwordView.text ?: return
            val keyText = (key as? TextView)?.text?.toString().orEmpty()
            if (keyText.length == 1 && keyText[0].isDigit()) {
                if (editable.length < PASSWORD_LENGTH) editable.append(keyText)
            } else if (editable.isNotEmpty()) {
                editable.delete(editable.length - 1, editable.length)
            }
        }
    }
}
