package tv.velnelin.live.me.ui.fragment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import tv.velnelin.live.base.ktx.formatCompact
import tv.velnelin.live.base.ktx.formatCompactFloat
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.toast
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.widget.CustomHalfMonthPickerDialog
import tv.velnelin.live.common.ui.widget.ViewDataHolder
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.LiveDataDetailInfo
import tv.velnelin.live.me.bean.LiveDataStats
import tv.velnelin.live.me.bean.LiveDayDetailData
import tv.velnelin.live.me.bean.LiveDetailData
import tv.velnelin.live.me.databinding.MeFragmentLiveDataBinding
import tv.velnelin.live.me.databinding.MeLiveDataHeadBinding
import tv.velnelin.live.me.ui.vm.LiveCenterViewModel

/**
 * One tab of the host's live data screen (route /module_me/LiveDataFragment). type comes from the
 * "live_data_type" extra: "date", "week", "month" or "period" (half a month). The head shows the
 * chosen period and its totals, the list below shows each day with its lives, a page at a time.
 * Tapping the period in the head opens the picker that fits the type.
 */
@AndroidEntryPoint
class LiveDataFragment :
    Hilt_LiveDataFragment<MeFragmentLiveDataBinding, LiveCenterViewModel>(R.layout.me_fragment_live_data) {

    override val mViewModel: LiveCenterViewModel by viewModels()
    override val mViewBinding: MeFragmentLiveDataBinding by FragmentViewBinding(MeFragmentLiveDataBinding::class.java, this)

    var type: String = "date"

    /** Sent as the period of the detail request; endTime stays null for a day or a month. */
    private var startTime: String? = null
    private var endTime: String? = null

    /** True while the next result replaces the list instead of being appended. */
    private var replaceList = true

    private val adapter by lazy { createAdapter(this) }
    private val headBinding by lazy { createHeadViewBinding(this) }
    private val emptyView by lazy { createEmptyView(this) }

    /** The detail request's period number: 0 day, 1 week, 2 month, 3 half month. */
    private val typeIndex: Int
        get() = when (type) {
            "date" -> 0
            "week" -> 1
            "month" -> 2
            else -> 3
        }

    override fun initParam() {
    }

    override fun initView() {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.headerWithEmptyEnable = true
        adapter.addHeaderView(createHeadView(this))
        adapter.setEmptyView(emptyView)
        mViewBinding.recyclerView.adapter = adapter
        val listener = LiveDataRefreshListener(this)
        mViewBinding.refreshLayout.setOnRefreshListener(listener)
        mViewBinding.refreshLayout.setOnLoadMoreListener { listener.onRetry() }
        headBinding.dateText.setOnClickListener { LiveDataSupplier(this, 0).invoke() }
    }

    override fun initData() {
        // The current day, week, month or half month is shown first.
        val now = Calendar.getInstance()
        when (type) {
            "date" -> onDateSelected(this, simpleDateFormat.format(now.time))
            "month" -> onDateSelected(this, monthFormat.format(now.time))
            "week" -> {
                val weeks = recentWeeks()
                val start = weeks.last()
                onWeekSelected(this, listOf(start, weekEnd(start)), formatWeekRange(weeks, this, weeks.size - 1))
            }
            else -> {
                val start = Calendar.getInstance().apply {
                    set(Calendar.DAY_OF_MONTH, if (now[Calendar.DAY_OF_MONTH] <= 15) 1 else 16)
                }
                val end = Calendar.getInstance().apply {
                    if (now[Calendar.DAY_OF_MONTH] <= 15) {
                        set(Calendar.DAY_OF_MONTH, 15)
                    } else {
                        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                    }
                }
                onDateRangeSelected(this, start.time, end.time)
            }
        }
    }

    override fun initViewModelObservable() {
        observeData(mViewModel.liveDataDetails, this, LiveDataFragmentInitViewModelObservable2(this))
        observeData(mViewModel.liveDataDetails.map { it.data?.stats }, this, LiveDataFragmentInitViewModelObservable1(this))
    }

    override fun lazyInit() {
    }

    /** Fills the head with the totals of the chosen period; null leaves the head as it is. */
    fun onLiveDataStats(data: LiveDataStats?) {
        data ?: return
        headBinding.coinsText.text = getString(R.string.me_live_data_coins, formatCompactFloat(data.coins))
        headBinding.infoText.text = getString(R.string.me_live_data_inside_profit, formatCompact(data.insideProfit ?: 0.0))
        headBinding.countText.text = getString(R.string.me_live_data_lives, data.validLives, data.totalLives)
        headBinding.valueText.text = getString(R.string.me_live_data_days, data.validDays, data.totalDays)
        headBinding.tipText.text = getString(R.string.me_live_data_warnings, data.warningTimes)
    }

    /** A first page replaces the list, later pages are appended; a short page ends loading more. */
    fun onDayDetailInfoListState(data: ResultState<LiveDataDetailInfo>) {
        if (data.isLoading) return
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore()
        if (data.isSuccess) {
            val days = data.data?.dayDetailList.orEmpty()
            val rows = ArrayList<SectionEntity>()
            days.forEach { day ->
                rows.add(day)
                day.lives?.let { rows.addAll(it) }
            }
            if (replaceList) adapter.setList(rows) else adapter.addData(rows)
            replaceList = false
            mViewBinding.refreshLayout.setNoMoreData(days.size < PAGE_SIZE)
        } else {
            data.error?.message?.toast()
        }
        mViewBinding.recyclerView.post { adjustEmptyViewHeight(this) }
    }

    /** Starts the list again from page 1 for the chosen period. */
    private fun reload() {
        replaceList = true
        mViewModel.resetLiveDataDetailPage()
        mViewModel.getLiveDataDetailInfos(typeIndex, startTime, endTime)
    }

    /** The Mondays of the last [WEEK_COUNT] weeks, oldest first, the current week last. */
    private fun recentWeeks(): List<Date> {
        val monday = Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.MONDAY
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        }
        return (WEEK_COUNT - 1 downTo 0).map { back ->
            (monday.clone() as Calendar).apply { add(Calendar.WEEK_OF_YEAR, -back) }.time
        }
    }

    private fun weekEnd(start: Date): Date =
        Calendar.getInstance().apply {
            time = start
            add(Calendar.DAY_OF_MONTH, 6)
        }.time

    companion object {
        private const val PAGE_SIZE = 10
        private const val WEEK_COUNT = 12

        private val simpleDateFormat by lazy { createSimpleDateFormat() }
        private val weekTextDateFormat by lazy { createWeekTextDateFormat() }
        private val weekPickerDateFormat by lazy { createWeekPickerDateFormat() }
        private val monthFormat by lazy { SimpleDateFormat("yyyy-MM", Locale.US) }

        /** The request's date form, "2024-05-31". */
        @JvmStatic
        fun createSimpleDateFormat(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        /** A week's ends in its label, "05.27". */
        @JvmStatic
        fun createWeekTextDateFormat(): SimpleDateFormat = SimpleDateFormat("MM.dd", Locale.US)

        /** The head's form of a chosen week, "2024.05.27". */
        @JvmStatic
        fun createWeekPickerDateFormat(): SimpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.US)

        /** The label of week [index] of [list] (its Mondays), "05.27-06.02". */
        @JvmStatic
        fun formatWeekRange(list: List<*>, fragment: LiveDataFragment, index: Int): String {
            val start = list[index] as Date
            return "${weekTextDateFormat.format(start)}-${weekTextDateFormat.format(fragment.weekEnd(start))}"
        }

        @JvmStatic
        fun createPickerFormatter(fragment: LiveDataFragment, list: List<*>): Any =
            LiveDataPickerFormatter(fragment, list)

        /** A day ("yyyy-MM-dd") or a month ("yyyy-MM") was chosen. */
        @JvmStatic
        fun onDateSelected(fragment: LiveDataFragment, date: String): Any {
            fragment.startTime = date
            fragment.endTime = null
            fragment.headBinding.dateText.text = date
            fragment.reload()
            return Unit
        }

        /** A week was chosen: [dates] holds its first and last day. */
        @JvmStatic
        fun onWeekSelected(fragment: LiveDataFragment, dates: List<*>, label: String): Any {
            val start = dates[0] as Date
            val end = dates[1] as Date
            fragment.startTime = simpleDateFormat.format(start)
            fragment.endTime = simpleDateFormat.format(end)
            fragment.headBinding.dateText.text = "${weekPickerDateFormat.format(start)} ($label)"
            fragment.reload()
            return Unit
        }

        /** A half month was chosen in the period picker. */
        @JvmStatic
        fun onDateRangeSelected(fragment: LiveDataFragment, start: Date, end: Date): Any {
            fragment.startTime = simpleDateFormat.format(start)
            fragment.endTime = simpleDateFormat.format(end)
            fragment.headBinding.dateText.text = "${fragment.startTime} - ${fragment.endTime}"
            fragment.reload()
            return Unit
        }

        /** Opens the picker that fits the fragment's type. */
        @JvmStatic
        fun showPickerDialog(fragment: LiveDataFragment): Any {
            val context = fragment.requireContext()
            val now = Calendar.getInstance()
            when (fragment.type) {
                "date", "month" -> DatePickerDialog(context, { _, year, month, day ->
                    val picked = Calendar.getInstance().apply { set(year, month, day) }.time
                    val format = if (fragment.type == "month") monthFormat else simpleDateFormat
                    LiveDataListener(fragment, 0).invoke(format.format(picked))
                }, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH]).apply {
                    datePicker.maxDate = now.timeInMillis
                }.show()

                "week" -> {
                    val weeks = fragment.recentWeeks()
                    val labels = weeks.indices.map { formatWeekRange(weeks, fragment, it) }
                    AlertDialog.Builder(context)
                        .setItems(labels.toTypedArray()) { _, which ->
                            val start = weeks[which]
                            LiveDataCombiner(fragment, 0).invoke(listOf(start, fragment.weekEnd(start)), labels[which])
                        }
                        .show()
                }

                else -> {
                    val holder = ViewDataHolder()
                    holder.context = context
                    holder.fragment = LiveDataCombiner(fragment, 1)
                    CustomHalfMonthPickerDialog(context, holder).show()
                }
            }
            return Unit
        }

        /** Day rows head their lives; a row of invalid data says so. */
        @JvmStatic
        fun createAdapter(fragment: LiveDataFragment): BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> =
            object : BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(
                R.layout.me_item_live_data_day, R.layout.me_item_live_data_detail, null
            ) {
                override fun convertHeader(helper: BaseViewHolder, item: SectionEntity) {
                    helper.setText(R.id.dateText, (item as LiveDayDetailData).day)
                }

                override fun convert(holder: BaseViewHolder, item: SectionEntity) {
                    val live = item as LiveDetailData
                    holder.setText(R.id.timeText, live.timeRange)
                    holder.setText(
                        R.id.labelText,
                        fragment.getString(
                            R.string.me_live_data_detail, live.duration_str,
                            formatCompactFloat(live.coins), live.audiences, live.newFans
                        )
                    )
                    val tip = when {
                        !live.valid -> fragment.getString(R.string.me_live_data_invalid)
                        live.warningTimes > 0 -> fragment.getString(R.string.me_live_data_warnings, live.warningTimes)
                        else -> null
                    }
                    holder.setText(R.id.tipText, tip)
                    holder.setGone(R.id.tipText, tip == null)
                }
            }

        @JvmStatic
        fun createHeadViewBinding(fragment: LiveDataFragment): MeLiveDataHeadBinding =
            // No parent: initData (run before initView gives the list its layout manager) already
            // reads the head, and a RecyclerView without one cannot make layout params.
            MeLiveDataHeadBinding.inflate(fragment.layoutInflater, null, false)

        @JvmStatic
        fun createHeadView(fragment: LiveDataFragment): View = fragment.headBinding.root

        @JvmStatic
        fun createEmptyView(fragment: LiveDataFragment): View =
            fragment.layoutInflater.inflate(R.layout.list_loading_empty_layout, fragment.mViewBinding.recyclerView, false)

        /** The empty view fills what the head leaves of the list's height. */
        @JvmStatic
        fun adjustEmptyViewHeight(fragment: LiveDataFragment) {
            val list = fragment.mViewBinding.recyclerView
            val height = list.height - fragment.headBinding.root.height
            if (height <= 0) return
            val params = fragment.emptyView.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            params.height = height
            fragment.emptyView.layoutParams = params
        }

        @JvmStatic
        fun onRefresh(fragment: LiveDataFragment, refreshLayout: RefreshLayout) {
            fragment.reload()
        }

        /** Asks for the next page of the same period. */
        @JvmStatic
        fun onLoadMore(fragment: LiveDataFragment) {
            fragment.replaceList = false
            fragment.mViewModel.getLiveDataDetailInfos(fragment.typeIndex, fragment.startTime, fragment.endTime)
        }
    }
}
