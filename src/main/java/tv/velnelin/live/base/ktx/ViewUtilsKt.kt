/*
 * Extension and top-level helpers for views, layout params, click listeners, date and duration
 * formatting, dp-to-px conversion, permissions and screen metrics. Most are independent
 * one-liners. The larger pair is buildWeekLists, which splits a date range into Monday-to-Sunday
 * weeks of day timestamps, and findWeekIndex, which finds the week in that output that holds a
 * given day. launchCountDown drives a per-second callback from a coroutine whose Job the caller
 * keeps for cancelling. The JvmName annotations give overloads distinct JVM names where their
 * erased signatures would otherwise clash.
 */
@file:JvmName("ViewUtilsKt")

package tv.velnelin.live.base.ktx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*** 设置marginRight
* @receiver ConstraintLayout
* @param rightMargin Int, 设置右边距
*/
fun ConstraintLayout.setRightMargin(rightMargin: Int) {
    // Sets all four margins, so existing left, top and bottom margins become 0; if the params are
    // not MarginLayoutParams, nothing happens.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val margin = layoutParams as ViewGroup.MarginLayoutParams
        margin.apply {
            val left = 0
            val top = 0
            val right = rightMargin
            val bottom = 0
            setMargins(left, top, right, bottom)
        }
        requestLayout() // 需要手动刷新下布局留右边距才会生效
    }
}

fun Context?.isLayoutRtl(): Boolean {
    // A null context or configuration yields null, which is not equal to RTL, so the result is
    // false.
    val layoutDirection = this?.resources?.configuration?.layoutDirection
    return layoutDirection == View.LAYOUT_DIRECTION_RTL
}

fun Long.dateWithPattern(pattern: String): String {
    val date = Date(this)
    // Formats in Locale.US with the default time zone; an invalid pattern makes the
    // SimpleDateFormat constructor throw, and that is not caught here.
    val format = SimpleDateFormat(pattern, Locale.US)
    return format.format(date)
}
fun Long.formatDateTime(): String {
    return try {
        val locale = Locale.getDefault()
        val date = Date(this)
        // The month name follows the default locale; any exception during formatting yields an
        // empty string.
        val dateFormat = SimpleDateFormat("HH:mm:ss dd MMMM, yyyy", locale)
        dateFormat.timeZone = TimeZone.getDefault()
        dateFormat.format(date)
    } catch (e: Exception) {
        return ""
    }
}

fun CharSequence.parseIntOrNull(): Int? {
    return this.toString().toIntOrNull()
}

fun String.maskMiddle(): String {
    // Keeps the first 3 and last 4 characters and replaces the rest with stars, e.g. "abcdefghij"
    // (10) becomes "abc***ghij"; strings of 7 or fewer characters are returned unchanged.
    return if (length <= 7) this
    else {
        val first = substring(0, 3)
        val last = substring(length - 4)
        "$first${"*".repeat((length - 7).coerceAtLeast(0))}$last"
    }
}
fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}
fun View.isVisible() = this.visibility == View.VISIBLE
fun View.isGone() = this.visibility == View.GONE

fun View.setSize(
    width: Int,
    height: Int,
) {
    // Missing params are replaced by new MATCH_PARENT/WRAP_CONTENT params before both sizes
    // overwrite them; reassigning layoutParams requests a new layout.
    val params: ViewGroup.LayoutParams = layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    params.width = width
    params.height = height
    layoutParams = params
}

fun View.setHeight(height: Int) {
    val params: ViewGroup.LayoutParams = layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    //如果高度没有变化，就不进行重复设置
    if (params.height == height) return
    params.height = height
    layoutParams = params
}

fun View.setMargins2(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // Only non-null arguments are applied, so setMargins2(top = 8) leaves the other three margins
    // unchanged.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val margin = layoutParams as ViewGroup.MarginLayoutParams
        left?.let { margin.leftMargin = it }
        top?.let { margin.topMargin = it }
        right?.let { margin.rightMargin = it }
        bottom?.let { margin.bottomMargin = it }
    }
}

fun View.setOnClick(callback : () -> Unit) {
    this.setOnClickListener {
        callback.invoke()
    }
}

// R8 lambda objects (Function0<Any?>) passed as the click callback
@JvmName("setOnClickAny")
fun View.setOnClick(callback : Function0<*>) {
    this.setOnClickListener {
        callback.invoke()
    }
}

// form that fragments call with the view first
@JvmName("setOnClickOn")
fun setOnClick(view: View, callback: () -> Unit) = view.setOnClick(callback)

/**
 * The click has already toggled the switch, so onClick fires only on an off-to-on click.
 */
fun SwitchCompat.setClickListeners(onClick: () -> Unit, onLongClick: () -> Unit) {
    setOnClickListener {
        if (this.isChecked) {
            onClick.invoke()
        }
    }
}

fun launchCountDown(
    seconds: Int,
    callback: (Int) -> Unit,
    onFinish: () -> Unit,
    scope: CoroutineScope
): Job {
    // With seconds = 3 this calls back 3, 2, 1 and 0 with one-second delays between them, then
    // calls onFinish about three seconds after start; a negative count goes straight to onFinish.
    // Cancelling the Job stops it at the next delay.
    return scope.launch {
        // 每秒回调一次剩余秒数，倒计时结束后回调onFinish
        for (remaining in seconds downTo 0) {
            callback.invoke(remaining)
            if (remaining > 0) delay(1000)
        }
        onFinish.invoke()
    }
}

fun launchCountDownDefault(
    seconds: Int,
    callback: (Int) -> Unit,
    onFinish: () -> Unit
) : Job {
    // The scope is created fresh and tied to no lifecycle, so only cancelling the returned Job
    // stops the countdown.
    return launchCountDown(seconds, callback, onFinish, CoroutineScope(Dispatchers.Main))
}

/**
 * 观察 LiveData
 * @receiver LifecycleOwner
 * @param observerBlock Function1<T?, Unit>
 */
fun <T> LifecycleOwner.observeData(
    liveData: LiveData<T>,
    observerBlock: (T?) -> Unit
) {
    // Follows LiveData rules: callbacks arrive only while the owner is at least STARTED, and the
    // observer is removed on DESTROYED.
    liveData.observe(this, Observer { response ->
        observerBlock(response)
    })
}

/***
 * dp转换成px
 * @param dpValue Float
 * @param view View
 * @return Int
 */
fun contextDpToPx(dpValue: Float, view: View): Int {
    val context = view.context
    return context.contextDpToPx(dpValue)
}

/***
 * dp转换成px
 * @param dpValue Float
 * @return Int
 */
fun Fragment.fragmentDpToPx(dpValue: Float) =
    (dpValue * this.resources.displayMetrics.density + 0.5f).toInt()

fun Context.contextDpToPx(dp: Float): Int {
    val density = this.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
    // 0.5 = 28 px.
    return (dp * density + 0.5f).toInt()
}

fun buildWeekLists(calendar: Calendar, startDate: Long, endDate: Long): ArrayList<ArrayList<Long>> {
    // A zero bound means that side is open: its year comes from the current time, and no week is
    // filtered on that side. Two non-zero bounds in the wrong order throw.
    if (startDate != 0L && endDate != 0L && startDate > endDate) throw Exception("startDate > endDate")
    // Both lazy years write calendar.timeInMillis when first read, which happens at the range
    // check below, before the loop reconfigures the calendar.
    val startYear by lazy {
        calendar.timeInMillis = if (startDate == 0L) System.currentTimeMillis() else startDate
        calendar[Calendar.YEAR]
    }
    val endYear by lazy {
        calendar.timeInMillis = if (endDate == 0L) System.currentTimeMillis() else endDate
        calendar[Calendar.YEAR]
    }
    val alReturn = ArrayList<ArrayList<Long>>()
    if (startYear <= endYear) for (nYear in startYear..endYear) {
        if (nYear < 1900 || nYear > 9999) throw NullPointerException("The year must be within 1900-9999")
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        // Monday-first weeks with 7 minimal days make week 1 the first full Monday-to-Sunday week
        // of the year; earlier days belong to the previous year's last week.
        calendar.minimalDaysInFirstWeek = 7
        calendar[Calendar.YEAR] = nYear
        calendar[Calendar.MONTH] = Calendar.DECEMBER
        calendar[Calendar.DATE] = 31
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        val date = calendar.time
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.minimalDaysInFirstWeek = 7
        calendar.time = date
        // The week number of 31 December gives the count of weeks in nYear under these rules.
        val nWeek = calendar[Calendar.WEEK_OF_YEAR]
        // 获取年的一周年月日
        if (1 <= nWeek) for (iWeek in 1..nWeek) {
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            calendar.minimalDaysInFirstWeek = 7
            calendar[Calendar.YEAR] = nYear
            // With DAY_OF_WEEK set to Monday, setting YEAR and WEEK_OF_YEAR resolves to that
            // week's Monday at 00:00:00.
            calendar[Calendar.WEEK_OF_YEAR] = iWeek
            val weekList = ArrayList<Long>()
            for (iDay in 0 until 7) {
                // Each following day adds a fixed 86,400,000 ms (24 h), so a list holds Monday
                // through Sunday.
                weekList += calendar.timeInMillis + iDay * 86400000
            }

            alReturn += weekList
            if (iWeek == nWeek)  break
        }
        if (nYear == endYear) break
    }

    // Only weeks that end before startDate or start after endDate are dropped, so partial weeks at
    // either end are kept.
    alReturn.iterator().let { iterator -> while (iterator.hasNext()) {
            val list = iterator.next()
            if (startDate > 0L && list.last() < startDate
                || endDate > 0L && list.first() > endDate) iterator.remove()
        }
    }
    return alReturn
}

fun findWeekIndex(weekLists: List<List<Long>>, time: Long): Int {
    // Empty input returns -1, and a time of 0 means now.
    weekLists.let { if (it.isEmpty()) return -1
    }
    val defaultTime = if (time == 0L) Calendar.getInstance().timeInMillis else time
    for (weekIndex in weekLists.indices)
        for (weekTime in weekLists[weekIndex])
            // 按天（yyyyMMdd）比较
            if (DateFormat.format("yyyyMMdd", weekTime).toString() == DateFormat.format("yyyyMMdd", defaultTime).toString())
                return weekIndex
    return 0
}
/**
 * 如果权限列表为空，则返回false
 *
 * 否则，循环遍历列表，并返回一个布尔值，指示
 * 列表中的权限是否都已授予
 */
fun Context.hasAllPermissions(permissions: Array<String>?): Boolean {
    // A null array returns false; an empty array has no ungranted entry, so it returns true.
    permissions?.let {
        return !permissions.any {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
    }
    return false
}

fun AppCompatActivity.isGestureNavigation(): Boolean {
    return try {
        // Returns true only when the setting reads 2; a missing setting throws and yields false.
        val navigationMode = Settings.Secure.getInt(
            contentResolver,
            "navigation_mode"
        )
        return navigationMode == 2
    }catch (e : Exception) {
        e.printStackTrace()
        return false
    }
}

fun dipToPx(dipValue: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, Resources.getSystem().displayMetrics)
}

fun formatDurationHms(seconds: Int): String {
    // For example, 3725 s gives 1 h with 125 s left, which is 2 min and 5 s, so the result is
    // "01:02:05"; hours above 99 just widen the first field.
    val hour = seconds / 3600
    val hourStr = if (hour > 9) hour.toString() else "0" + "$hour"
    val remainingTime = seconds % 3600
    val minute = remainingTime / 60
    val minStr = if (minute > 9) minute.toString() else "0" + "$minute"
    val scd = remainingTime % 60
    val scdStr = if (scd > 9) scd.toString() else "0" + "$scd"
    return "$hourStr:$minStr:$scdStr"
}

fun formatDurationCompact(seconds: Int): String {
    val hour = seconds / 3600
    val hourStr = if (hour > 9) hour.toString() else "0" + "$hour"
    val remainingTime = seconds % 3600
    val minute = remainingTime / 60
    val minStr = if (minute > 9) minute.toString() else "0" + "$minute"
    val scd = remainingTime % 60
    val scdStr = if (scd > 9) scd.toString() else "0" + "$scd"
    // Under one hour the hour field is dropped, so 125 s gives "02:05".
    if (seconds >= 3600) {
        return "$hourStr:$minStr:$scdStr"
    }
    return "$minStr:$scdStr"
}

fun Context?.findActivity(): Activity? {
    // Unwraps ContextWrapper layers recursively until an Activity is found; a null or non-wrapper
    // context returns null.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> this.baseContext.findActivity()
        else -> null
    }
}

fun getCurrentDate(): String {
    // Both branches format today's date in the default time zone; java.time is used from API 26
    // on.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val currentDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        return currentDate
    } else {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate: String = sdf.format(Date())
        return currentDate
    }
}

fun getScreenHeight(fragment: Fragment): Int? {
    // Null when the fragment is not attached to a context.
    return fragment.context?.resources?.displayMetrics?.heightPixels
}

fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

fun fragmentScreenWidth(fragment: Fragment): Int? {
    // Null when the fragment is not attached to a context.
    return fragment.context?.getScreenWidth()
}
