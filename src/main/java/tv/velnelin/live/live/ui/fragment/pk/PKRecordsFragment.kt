/*
 * Shows one day's PK battle records as a paged list, with that day's total and win rate above it.
 * initData restores the chosen day from a JSON cache in MMKV, and only if the cache was written
 * today. initView formats the title from that day, opens the calendar picker and wires the refresh
 * layout and list adapter. Each refresh or load-more asks the activity-scoped AnchorPkViewModel
 * for page `index` of `currentDate`, and the recordLiveData observer feeds the result back into
 * the refresh layout. The companion's static functions only forward to the private bodies.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import tv.velnelin.live.live.databinding.LiveFragmentPkRecordsBinding
import tv.velnelin.live.live.databinding.PkPanelBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import org.json.JSONObject
import retrofit2.HttpException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import tv.velnelin.live.base.ktx.getCurrentDate
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.pk.PKRecordsInfo
import tv.velnelin.live.live.ui.fragment.AnchorUserInfoFragment
import tv.velnelin.live.live.ui.vm.AnchorPkViewModel

class PKRecordsFragment : BaseFragment<LiveFragmentPkRecordsBinding,AnchorPkViewModel>(R.layout.live_fragment_pk_records) {

    override val mViewBinding: LiveFragmentPkRecordsBinding by viewbind()
    /**
     * Scoped to the activity, so other fragments of the same activity share this view model and
     * its recordLiveData.
     */
    override val mViewModel by activityViewModels<AnchorPkViewModel>()

    private val mNavController by lazy { findNavController() }
    /**
     * Day string sent with every page request; initView and onDateResult replace it from mDateTime
     * before any load runs.
     */
    private var currentDate = "0"

    companion object {
        @JvmStatic
        fun newInstance() = PKRecordsFragment()

        /**
         * MMKV key whose value is JSON: CACHE_DATE holds getCurrentDate() at save time and
         * CACHE_DATE_TIME holds the picked day in milliseconds.
         */
        const val PK_RECORDS_DATE_CACHE = "pk_records_date_cache"
        const val CACHE_DATE = "cacheDate"
        const val CACHE_DATE_TIME = "cacheDateTime"

        // Static forms of the toolbar and title click lambdas, for PkRecordsClickListener.
        @JvmStatic
        fun navigateBack(owner: PKRecordsFragment, view: View) = owner.mNavController.navigateUp()

        @JvmStatic
        fun navigateToDatePicker(owner: PKRecordsFragment, view: View) {
            // Passes the selected milliseconds so the calendar opens on the day now shown.
            val bundle = Bundle().apply { putLong("arg_date", owner.mDateTime) }
            owner.findNavController().navigate(R.id.bottomCalendarFragment, bundle)
        }

        // Static forms of the list, refresh, calendar-result and observer lambdas, for PkRecordsCallback/PkRecordsBiCallback.
        @JvmStatic
        fun onRecordsState(f: PKRecordsFragment, state: ResultState<PKRecordsInfo>): Any = f.onRecordsState(state)

        @JvmStatic
        fun onRefreshRequest(f: PKRecordsFragment, layout: PageRefreshLayout): Any = with(f) { layout.loadRecordPage() }

        @JvmStatic
        fun bindHistoryItem(f: PKRecordsFragment, holder: BindingAdapter.BindingViewHolder): Any = with(f) { holder.bindHistory() }

        @JvmStatic
        fun onOpponentClick(f: PKRecordsFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any =
            with(f) { holder.onOpponentAvatarClick() }

        @JvmStatic
        fun handleDateResult(f: PKRecordsFragment, key: String, bundle: Bundle): Any = f.onDateResult(key, bundle)

        @JvmStatic
        fun setupAdapter(f: PKRecordsFragment, adapter: BindingAdapter, recyclerView: RecyclerView): Any =
            with(f) { adapter.setupHistoryList(recyclerView) }

        @JvmStatic
        fun onSelfUserClick(f: PKRecordsFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any =
            with(f) { holder.onSelfAvatarClick() }
    }

    private val liveDataSharedViewModel: AdminPermissionViewModel by activityViewModels()

    override fun initParam() {}

    /**
     * Any path that does not set mDateTime leaves it at 0, which getDateTimeString later turns
     * into today.
     */
    override fun initData() {
        val cacheJson = MmkvUtils.getString(PK_RECORDS_DATE_CACHE, null)
        if (cacheJson == null) {
            mDateTime = Calendar.getInstance().timeInMillis
        } else {
            try {
                // 使用 JSONObject 解析 JSON 数据
                val jsonObject = org.json.JSONObject(cacheJson)
                val cacheDate = jsonObject.optString(CACHE_DATE)
                if (cacheDate != null) {
                    // A saved pick lasts only for the day it was saved on, so after midnight the
                    // screen opens on today again.
                    if (getCurrentDate().equals(cacheDate)) {
                        val cacheDateTime = jsonObject.optLong(CACHE_DATE_TIME, 0)
                        // optLong gives the default 0 when the field is missing or not numeric,
                        // and then the stored value is ignored.
                        if (cacheDateTime != 0L){
                            mDateTime = cacheDateTime
                        }
                    } else {
                        MmkvUtils.remove(PK_RECORDS_DATE_CACHE)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun initView() {
        setFragmentResultListener("result_date") { key, bundle -> onDateResult(key, bundle) }
        mViewBinding.toolbar.setNavigationOnClickListener {
            mNavController.navigateUp()
        }
        currentDate = getDateTimeString(mDateTime)
        // A four-digit year gives a 10-character "yyyy-MM-dd" string, and substring(5) keeps
        // "MM-dd" for the title.
        if (currentDate.length == 10) {
            mViewBinding.title.text = currentDate.substring(5)
        }
        mViewBinding.title.setOnClickListener {
            val bundle = Bundle().apply { putLong("arg_date", mDateTime) }
            findNavController().navigate(R.id.bottomCalendarFragment, bundle)
        }

        mViewBinding.refreshLayout.onRefresh { loadRecordPage() }

        mViewBinding.recyclerview.linear().setup { setupHistoryList(it) }
    }

    // The calendar result body; static form handleDateResult.
    private fun onDateResult(key: String, bundle: Bundle) {
        // The calendar puts the picked milliseconds under the request key "result_date" itself,
        // and a missing value reads as 0, meaning today.
        val result = bundle.getLong(key)
        mDateTime = result

        currentDate = getDateTimeString(mDateTime)
        mViewBinding.title.text = currentDate.substring(5)

        // Stamps today's date so initData keeps this pick only until the day changes.
        val jsonObject = JSONObject().apply {
            put(CACHE_DATE, getCurrentDate())
            put(CACHE_DATE_TIME, result)
        }

        MmkvUtils.putString(PK_RECORDS_DATE_CACHE,jsonObject.toString())

        // Restarts paging at the first page with the new currentDate.
        mViewBinding.refreshLayout.autoRefresh()
    }

    // The refresh/load-more callback body; static form onRefreshRequest.
    private fun PageRefreshLayout.loadRecordPage() {
        // `index` is the refresh layout's page counter, and onRecordsState treats 1 as the first
        // page.
        mViewModel.loadPkRecords(index, currentDate)
    }

    // The history list setup body; static form setupAdapter.
    private fun BindingAdapter.setupHistoryList(recyclerView: RecyclerView) {
        addType<PKRecordsInfo.History>(R.layout.pk_panel)
        onBind { bindHistory() }

        // In the pk_panel row the right side is this anchor and the left side is the opponent.
        onClick(R.id.rightAvatar) { onSelfAvatarClick() }
        onClick(R.id.leftFullWrap) { onOpponentAvatarClick() }
    }

    // One history row's bind; static form bindHistoryItem.
    private fun BindingAdapter.BindingViewHolder.bindHistory() {
        val data = getModel<PKRecordsInfo.History>()

        // The row view is bound again through PkPanelBinding on every bind.
        val bind = PkPanelBinding.bind(itemView)
        val centerIcon = bind.ivRemoteWinCrown
        val rightIcon = bind.ivSelfWinCrown
        val leftIcon = bind.leftIcon

        bind.rightAvatar.setAvatar(data.self.userInfo.avatar)
        bind.rightScoreText.text = data.self.diamonds.toString()

        bind.leftAvatar.setAvatar(data.opponent.userInfo.avatar)
        bind.centerScoreText.text = data.opponent.diamonds.toString()

        // The left text shows the battle's start time as HH:mm instead of a score.
        bind.leftScoreText.text = convertTimestampToTime(data.startTime)
        val progressBar = bind.progressBar
        // The bar is split by the two diamond totals and disabled, so it only displays them.
        progressBar.firstValue = data.self.diamonds
        progressBar.secondValue = data.opponent.diamonds
        progressBar.setEnabled(false)
        // 0 shows the draw icon and no crown, 1 the failure icon with this anchor's crown, and 2
        // the success icon with the opponent's crown. Any other value leaves the icons as the
        // recycled view had them.
        when (data.winLosStatus) {
            0 -> {
                leftIcon.setImageResource(R.drawable.left_dogfall_icon)
                rightIcon.hide()
                centerIcon.hide()
            }

            1 -> {
                leftIcon.setImageResource(R.drawable.left_failure_icon)
                rightIcon.show()
                centerIcon.hide()
            }

            2 -> {
                leftIcon.setImageResource(R.drawable.left_success_icon)
                rightIcon.hide()
                centerIcon.show()
            }
        }
    }

    // Self avatar click; static form onSelfUserClick.
    private fun BindingAdapter.BindingViewHolder.onSelfAvatarClick() {
        // Clicks are dropped only when loadingFlag is exactly false; null or true let the dialog
        // open.
        if (liveDataSharedViewModel.loadingFlag.value == false) return
        val pkRecordsInfo = getModel<PKRecordsInfo.History>()
        val userInfo = pkRecordsInfo.self.userInfo
        if (userInfo != null){
            val dialog = AnchorUserInfoFragment.newInstance(userInfo.uid)
            // Shown in the child fragment manager, so the dialog is tied to this fragment.
            dialog.show(childFragmentManager,"AnchorUserInfoFragment")
        }
    }

    // Opponent avatar click; static form onOpponentClick.
    private fun BindingAdapter.BindingViewHolder.onOpponentAvatarClick() {
        if (liveDataSharedViewModel.loadingFlag.value == false) return
        val pkRecordsInfo = getModel<PKRecordsInfo.History>()
        val userInfo = pkRecordsInfo.opponent.userInfo
        if (userInfo != null){
            val dialog = AnchorUserInfoFragment.newInstance(userInfo.uid)
            dialog.show(childFragmentManager,"AnchorUserInfoFragment")
        }
    }

    override fun initViewModelObservable() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        mViewModel.recordLiveData.observe(viewLifecycleOwner) { resultState -> onRecordsState(resultState) }
    }

    // The records observer body; static form onRecordsState.
    private fun onRecordsState(resultState: ResultState<PKRecordsInfo>) {
        // Loading states change nothing, and the refresh indicator keeps running until an error or
        // data arrives.
        if (resultState.loading) {
            return
        }
        val err = resultState.error
        val data = resultState.data
        if (err != null) {
            // Network-type failures get a fixed message, and any other error shows its own
            // message.
            mViewBinding.refreshLayout.showError()
            val errorMessage = when (err) {
                is HttpException, is UnknownHostException -> {
                    "network failure"
                }
                else -> err.message
            }

            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        } else if (data != null) {
            val currDayStats = data.currDayStats
            if (currDayStats != null) {
                with(mViewBinding){
                    subtitle.text = currDayStats.total.toString()
                    status.text = currDayStats.winRate
                }
            }

            // An empty first page clears the old day's rows before showing the empty state.
            if (data.histories.isNullOrEmpty() && mViewBinding.refreshLayout.index == 1){
                mViewBinding.recyclerview.models = null
                mViewBinding.refreshLayout.showEmpty()
            }else{
                mViewBinding.refreshLayout.addData(
                    data.histories,
                    mViewBinding.recyclerview.bindingAdapter,
                    {
                        // Counts as empty only when the adapter holds no rows and this page
                        // brought none.
                        mViewBinding.recyclerview.bindingAdapter.itemCount == 0 && resultState.data!!.histories.isNullOrEmpty()
                    }, {
                        // A page of 20 or more allows another load-more, while fewer ends paging;
                        // for example 20 rows continue and 12 rows stop.
                        resultState.data?.histories?.size ?: 0 >= 20
                    }
                )
                if (data.histories.isNullOrEmpty() && mViewBinding.refreshLayout.index == 1){
                    mViewBinding.refreshLayout.showEmpty()
                }
            }
        }else{
            // Neither error nor data: an empty first page, or the end of paging on later pages.
            if (mViewBinding.refreshLayout.index == 1){
                mViewBinding.recyclerview.models = null
                mViewBinding.refreshLayout.showEmpty()
            } else {
                // Ends the load as successful with no further pages.
                mViewBinding.refreshLayout.finish(true, false)
            }
        }
    }

    override fun lazyInit() {
        // The first load starts through autoRefresh, which calls the onRefresh callback and so
        // loadRecordPage.
        refreshData()
    }

    private fun refreshData() {
        mViewBinding.refreshLayout.autoRefresh()
    }

    /**
     * The timestamp is in seconds and is multiplied by 1000 for Calendar, so 3600 becomes
     * 3,600,000 ms. It is shown in the device's time zone.
     */
    private fun convertTimestampToTime(timestamp: Int): String {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timestamp.toLong() * 1000 // 转换为毫秒
        }

        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    private fun getDateTimeString(
       timestamp: Long
    ): String {
        val calendar = Calendar.getInstance().apply {
            // Zero or negative keeps the Calendar at the current time, which is how 0 stands for
            // today.
            if (timestamp>0) {
                timeInMillis = timestamp
            }
        }

        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 0 becomes 1 and formats as "01".
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return String.format("%d-%02d-%02d", year, month, day)
    }

    /**
     * Selected day in epoch milliseconds, where 0 means today. It is set at construction, so it is
     * already 0 when initData runs.
     */
    private var mDateTime = 0L
}
