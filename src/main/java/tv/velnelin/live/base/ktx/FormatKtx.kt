package tv.velnelin.live.base.ktx

import android.widget.Toast
import kotlinx.coroutines.Job
import tv.velnelin.live.base.app.BaseApplication

/**
 * Short number and date texts; the compact forms reuse [abbreviate] (e.g. 12345 -> "12.3 K").
 */

@JvmName("formatCompactIntOf")
fun formatCompactInt(value: Int): String = value.abbreviate()

fun Int.formatCompactInt(): String = abbreviate()

@JvmName("formatCompactFloatOf")
fun formatCompactFloat(value: Float): String = value.abbreviate()

fun Float.formatCompactFloat(): String = abbreviate()

fun formatCompact(value: Double): String = abbreviate(value)

fun Float.formatCompact(): String = abbreviate()

/**
 * Heat / hot count of a live room or game.
 */
fun Int.formatCount(): String = abbreviate()

fun calculatHot(hot: Int): String = hot.abbreviate()

/**
 * [pattern] applied to epoch milliseconds; see [dateWithPattern].
 */
fun Long.formatDateWithPattern(pattern: String): String = dateWithPattern(pattern)

/**
 * Today as "yyyy-MM-dd", the same key [getCurrentDate] writes for the once-a-day popups.
 */
fun todayDate(): String = getCurrentDate()

fun currentDay(): String = getCurrentDate()

/**
 * Main-thread countdown; see [launchCountDownDefault].
 */
fun countDown(seconds: Int, callback: (Int) -> Unit, onFinish: () -> Unit): Job =
    launchCountDownDefault(seconds, callback, onFinish)

/**
 * Short toast on the application context; a null or empty text shows nothing.
 */
fun String?.toast() {
    if (this.isNullOrEmpty()) return
    Toast.makeText(BaseApplication.application, this, Toast.LENGTH_SHORT).show()
}
