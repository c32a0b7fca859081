// Stand-in for DateTimeConfig of DateTimePicker (com.github.loperSeven:DateTimePicker, JitPack
// only), which Maven does not serve: the column types a controller binds pickers to and the
// display styles ("global") a picker can use.
package com.loper7.date_time_picker

object DateTimeConfig {
    const val YEAR = 0
    const val MONTH = 1
    const val DAY = 2
    const val HOUR = 3
    const val MIN = 4
    const val SECOND = 5

    const val GLOBAL_LOCAL = 0
    const val GLOBAL_CHINA = 1
    const val GLOBAL_US = 2

    // Column formatters picker.PickerFormatter picks by kind: a number under 10 gets a leading 0.
    @JvmStatic fun a(value: Int): String = if (value < 10) "0$value" else value.toString()
    @JvmStatic fun b(value: Int): String = a(value)
    @JvmStatic fun c(value: Int): String = a(value)
}
