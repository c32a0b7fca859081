// Stand-in for BaseDateTimeController of DateTimePicker (com.github.loperSeven:DateTimePicker,
// JitPack only), which Maven does not serve: drives a set of NumberPickers, one per date/time
// column (DateTimeConfig.YEAR..SECOND), as one date. A min or max of 0 means no limit.
package com.loper7.date_time_picker.controller

import com.loper7.date_time_picker.number_picker.NumberPicker

abstract class BaseDateTimeController {
    abstract fun bindPicker(type: Int, picker: NumberPicker?): BaseDateTimeController

    abstract fun bindGlobal(global: Int): BaseDateTimeController

    abstract fun build(): BaseDateTimeController

    abstract fun setDefaultMillisecond(time: Long)

    abstract fun setMinMillisecond(time: Long)

    abstract fun setMaxMillisecond(time: Long)

    abstract fun setWrapSelectorWheel(types: MutableList<Int>?, wrapSelector: Boolean)

    abstract fun setOnDateTimeChangedListener(callback: ((Long) -> Unit)?)

    abstract fun getMillisecond(): Long
}
