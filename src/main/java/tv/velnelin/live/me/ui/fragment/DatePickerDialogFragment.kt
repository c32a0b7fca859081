/*
 * Bottom-sheet date picker that maps a type key to picker columns and an output pattern, then
 * reports the chosen date as a string. onViewCreated configures the picker from type, and the
 * picker's change listener keeps selectDate current. The confirm button or onDoneClick then hands
 * selectDate to the listener from setOnDateSelectListener and dismisses the sheet.
 */
package tv.velnelin.live.me.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.binding.DatePickerDialogBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment

class DatePickerDialogFragment @Inject constructor(
    private val type: String,
    private val millisecond: Long? = null
) : BaseBottomSheetDialogFragment() {
    /**
     * Column indices passed to the picker; set only by the type switch in onViewCreated.
     */
    private var displayType: IntArray? = null
    internal var format: String? = null
    /**
     * Latest picked instant formatted with format; it is only written by the picker's change
     * listener.
     */
    internal var selectDate: String? = null
    private var dateSelectListener: ((String) -> Unit)? = null
    private lateinit var mViewBinding: DatePickerDialogBinding

    /**
     * Formats in the default time zone, and Locale.US keeps the digits ASCII; for example, pattern
     * "yyyy-MM" yields only year and month.
     */
    internal fun conversionTime(ts: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        return SimpleDateFormat(pattern, Locale.US).format(Date(ts))
    }

    private fun initData() {
    }

    fun setOnDateSelectListener(listener: (String) -> Unit) {
        this.dateSelectListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = DatePickerDialogBinding.inflate(inflater)
        return mViewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type picks the columns and the pattern, so WALLET_TYPE shows columns 0 and 1 and
        // produces "yyyy-MM" strings. A type matching no branch leaves both null.
        when (type) {
            PERSON_TYPE -> {
                displayType = intArrayOf(0, 1, 2)
                this.format = "yyyy-MM-dd"
            }

            WALLET_TYPE -> {
                displayType = intArrayOf(0, 1)
                this.format = "yyyy-MM"
            }

            LIVE_DATA_DATE_TYPE -> {
                displayType = intArrayOf(0, 1, 2)
                this.format = "yyyy-MM-dd"
            }

            LIVE_DATA_WEEK_TYPE -> {
                // No display type or format is set for the week type.
            }

            LIVE_DATA_MONTH_TYPE -> {
                displayType = intArrayOf(0, 1)
                // The day stays in the output string even though only two columns are shown.
                this.format = "yyyy-MM-dd"
            }
        }

        mViewBinding.dateTimePicker.apply {
            setGlobal(2)
            setDisplayType(displayType)
            // When a millisecond is given, it is passed to the picker as its minimum.
            this@DatePickerDialogFragment.millisecond?.let {
                setMinMillisecond(it)
            }
            setOnDateTimeChangedListener {
                // Each change overwrites selectDate, so confirming delivers the last value the
                // wheels moved to.
                this@DatePickerDialogFragment.selectDate = conversionTime(it, format!!)
            }
            setWrapSelectorWheel(false)
        }
        // The listener stays set, so a picker that is shown again delivers its next value too.
        mViewBinding.tvConfirm.setOnClickListener {
            dateSelectListener?.invoke(selectDate!!)
            dismiss()
        }
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Height is 292dp converted to pixels plus the bottom navigation-bar inset. The insets are
        // returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { _, insets ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            mViewBinding.root.layoutParams.height = fragmentDpToPx(292f) + navigationBarInsets.bottom
            insets
        }
    }

    companion object {
        /**
         * Does the same delivery and dismissal as the tvConfirm click, for callers that hold the
         * fragment.
         */
        @JvmStatic fun onDoneClick(fragment: DatePickerDialogFragment, view: View) {
            fragment.dateSelectListener?.invoke(fragment.selectDate!!)
            fragment.dismiss()
        }
        /**
         * Keys compared against type in onViewCreated.
         */
        const val WALLET_TYPE = "wallet"
        const val PERSON_TYPE = "person"
        const val LIVE_DATA_WEEK_TYPE = "live_data_week"
        const val LIVE_DATA_DATE_TYPE = "live_data_date"
        const val LIVE_DATA_MONTH_TYPE = "live_data_month"

    }
}
