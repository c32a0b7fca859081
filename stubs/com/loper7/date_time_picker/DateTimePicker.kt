// Stand-in for DateTimePicker (com.github.loperSeven:DateTimePicker, JitPack only), which Maven
// does not serve. A row of six NumberPickers (year, month, day, hour, minute, second) driven by a
// DateTimeController; setDisplayType chooses which columns show (all by default).
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.loper7.date_time_picker.controller.BaseDateTimeController
import com.loper7.date_time_picker.controller.DateTimeController
import com.loper7.date_time_picker.number_picker.NumberPicker

class DateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val pickers: List<NumberPicker>
    private val controller: BaseDateTimeController = DateTimeController()

    init {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
        pickers = List(6) {
            NumberPicker(context).also { picker ->
                picker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                row.addView(picker, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        pickers.forEachIndexed { type, picker -> controller.bindPicker(type, picker) }
        controller.build()
    }

    /** One of DateTimeConfig.GLOBAL_LOCAL, GLOBAL_CHINA or GLOBAL_US (English month names). */
    fun setGlobal(global: Int) {
        controller.bindGlobal(global)
    }

    /** The DateTimeConfig column types to show; null shows all six. */
    fun setDisplayType(types: IntArray?) {
        pickers.forEachIndexed { type, picker ->
            picker.visibility = if (types == null || type in types) View.VISIBLE else View.GONE
        }
    }

    fun setDefaultMillisecond(time: Long) {
        controller.setDefaultMillisecond(time)
    }

    fun setMinMillisecond(time: Long) {
        controller.setMinMillisecond(time)
    }

    fun setOnDateTimeChangedListener(callback: ((Long) -> Unit)?) {
        controller.setOnDateTimeChangedListener(callback)
    }

    fun setWrapSelectorWheel(wrapSelector: Boolean) {
        controller.setWrapSelectorWheel(null, wrapSelector)
    }
}
