/*
 * Converts numbers into display text: amounts in millions, short forms with a thousand-power
 * suffix, HH:MM:SS durations and percentages. Each function stands alone; the only shared state is
 * decimalFormat, which Float.abbreviate reuses for small values.
 */
package tv.velnelin.live.base.ktx

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.StringCharacterIterator
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

/**
 * Num formatter
 */

val decimalFormat = DecimalFormat("#.##").apply { isParseBigDecimal = true }

/**
 * Divides the exact binary value by a million, keeping two decimals and truncating toward zero, so
 * 2,345,678.0 gives 2.34.
 */
fun Double.toMillions() = BigDecimal(this)
    .divide(BigDecimal(1E6), 2, RoundingMode.DOWN)
    .toDouble()

fun abbreviate(number: Double): String {
    return if (number > -1000.0 && number < 1000.0) {
        number.toString()
    } else {
        val ci = StringCharacterIterator("kMGTPE")
        var mNumber = number
        // The 999,950 bound stops one-decimal rounding from printing "1000.0 k"; 1,500,000 loops
        // once, reaches 'M' and prints "1.5 M".
        while (mNumber <= -999950.0 || mNumber >= 999950.0) {
            mNumber /= 1000.0
            ci.next()
        }
        String.format(Locale.US, "%.1f %c", mNumber / 1000.0, ci.current())
    }
}

fun Float.abbreviate(): String {
    val number = this
    return if (number > -1000.0f && number < 1000.0f) {
        // Small values use "#.##", so 3.0f prints "3" and 12.5f prints "12.5".
        decimalFormat.format(number)
    } else {
        val ci = StringCharacterIterator("kMGTPE")
        var mNumber = number
        while (mNumber <= -999950.0f || mNumber >= 999950.0f) {
            mNumber /= 1000.0f
            ci.next()
        }
        String.format(Locale.US, "%.1f %c", mNumber / 1000.0, ci.current())
    }
}

fun Int.abbreviate(): String {
    if (this < 1000) {
        return this.toString()
    }
    val number = this.toDouble()
    var exponent = log10(number).toInt() / 3
    // Moves up a unit when rounding would reach 1000; 999,960 starts at exponent 1, scales to
    // 999.96 and ends as "1.0 M".
    if (number / 10.0.pow(exponent * 3) >= 999.95) exponent++
    // one decimal place once a unit suffix is added
    val decimals = if (exponent == 0) 0 else 1
    val units = arrayOf("", "K", "M", "G", "T", "P", "E", "Z", "Y")
    return String.format(
        Locale.US,
        "%.${decimals}f ${units[exponent]}",
        number / 10.0.pow(exponent * 3)
    )
}

fun Int.formatDuration(): String {
    var sec = this % 3600
    var min: Int
    var hour = 0

    // For example, 3725 gives hour 1, minute 2, second 5 and prints "01:02:05".
    if (this >= 3600) {
        hour = this / 3600
        if (sec != 0) {
            if (sec >= 60) {
                min = sec / 60
                sec %= 60
            } else {
                min = 0
            }
        } else {
            sec = 0
            min = 0
        }
    } else {
        min = this / 60
        sec = this % 60
    }

    val hourFormat = hour.run { if (this < 10) "0$this" else "$this" }
    val minFormat = min.run { if (this < 10) "0$this" else "$this" }
    val secFormat = sec.run { if (this < 10) "0$this" else "$this" }

    return "$hourFormat:$minFormat:$secFormat"
}

fun Double.formatPercent(): String {
    val average = this
    // Input is a fraction, so 0.125 prints "12.5%".
    if (average <= 0.0 || average.isNaN()) {
        return "0%"
    }
    val df = DecimalFormat("##0.##")
    val percentage = df.format(average * 100)
    return "$percentage%"
}
