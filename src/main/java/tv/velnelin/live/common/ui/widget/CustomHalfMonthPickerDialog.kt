/*
 * Shows a bottom-sheet dialog for choosing a half-month period, either the 1st to the 15th or the
 * 16th to the end of a month, within a year set on a second wheel. A date-time controller drives
 * the year wheel. Each year change, delayed 500 ms on the main looper, rebuilds datesData as that
 * year's 24 half-month start dates, drops any before the holder's id in milliseconds, and reloads
 * the day wheel with formatted ranges. The day wheel stores its pick in selectedDate. The submit
 * view turns the chosen entry into a start and end Date, passes them to the holder's fragment
 * callback, then dismisses.
 */
package tv.velnelin.live.common.ui.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.loper7.date_time_picker.controller.BaseDateTimeController
import com.loper7.date_time_picker.controller.DateTimeController
import com.loper7.date_time_picker.number_picker.NumberPicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import tv.velnelin.live.R

class CustomHalfMonthPickerDialog : BottomSheetDialog, View.OnClickListener {
    private var builder: ViewDataHolder? = null
    private val npDate: NumberPicker? by lazy {
        delegate.findViewById(R.id.npDate)
    }
    private val npYear: NumberPicker? by lazy {
        delegate.findViewById(R.id.npYear)
    }
    private val tvSubmit: TextView? by lazy {
        delegate.findViewById(R.id.tvSubmit)
    }
    private val tvTitle: TextView? by lazy {
        delegate.findViewById(R.id.tvTitle)
    }
    private var controller: BaseDateTimeController? = null
    /**
     * Ascending half-month start dates at midnight; the picker value minus one indexes this list,
     * and filtering replaces the whole list object.
     */
    private var datesData = mutableListOf<Date>()
    private var selectedDate: Date? = null
    /**
     * Starts at the current year and is overwritten by initDatesData and on each year change.
     */
    private var selectedYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    constructor(context: Context):super(context){
        // The lazy wrapper is read at once, so the default holder is created immediately.
        builder = lazy { ViewDataHolder(context) }.value
    }
    /**
     * The primary constructor first builds a default holder, which this then replaces.
     */
    constructor(context: Context, builder: ViewDataHolder):this(context){
        this.builder = builder
    }
    private fun initDatesData() {
        datesData.clear()
        val calendar = Calendar.getInstance()
        selectedYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        generateDatesForYear(selectedYear)
        val selectedCal = Calendar.getInstance()
        // Example: on the 20th the default becomes the 16th of the current month, while on the
        // 15th it is the 1st; only year, month and day matter later.
        if (currentDay <= 15) {
            selectedCal.set(selectedYear, currentMonth, 1)
        } else {
            selectedCal.set(selectedYear, currentMonth, 16)
        }
        selectedDate = selectedCal.time
    }

    /**
     * 根据选择的年份生成相应的半月日期
     */
    private fun generateDatesForYear(year: Int) {
        datesData.clear()
        val calendar = Calendar.getInstance()
        calendar.set(year, 0, 1) // Set to January 1st of selected year
        // The month changes while the day is still 1 or 16, which every month has, so no date
        // rolls into the next month.
        for (month in 0..11){
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            datesData.add(calendar.time)
            calendar.set(Calendar.DAY_OF_MONTH, 16)
            datesData.add(calendar.time)
        }
        val pickDate:ViewDataHolder?=builder
        // An id of 0 means no lower bound; otherwise, e.g. an id at March 10, Mar 1 is dropped and
        // Mar 16 onward kept.
        if(pickDate!=null&&pickDate.id!=0L){
            datesData = datesData.filter {
                it.time>=pickDate.id
            }.toMutableList()
        }
        if(pickDate!=null&&builder==null){
            datesData = datesData.filter {
                it.time<=0
            }.toMutableList()
        }
    }

    /**
     * 更新日期选择器
     */
    private fun updateDatePicker() {
        npDate?.let { picker ->
            if (datesData.isNotEmpty()) {
                picker.setMinValue(1)
                picker.setMaxValue(datesData.size)
                
                // Find the index of the selected half-month and use it as the default selection
                var dateIndex = -1
                // Matches on year, month and which half the selected day falls in, so a selected
                // day of 20 matches its month's 16th entry.
                datesData.forEachIndexed { index, date ->
                    val dateCalendar = Calendar.getInstance()
                    dateCalendar.time = date
                    val selectedCal = Calendar.getInstance()
                    // Falls back to the shared calendar, which holds the year wheel's last time.
                    selectedCal.time = selectedDate ?: calendar.time
                    
                    if (dateCalendar.get(Calendar.YEAR) == selectedCal.get(Calendar.YEAR) &&
                        dateCalendar.get(Calendar.MONTH) == selectedCal.get(Calendar.MONTH) &&
                        ((dateCalendar.get(Calendar.DAY_OF_MONTH) == 1 && selectedCal.get(Calendar.DAY_OF_MONTH) <= 15) ||
                         (dateCalendar.get(Calendar.DAY_OF_MONTH) == 16 && selectedCal.get(Calendar.DAY_OF_MONTH) > 15))) {
                        dateIndex = index
                    }
                }
                
                // Values are 1-based; with no match, e.g. after switching years or when the
                // selected half was filtered out, the first entry is shown.
                picker.setValue(if (dateIndex >= 0) dateIndex + 1 else 1)
                picker.setFocusable(true)
                picker.setFocusableInTouchMode(true)
                // Keeps focus on the picker itself rather than its child views.
                picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
                // The wheel stops at the first and last entries instead of looping.
                picker.setWrapSelectorWheel(false)
                // Formats the date range display, e.g. "Sep.01 - Sep.15"
                picker.setFormatter { value ->
                    if (value > 0 && value <= datesData.size) {
                        val date = datesData[value - 1]
                        val calendar = Calendar.getInstance()
                        calendar.time = date

                        // Example: the Feb 16, 2024 entry ends at getActualMaximum 29 and shows
                        // "Feb.16 - Feb.29"; a first-half entry always ends on the 15th.
                        val isFirstHalf = calendar.get(Calendar.DAY_OF_MONTH) == 1
                        val startDate = date
                        val endCalendar = Calendar.getInstance()
                        endCalendar.time = date
                        if (isFirstHalf) {
                            endCalendar.set(Calendar.DAY_OF_MONTH, 15)
                        } else {
                            endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                        }
                        val dateFormat = SimpleDateFormat("MMM.dd", Locale.US)
                        "${dateFormat.format(startDate)} - ${dateFormat.format(endCalendar.time)}"
                    } else {
                        ""
                    }
                }

                // After setup, only this listener updates selectedDate; values outside the list
                // are ignored.
                picker.setOnValueChangedListener { picker, oldVal, newVal ->
                    if (newVal > 0 && newVal <= datesData.size) {
                        selectedDate = datesData[newVal - 1]
                    }
                }
            }
        }
    }

    private val calendar: Calendar by lazy { Calendar.getInstance() }


    private fun updateDates() {
        controller?.let {
            // The year comes from the controller's current milliseconds, so the day wheel follows
            // the year wheel.
            calendar.timeInMillis = it.getMillisecond()
            selectedYear = calendar.get(Calendar.YEAR)
        }

        generateDatesForYear(selectedYear)
        updateDatePicker()
    }

    private fun bindController(controller: BaseDateTimeController?) {
        this.controller = controller
        if (controller == null) {
            // Binds the year picker at index 0 so the controller reports its value.
            this.controller = DateTimeController()
                .bindPicker(0, npYear)
                .build()
        } else {
            controller
                .bindPicker(0, npYear)
                ?.build()
        }
    }


    override fun onClick(v: View) {
        if(v.id==R.id.tvSubmit){
            val dayPicker = npDate
            // The 1-based value must still point into datesData, which can shrink after a year
            // change; if it doesn't, no callback is made but the dialog still closes.
            dayPicker?.takeIf { picker ->
                val index = picker.value - 1
                index >= 0 && index < datesData.size
            }?.let { picker ->
                val index = picker.value - 1
                val date = datesData[index]

                val start = Calendar.getInstance().apply {
                    time = date
                }

                // The end keeps the start's midnight time, so picking Sep 16 yields Sep 16 00:00
                // to Sep 30 00:00.
                val end = Calendar.getInstance().apply {
                    time = date
                    if (start[Calendar.DAY_OF_MONTH] == 1) {
                        set(Calendar.DAY_OF_MONTH, 15)
                    } else {
                        set(
                            Calendar.DAY_OF_MONTH,
                            getActualMaximum(Calendar.DAY_OF_MONTH)
                        )
                    }
                }

                builder?.let {
                    it.fragment?.invoke(start.time, end.time)
                }
            }
        }
        dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Content is set first so that the bottom-sheet container wrapping it can be looked up
        // below.
        setContentView(R.layout.dialog_number_half_month_picker)
        super.onCreate(savedInstanceState)
        delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!.apply {
            setBackgroundColor(Color.TRANSPARENT)
            mBehavior = BottomSheetBehavior.from(this)
        }
        // Sets today's half-month as the default selection before the first updateDates builds the
        // wheel.
        initDatesData()
        builder?.let {
            // The title is set to a fixed string, and only when a holder is present.
            tvTitle?.text = "选择日期"
            it.label?.takeIf { label -> label.isNotEmpty() }?.let { label ->
                tvSubmit?.text = label
            }
        }
        tvSubmit!!.setOnClickListener(this@CustomHalfMonthPickerDialog)

        bindController(controller ?: DateTimeController())
        controller?.apply {
            val pick: ViewDataHolder? =builder
            // The holder's id is the year wheel's lower bound, the same value that filters
            // datesData.
            setMinMillisecond(pick?.id?:0L)
            setMaxMillisecond(0L)
            setWrapSelectorWheel(null, false)
            setOnDateTimeChangedListener { _ ->
                // Debounce date updates: cancel pending ones and schedule a new one
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({ updateDates() }, 500L)
            }
        }

        // Fills both wheels once without waiting for a change.
        updateDates()
    }

    /**
     * Bound to the main looper, so debounced rebuilds run on the UI thread.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully rather than at its peek height.
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
    companion object {
        // Static form of the day picker's value-change lambda, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun handleValueChange(dialog: CustomHalfMonthPickerDialog, picker: com.loper7.date_time_picker.number_picker.NumberPicker, oldVal: Int, newVal: Int) {
            // Applies the same bounds check and update as the day wheel's listener.
            if (newVal > 0 && newVal <= dialog.datesData.size) {
                dialog.selectedDate = dialog.datesData[newVal - 1]
            }
        }

        /** Static forms of the four lazy view look-ups (HalfMonthPickerCallback). */
        @JvmStatic fun findDayPicker(d: CustomHalfMonthPickerDialog): Any? = d.npDate
        @JvmStatic fun findYearPicker(d: CustomHalfMonthPickerDialog): Any? = d.npYear
        @JvmStatic fun findSubmitView(d: CustomHalfMonthPickerDialog): Any? = d.tvSubmit
        @JvmStatic fun findTitleView(d: CustomHalfMonthPickerDialog): Any? = d.tvTitle
    }
}
