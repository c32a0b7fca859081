// Stand-in for DateTimeController of DateTimePicker (com.github.loperSeven:DateTimePicker, JitPack
// only), which Maven does not serve. Keeps one Calendar; each bound picker shows one of its fields
// (month and day 1-based) limited to what the min/max dates allow given the fields above it.
// Picking a value updates the date, clamps it into [min, max], refreshes every picker and reports
// the new time in milliseconds; setting the listener reports the time shown at once, as the library
// does. Columns without a picker keep their current value.
package com.loper7.date_time_picker.controller

import com.loper7.date_time_picker.DateTimeConfig
import com.loper7.date_time_picker.number_picker.NumberPicker
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

class DateTimeController : BaseDateTimeController() {

    private val pickers = arrayOfNulls<NumberPicker>(COLUMNS)
    private val calendar = Calendar.getInstance()
    private var global = DateTimeConfig.GLOBAL_LOCAL
    private var minMillisecond = 0L
    private var maxMillisecond = 0L
    private var wrapTypes: List<Int>? = null
    private var wrapSelector = true
    private var onDateTimeChanged: ((Long) -> Unit)? = null
    private var built = false

    override fun bindPicker(type: Int, picker: NumberPicker?): BaseDateTimeController = apply {
        if (type in 0 until COLUMNS) pickers[type] = picker
    }

    override fun bindGlobal(global: Int): BaseDateTimeController = apply {
        this.global = global
        if (built) refresh()
    }

    override fun build(): BaseDateTimeController = apply {
        built = true
        pickers.forEachIndexed { type, picker ->
            picker?.setOnValueChangedListener { _, _, newVal -> onPicked(type, newVal) }
        }
        clamp()
        refresh()
    }

    override fun setDefaultMillisecond(time: Long) {
        if (time > 0) calendar.timeInMillis = time
        clamp()
        if (built) refresh()
    }

    override fun setMinMillisecond(time: Long) {
        minMillisecond = time
        clamp()
        if (built) refresh()
    }

    override fun setMaxMillisecond(time: Long) {
        maxMillisecond = time
        clamp()
        if (built) refresh()
    }

    override fun setWrapSelectorWheel(types: MutableList<Int>?, wrapSelector: Boolean) {
        wrapTypes = types?.toList()
        this.wrapSelector = wrapSelector
        if (built) refresh()
    }

    override fun setOnDateTimeChangedListener(callback: ((Long) -> Unit)?) {
        onDateTimeChanged = callback
        callback?.invoke(calendar.timeInMillis)
    }

    override fun getMillisecond(): Long = calendar.timeInMillis

    private fun onPicked(type: Int, newVal: Int) {
        val values = IntArray(COLUMNS) { valueOf(calendar, it) }
        values[type] = newVal
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, values[DateTimeConfig.YEAR])
        calendar.set(Calendar.MONTH, values[DateTimeConfig.MONTH] - 1)
        calendar.set(
            Calendar.DAY_OF_MONTH,
            values[DateTimeConfig.DAY].coerceAtMost(calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        )
        calendar.set(Calendar.HOUR_OF_DAY, values[DateTimeConfig.HOUR])
        calendar.set(Calendar.MINUTE, values[DateTimeConfig.MIN])
        calendar.set(Calendar.SECOND, values[DateTimeConfig.SECOND])
        clamp()
        refresh()
        onDateTimeChanged?.invoke(calendar.timeInMillis)
    }

    private fun minCalendar(): Calendar = Calendar.getInstance().apply {
        if (minMillisecond > 0) timeInMillis = minMillisecond else set(DEFAULT_MIN_YEAR, Calendar.JANUARY, 1, 0, 0, 0)
    }

    private fun maxCalendar(): Calendar = Calendar.getInstance().apply {
        if (maxMillisecond > 0) timeInMillis = maxMillisecond else set(DEFAULT_MAX_YEAR, Calendar.DECEMBER, 31, 23, 59, 59)
    }

    private fun clamp() {
        val min = minCalendar().timeInMillis
        val max = maxCalendar().timeInMillis
        if (max >= min) calendar.timeInMillis = calendar.timeInMillis.coerceIn(min, max)
    }

    private fun refresh() {
        val min = minCalendar()
        val max = maxCalendar()
        var onMin = true
        var onMax = true
        for (type in 0 until COLUMNS) {
            val value = valueOf(calendar, type)
            val low = if (onMin) valueOf(min, type) else naturalMin(type)
            val high = if (onMax) valueOf(max, type) else naturalMax(type)
            onMin = onMin && value == valueOf(min, type)
            onMax = onMax && value == valueOf(max, type)
            val picker = pickers[type] ?: continue
            val top = high.coerceAtLeast(low)
            // Widen before narrowing so the picker never holds a min above its max.
            if (low > picker.getMaxValue()) {
                picker.setMaxValue(top)
                picker.setMinValue(low)
            } else {
                picker.setMinValue(low)
                picker.setMaxValue(top)
            }
            picker.setValue(value.coerceIn(low, top))
            picker.setWrapSelectorWheel(wrapSelector && (wrapTypes?.contains(type) ?: true))
            picker.setFormatter(formatterFor(type))
        }
    }

    private fun formatterFor(type: Int): NumberPicker.Formatter = when {
        type == DateTimeConfig.YEAR -> NumberPicker.Formatter { it.toString() }
        type == DateTimeConfig.MONTH && global == DateTimeConfig.GLOBAL_US -> {
            val names = DateFormatSymbols(Locale.US).shortMonths
            NumberPicker.Formatter { names[it - 1] }
        }
        else -> NumberPicker.Formatter { String.format(Locale.US, "%02d", it) }
    }

    private fun naturalMin(type: Int): Int = when (type) {
        DateTimeConfig.MONTH, DateTimeConfig.DAY -> 1
        else -> 0
    }

    private fun naturalMax(type: Int): Int = when (type) {
        DateTimeConfig.MONTH -> 12
        DateTimeConfig.DAY -> calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        DateTimeConfig.HOUR -> 23
        DateTimeConfig.MIN, DateTimeConfig.SECOND -> 59
        else -> Int.MAX_VALUE
    }

    private fun valueOf(source: Calendar, type: Int): Int = when (type) {
        DateTimeConfig.YEAR -> source.get(Calendar.YEAR)
        DateTimeConfig.MONTH -> source.get(Calendar.MONTH) + 1
        DateTimeConfig.DAY -> source.get(Calendar.DAY_OF_MONTH)
        DateTimeConfig.HOUR -> source.get(Calendar.HOUR_OF_DAY)
        DateTimeConfig.MIN -> source.get(Calendar.MINUTE)
        else -> source.get(Calendar.SECOND)
    }

    private companion object {
        const val COLUMNS = 6
        const val DEFAULT_MIN_YEAR = 1900
        const val DEFAULT_MAX_YEAR = 2100
    }
}
