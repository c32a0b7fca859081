/*
 * A titled text input row that inflates its bound layout into itself and reads its title, hint,
 * required flag and group and pair ids from XML attributes. It keeps a clear icon and an error tip
 * (red stroke plus subtitle) in step with the edit text's content and focus. While attached, a
 * view with a group or pair id sits in the static companion maps under that id, and detaching
 * removes it. Gaining focus registers a keyboard-height listener that clears focus once the soft
 * keyboard closes.
 */
package tv.velnelin.live.common.ui.widget

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLEditText
import app.databinding.SearchBarBinding2
import app.live.StyleableIds
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.findActivity
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.KeyboardUtil

class CommonInputItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, but the title setter in init reads it, so inflation happens during construction and
     * the layout is added to this view.
     */
    private val binding by lazy { SearchBarBinding2.inflate(LayoutInflater.from(context), this) }

    /**
     * -1 means no id, and onAttachedToWindow skips registration for it.
     */
    private var groupId = -1
    private var pairId = -1
    private var isRequired = false
    @JvmField
    var isPairFirst = false

    var title: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var hint: String = ""
        set(value) {
            field = value
            binding.editText.hint = value
        }

    /**
     * Has no backing field: reads and writes go straight to the edit text, and setting it runs the
     * TextWatcher below.
     */
    var text: String
        get() = binding.editText.text.toString()
        set(value) {
            binding.editText.setText(value)
        }

    init {
         // Every construction overwrites the shared companion value with this context's
         // application context.
         applicationContext = context.applicationContext

        // Reads by position in StyleableIds.chipAttrs; a missing string becomes "" and a missing
        // int -1, matching the field defaults.
        context.obtainStyledAttributes(attrs, StyleableIds.chipAttrs, 0, 0).apply {
            title = getString(5) ?: ""
            hint = getString(1) ?: ""
            isRequired = getBoolean(4, false)
            groupId = getInt(0, -1)
            pairId = getInt(3, -1)
            isPairFirst = getBoolean(2, false)
        }.run(TypedArray::recycle)

        binding.editText.apply {
            setOnEditorActionListener { view, _, _ ->
                view.clearFocus()
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after focus is dropped.
                false
            }
            setOnFocusChangeListener { _, hasFocus -> onEditTextFocusChange(this, hasFocus) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    // The clear icon shows only when the field is focused and non-empty; typing
                    // "a" while focused shows it, deleting back to "" hides it.
                    binding.iconImage.visibility = if (hasFocus() &&
                        !s.isNullOrEmpty()) VISIBLE else GONE
                    // Any non-empty text hides the error, but emptying the field does not bring it
                    // back; only validate or showErrorTip does.
                    if (!s.isNullOrEmpty()) {
                        hideErrorTip()
                    }
                }
            })
        }

        binding.iconImage.setOnClick {
            // Setting "" runs afterTextChanged, which hides the icon again.
            binding.editText.setText("")
        }
    }

    /**
     * Kept between keyboard callbacks so a drop from a positive height to 0 can be told apart from
     * repeated 0 reports.
     */
    private var lastKeyboardHeight = 0



    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (groupId != -1) {
            // A set per id, so attaching the same view twice registers it once.
            groupInputs.getOrPut(groupId) { mutableSetOf() }.add(this)
        }
        if (pairId != -1) {
            pairInputs.getOrPut(pairId) { mutableSetOf() }.add(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching resets the stroke and hides the subtitle, so a reattached view starts without
        // an error shown.
        hideErrorTip()
        if (groupId != -1) {
            groupInputs[groupId]?.remove(this)
        }
        if (pairId != -1) {
            pairInputs[pairId]?.remove(this)
        }
        // Clean up listeners when detached
        context.findActivity()?.let { KeyboardUtil.removeKeyboardListener(it) }
    }

    fun validate(): Boolean {
        // Only an empty string fails; "  " counts as filled. Optional fields always pass and clear
        // any shown error.
        if (isRequired && text.isEmpty()) {
            showErrorTip()
            return false
        }
        hideErrorTip()
        return true
    }

    fun showErrorTip(errorMessage: String? = null) {
        binding.editText.background = DrawableCreator.Builder()
            .setCornersRadius(dipToPx(6f))
            .setStrokeColor(Color.parseColor("#FF0000"))
            .setStrokeWidth(dipToPx(1f))
            .build()
        // A null message falls back to the required-field string resource.
        binding.subtitleText.text = errorMessage ?: context.getString(R.string.lv_this_field_is_required)
        binding.subtitleText.show()
    }

    fun hideErrorTip() {
        binding.editText.background = DrawableCreator.Builder()
            .setCornersRadius(dipToPx(6f))
            .setStrokeColor(Color.parseColor("#D5D4DD"))
            .setStrokeWidth(dipToPx(1f))
            .build()
        binding.subtitleText.apply {
            hide()
        }
    }

    private fun onEditTextFocusChange(editText: BLEditText, hasFocus: Boolean) {
        with(editText) {
                // Same rule as the TextWatcher, applied when focus changes rather than text.
                binding.iconImage.visibility = if (hasFocus &&
                    !text.isNullOrEmpty()) VISIBLE else GONE
                if (hasFocus) {
                    context.findActivity()?.let { activity ->
                        // Drop focus once the soft keyboard has been closed
                        KeyboardUtil.addKeyboardListener({ keyboardHeight ->
                            if (keyboardHeight == 0 && lastKeyboardHeight > 0) {
                                clearFocus()
                            }
                            lastKeyboardHeight = keyboardHeight
                        }, activity)
                    }
                } else {
                    // Losing focus, including the clearFocus above, removes the listener
                    // registered for this activity.
                    context.findActivity()?.let { KeyboardUtil.removeKeyboardListener(it) }
                }
        }
    }

    companion object {
        @JvmField
        val groupInputs = mutableMapOf<Int, MutableSet<CommonInputItemView>>()
        @JvmField
        val pairInputs = mutableMapOf<Int, MutableSet<CommonInputItemView>>()
        lateinit var applicationContext: Context

        /** Static form of the edit text's editor-action lambda (CommonInputEditorActionListener). */
        @JvmStatic fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            view.clearFocus()
            return false
        }

        /** Static form of the edit text's focus lambda (CommonInputFocusListener); the body reads the edit text's own context, as the lambda did. */
        @JvmStatic fun onFocusChanged(view: CommonInputItemView, editText: BLEditText, context: Context, v: View, hasFocus: Boolean) =
            view.onEditTextFocusChange(editText, hasFocus)
    }
}
