/*
 * Shows a paged list of the user's withdrawal records and lets the user act on each one: urge a
 * pending payout, dispute it, report it not received, open its detail screen or view its payment
 * picture. Pull-to-refresh and load-more in the PageRefreshLayout call refreshData, which turns
 * the selected tab type into a status filter and asks WalletViewModel for a page. Four LiveData
 * results come back through observeData: the record list is appended to the adapter, and the urge,
 * dispute and complete results show toasts and either rebind one row or reload the list. Each row
 * is drawn by bindWithdrawItem, which colours the card by withdrawStatus and enables the urge view
 * at most once per day, using a date kept in MMKV under a per-record key.
 */
package tv.velnelin.live.me.ui.fragment

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.fragment.app.viewModels

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter

import dagger.hilt.android.AndroidEntryPoint

import androidx.core.content.res.ResourcesCompat

import java.net.UnknownHostException

import retrofit2.HttpException

import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatDateTime
import tv.velnelin.live.base.ktx.getCurrentDate
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.utils.CustomTypefaceSpan
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.UserWithDrawInfo
import app.ui.binding.LiveRoomBinding
import tv.velnelin.live.me.databinding.MeFragmentWithdrawalRecordBinding
import tv.velnelin.live.me.ui.vm.WalletViewModel
import com.drake.brv.PageRefreshLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Hilt injects this fragment through the generated Hilt_WithdrawalRecordFragment base, which is
 * also given the binding and view model types.
 */
@AndroidEntryPoint
class WithdrawalRecordFragment :
    Hilt_WithdrawalRecordFragment<MeFragmentWithdrawalRecordBinding, WalletViewModel>(R.layout.me_fragment_withdrawal_record) {

    override val mViewModel: WalletViewModel by viewModels()
    override val mViewBinding: MeFragmentWithdrawalRecordBinding by viewbind()
    /**
     * Tab filter read by refreshData on every load. Only "all", "In_process", "Withdrawn" and
     * "Revoked" map to a status; any other value makes refreshing and load-more send no request.
     */
    var type: String = "all"

    override fun initParam() {
    }

    /**
     * Wires paging callbacks and row handlers; it must run before lazyInit, because autoRefresh
     * fires onRefresh, which needs the callback set here.
     */
    override fun initView() {
        // Refresh and load-more both pass the layout's current page index, so one loader serves
        // both.
        mViewBinding.pageRefreshLayout
            .onError { viewErrorRetry(this) }
            .onRefresh { refreshData(index) }
            .onLoadMore { refreshData(index) }
        mViewBinding.recyclerview.linear().divider {
            setDivider(8, true)
        }.setup {
            // Every row uses the live_room layout, bound through LiveRoomBinding in
            // bindWithdrawItem.
            addType<UserWithDrawInfo.WithdrawRecord>(R.layout.live_room)
            onBind { bindWithdrawItem(this) }
            onClick(R.id.actionText) { confirmDisputeClick(this) }
            onClick(R.id.countText) { confirmNotReceivedClick(this) }
            onClick(R.id.bubbleView) { openRecordDetail(this) }
            onClick(R.id.nameText) { openPaymentPicture(this) }
            // Tapping coverImage, the view that shows the amount, sends an urge request straight
            // away with no confirmation dialog.
            onClick(R.id.coverImage) { urgeWithdrawClick(this) }
        }
    }

    /**
     * Runs when the fragment first becomes visible and starts the first load through the refresh
     * callback.
     */
    override fun lazyInit() {
        mViewBinding.pageRefreshLayout.autoRefresh()
    }

    override fun initData() {
    }

    /**
     * Each handler gets a ResultState; a non-null error takes priority over status, and a null
     * error with a status other than SUCCESS is ignored.
     */
    override fun initViewModelObservable() {
        observeData(mViewModel.recordList, this, ::onNewUserWithDrawRecordList)
        observeData(mViewModel.urgeResult, this, ::onNewUserWithDrawUrge)
        observeData(mViewModel.disputeResult, this, ::onNewWithDrawDispute)
        observeData(mViewModel.completeResult, this, ::onNewUserWithDrawComplete)
    }

    /**
     * Adds one page of records to the adapter, or shows the error view together with a toast.
     */
    private fun onNewUserWithDrawRecordList(resultState: ResultState<*>) {
        val error = resultState.error
        when (error) {
            null -> {
                if (resultState.status == ResultState.Status.SUCCESS) {
                    mViewBinding.pageRefreshLayout.showContent()
                    // addData appends on load-more and replaces the data on refresh, according to
                    // the layout's own paging state.
                    mViewBinding.pageRefreshLayout.addData(
                        resultState.data as List<Any?>?,
                        mViewBinding.recyclerview.bindingAdapter,
                        isEmpty = {
                            mViewBinding.recyclerview.bindingAdapter.itemCount == 0 &&
                                (resultState.data as Collection<*>?).isNullOrEmpty()
                        },
                        hasMore = {
                            !(resultState.data as Collection<*>?).isNullOrEmpty() &&
                                (resultState.data as List<*>).size >= 20
                        }
                    )
                }
            }

            else -> {
                // HTTP errors and DNS failures share one generic text; any other error shows its
                // own message, which may be null.
                val errorText = when (error) {
                    is HttpException -> "network failure"
                    is UnknownHostException -> "network failure"
                    else -> error.message
                }
                mViewBinding.pageRefreshLayout.showError()
                Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The success data is the id of the urged record; the matching row is looked up so its urge
     * view can be disabled for the rest of the day.
     */
    private fun onNewUserWithDrawUrge(resultState: ResultState<*>) {
        val error = resultState.error
        when (error) {
            null -> {
                if (resultState.status == ResultState.Status.SUCCESS) {
                    val withdrawId = resultState.data as Int? ?: return
                    val bindingAdapter = mViewBinding.recyclerview.bindingAdapter
                    // The search runs over the WithdrawRecord models only, and gives -1 when the
                    // adapter has no models or no record has this id.
                    val index = bindingAdapter.models
                        ?.filterIsInstance<UserWithDrawInfo.WithdrawRecord>()
                        ?.indexOfFirst { it.id == withdrawId }
                        ?: -1
                    if (index != -1) {
                        val model = bindingAdapter.getModel<UserWithDrawInfo.WithdrawRecord?>(index)
                            ?: return
                        // Only status 1 and status 3 have a tip. For any other status no toast
                        // appears, but the urge date is still saved.
                        val resId = when (model.withdrawStatus) {
                            1 -> R.string.withdraw_urge_tips_content
                            3 -> R.string.revoked_withdraw_urge_tips_content
                            else -> null
                        }
                        resId?.let { Toast.makeText(context, getString(it), Toast.LENGTH_SHORT).show() }
                        // Same key that bindWithdrawItem reads. For id 42 the key is
                        // "withdraw_urge_click_42", and it stores today's date string.
                        val key = "withdraw_urge_click_${model.id}"
                        val currentDate = getCurrentDate()
                        MmkvUtils.putString(key, currentDate)
                        // Rebinding the row makes bindWithdrawItem compare the stored date with
                        // today and disable titleText.
                        bindingAdapter.notifyItemChanged(index)
                    }
                }
            }

            else -> {
                val errorText = when (error) {
                    is HttpException -> "network failure"
                    is UnknownHostException -> "network failure"
                    else -> error.message
                }
                Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * After a dispute succeeds, the whole list is reloaded from a refresh, so every row shows its
     * new status from the server.
     */
    private fun onNewWithDrawDispute(resultState: ResultState<*>) {
        val error = resultState.error
        when (error) {
            null -> {
                if (resultState.status == ResultState.Status.SUCCESS) {
                    Toast.makeText(
                        context,
                        getString(R.string.withdrawal_record_confirm_dialog_dispute_success),
                        Toast.LENGTH_SHORT
                    ).show()
                    mViewBinding.pageRefreshLayout.autoRefresh()
                }
            }

            else -> {
                val errorText = when (error) {
                    is HttpException -> "network failure"
                    is UnknownHostException -> "network failure"
                    else -> error.message
                }
                Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Handles the result of confirmNotReceive; it shows the same success string as the dispute
     * handler and also reloads the list.
     */
    private fun onNewUserWithDrawComplete(resultState: ResultState<*>) {
        val error = resultState.error
        when (error) {
            null -> {
                if (resultState.status == ResultState.Status.SUCCESS) {
                    Toast.makeText(
                        context,
                        getString(R.string.withdrawal_record_confirm_dialog_dispute_success),
                        Toast.LENGTH_SHORT
                    ).show()
                    mViewBinding.pageRefreshLayout.autoRefresh()
                }
            }

            else -> {
                val errorText = when (error) {
                    is HttpException -> "network failure"
                    is UnknownHostException -> "network failure"
                    else -> error.message
                }
                Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Bound to countText, which only status 2 rows show.
     */
    private fun confirmNotReceivedClick(holder: BindingAdapter.BindingViewHolder) {
        holder.getModel<UserWithDrawInfo.WithdrawRecord>().apply {
            showNotReceivedConfirmDialog(id)
        }
    }

    /**
     * Bound to actionText, which only status 2 rows show; the dispute is sent only if the dialog
     * is confirmed.
     */
    private fun confirmDisputeClick(holder: BindingAdapter.BindingViewHolder) {
        holder.getModel<UserWithDrawInfo.WithdrawRecord>().apply {
            showConfirmDialog(id)
        }
    }

    private fun urgeWithdrawClick(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<UserWithDrawInfo.WithdrawRecord>()
        mViewModel.urgeWithdraw(model.id)
    }

    /**
     * Receives the error view that PageRefreshLayout shows; that layout must contain btnRetry, or
     * the non-null assertion throws.
     */
    private fun viewErrorRetry(view: View) {
        view.findViewById<TextView>(R.id.btnRetry)!!.setOnClickListener {
            mViewBinding.pageRefreshLayout.autoRefresh()
        }
    }

    // Maps the tab type to the status filter expected by the view model
    private fun refreshData(num: Int) {
        // Here the local type shadows the field. For example, "Revoked" becomes 3 and loads with
        // loadRecords(3, num), while an unknown tab gives -1.
        val type = when (type) {
            "all" -> 0
            "In_process" -> 1
            "Withdrawn" -> 2
            "Revoked" -> 3
            else -> -1
        }
        // A -1 status sends no request, so the layout gets no result and keeps whatever state it
        // was already in.
        when (type) {
            -1 -> {}
            else -> mViewModel.loadRecords(type, num)
        }
    }

    /**
     * Does nothing if the fragment is detached from its activity; a cancel click only closes the
     * dialog.
     */
    private fun showConfirmDialog(recordId: Int) {
        activity?.let { activity ->
            val dialog = ConfirmDialog(activity, getString(R.string.withdrawal_record_confirm_dialog_dispute_content))
            dialog.setOnButtonClickListener(object : ConfirmDialogListener {
                override fun onCancelClick() {}
                override fun onConfirmClick() {
                    mViewModel.dispute(recordId)
                }
            })
            dialog.show()
        }
    }

    private fun showNotReceivedConfirmDialog(recordId: Int) {
        activity?.let { activity ->
            val confirmButtonContent = getString(R.string.withdrawal_record_not_received_confirm_dialog_confirm_button)
            val titleContent = getString(R.string.announcement_title)
            val message = getString(R.string.withdrawal_record_not_received_confirm_dialog_content)
            // Unlike the dispute dialog, this one sets a title and a custom confirm label.
            val dialog = ConfirmDialog(activity, titleContent, content = message, confirmText = confirmButtonContent)
            dialog.setOnButtonClickListener(object : ConfirmDialogListener {
                override fun onCancelClick() {}
                override fun onConfirmClick() {
                    mViewModel.confirmNotReceive(recordId)
                }
            })
            dialog.show()
        }
    }

    /**
     * Opens the detail screen through TheRouter and passes only the record id under
     * "UserWithDrawId".
     */
    private fun openRecordDetail(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<UserWithDrawInfo.WithdrawRecord>()
        TheRouter.build("/module_me/WithdrawalRecordDetailActivity")
            .withInt("UserWithDrawId", model.id)
            .navigation()
    }

    /**
     * PhotoPagerActivity takes a list, so the single URL is wrapped. A null URL opens nothing, and
     * nameText is hidden for such rows anyway.
     */
    private fun openPaymentPicture(holder: BindingAdapter.BindingViewHolder) {
        holder.getModel<UserWithDrawInfo.WithdrawRecord>().apply {
            val url = paymentPicture
            if (url != null) {
                TheRouter.build("/base/PhotoPagerActivity")
                    .withObject("imageUrlList", listOf(url))
                    .navigation()
            }
        }
    }

    /**
     * Sets a 20 dp top margin on flowLayout when any of the four row buttons is showing, and
     * removes it when all are GONE. It must run after the status and picture visibility have been
     * set.
     */
    private fun updateFlowMargin(binding: LiveRoomBinding) {
        binding.apply {
            fun configFlowMargin() {
                // The params are changed and assigned back so the layout updates. With status 4
                // and no payment picture, all four views are hidden and the margin becomes 0.
                flowLayout.layoutParams = (flowLayout.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    val shouldAddMargin = listOf(
                        nameText,
                        actionText,
                        countText,
                        titleText
                    ).any {
                        it.visibility != View.GONE
                    }
                    params.topMargin = if (shouldAddMargin) {
                        dipToPx(20f).toInt()
                    } else {
                        0
                    }
                    params
                }
            }
            configFlowMargin()
        }
    }

    /**
     * Fills one row from its WithdrawRecord: amount, time, net amount with its USD value,
     * expedited badge, status styling, picture button and urge state, in that order.
     */
    private fun bindWithdrawItem(holder: BindingAdapter.BindingViewHolder) {
        holder.getModel<UserWithDrawInfo.WithdrawRecord>().apply {
            val binding = LiveRoomBinding.bind(holder.itemView)
            val withdrawStatus = withdrawStatus
            val nameText = binding.nameText
            val expeditedGroup = binding.groupLayout
            // Priority 1 marks an expedited withdrawal; only with status 6 does it show
            // groupLayout.
            val withdrawIsExpedited = priority == 1

            binding.coverImage.text = String.format(amount.toString())
            binding.timeText.text = applyTime.formatDateTime()
            (SpannableStringBuilder().also {
                // A null net amount shows as "0". For 12.5 and a USD value of 3.1, the text
                // becomes "12.5≈ $3.1" and amountTextLength is 4.
                val amountActualReceipt = amountAfterFee?.toString() ?: "0"
                it.append(amountActualReceipt)
                it.append("${"≈"} $${usdAfterFee ?: "0"}")
                val amountTextLength = amountActualReceipt.length
                // Bold font on the net amount only, from index 0 up to amountTextLength.
                it.setSpan(
                    CustomTypefaceSpan(ResourcesCompat.getFont(holder.context, R.font.montserrat_700)),
                    0,
                    amountTextLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The suffix from amountTextLength to the end is set to 12sp, using the system
                // display metrics rather than the context's.
                it.setSpan(
                    AbsoluteSizeSpan(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            12.toFloat(),
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    ),
                    amountTextLength,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The same suffix is also shown in grey, so only the leading number stands out.
                it.setSpan(
                    ForegroundColorSpan("#76737E".toColorInt()),
                    amountTextLength,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }).let {
                binding.avatarImage.text = it
            }
            if (withdrawStatus == 6 && withdrawIsExpedited) {
                expeditedGroup.show()
            } else {
                expeditedGroup.hide()
            }
            // Runs before the picture check and updateFlowMargin, because it sets the visibility
            // of three of the four views the margin depends on.
            updateWithDrawStatus(withdrawStatus, binding)
            if (paymentPicture.isNullOrEmpty()) {
                nameText.hide()
            } else {
                nameText.show()
            }
            // The urge button is usable once per day; the last urge date is stored per record
            val key = "withdraw_urge_click_$id"
            val tvUrge = binding.titleText
            val todayPairText = MmkvUtils.getString(key, null)
            // Stays disabled while the stored date equals today's; when the date changes, or no
            // date is stored yet, the view is enabled again.
            tvUrge.isEnabled = todayPairText != getCurrentDate()
            updateFlowMargin(binding)
        }
    }

    /**
     * Chooses label, colours and button visibility for each status code. Status 2 shows the
     * dispute and not-received buttons. Statuses 1, 3 and 6 show titleText, and 4 and 5 hide all
     * three.
     */
    private fun updateWithDrawStatus(withdrawStatus: Int, binding: LiveRoomBinding) {
        // Any other status matches no branch, so the label, backgrounds and the three views stay
        // as they were.
        when (withdrawStatus) {
            2 -> {
                binding.apply {
                    tipText.text = getString(R.string.live_room_text_withdraw_status_text_pending)
                    tipText.setTextColor("#2643C4".toColorInt())
                    // Each status builds a rounded card with a 1 dp stroke and an oval badge in
                    // its accent colour.
                    contentLayout.background = DrawableCreator.Builder()
                        .setCornersRadius(dipToPx(4f))
                        .setSolidColor("#E5F5FF".toColorInt())
                        .setStrokeColor("#D8F1FF".toColorInt())
                        .setStrokeWidth(dipToPx(1f))
                        .build()
                    badgeView.background = DrawableCreator.Builder()
                        .setSolidColor("#2643C4".toColorInt())
                        .setShape(DrawableCreator.Shape.Oval)
                        .build()
                    titleText.hide()
                    countText.show()
                    actionText.show()
                }
            }

            1 -> {
                binding.apply {
                    tipText.text = getString(R.string.live_room_text_withdraw_status_text_process)
                    tipText.setTextColor("#FF7D18".toColorInt())
                    contentLayout.background = DrawableCreator.Builder()
                        .setCornersRadius(dipToPx(4f))
                        .setSolidColor("#FFF1E5".toColorInt())
                        .setStrokeColor("#FFD9B0".toColorInt())
                        .setStrokeWidth(dipToPx(1f))
                        .build()
                    badgeView.background = DrawableCreator.Builder()
                        .setSolidColor("#FF7E00".toColorInt())
                        .setShape(DrawableCreator.Shape.Oval)
                        .build()
                    titleText.show()
                    countText.hide()
                    actionText.hide()
                }
            }

            4 -> {
                binding.apply {
                    tipText.text = getString(R.string.live_room_text_withdraw_status_text_complete)
                    tipText.setTextColor("#403F3F".toColorInt())
                    contentLayout.background = DrawableCreator.Builder()
                        .setCornersRadius(dipToPx(4f))
                        .setSolidColor("#F1F1F1".toColorInt())
                        .setStrokeColor("#E8E8E8".toColorInt())
                        .setStrokeWidth(dipToPx(1f))
                        .build()
                    badgeView.background = DrawableCreator.Builder()
                        .setSolidColor("#403F3F".toColorInt())
                        .setShape(DrawableCreator.Shape.Oval)
                        .build()
                    actionText.hide()
                    countText.hide()
                    titleText.hide()
                }
            }

            5 -> {
                binding.apply {
                    tipText.text = getString(R.string.live_room_text_withdraw_status_text_failed)
                    tipText.setTextColor("#403F3F".toColorInt())
                    contentLayout.background = DrawableCreator.Builder()
                        .setCornersRadius(dipToPx(4f))
                        .setSolidColor("#F1F1F1".toColorInt())
                        .setStrokeColor("#E8E8E8".toColorInt())
                        .setStrokeWidth(dipToPx(1f))
                        .build()
                    badgeView.background = DrawableCreator.Builder()
                        .setSolidColor("#403F3F".toColorInt())
                        .setShape(DrawableCreator.Shape.Oval)
                        .build()
                    actionText.hide()
                    countText.hide()
                    titleText.hide()
                }
            }

            3 -> {
                binding.apply {
                    tipText.text = getString(R.string.live_room_text_withdraw_status_text_revoked)
                    tipText.setTextColor("#FB1154".toColorInt())
                    contentLayout.background = DrawableCreator.Builder()
                        .setCornersRadius(dipToPx(4f))
                        .setSolidColor("#FFE5F0".toColorInt())
                        .setStrokeColor("#FFD8E0".toColorInt())
                        .setStrokeWidth(dipToPx(1f))
                        .build()
                    badgeView.background = DrawableCreator.Builder()
                        .setSolidColor("#FE316C".toColorInt())
                        .setShape(DrawableCreator.Shape.Oval)
                        .build()
                    titleText.show()
                    countText.hide()
                    actionText.hide()
                }
            }

            // Status 6 uses the same label and orange styling as status 1; only bindWithdrawItem
            // tells them apart, through the expedited group.
            6 -> {
                binding.apply {
                    tipText.text = getString(R.string.live_room_text_withdraw_status_text_process)
                    tipText.setTextColor("#FF7D18".toColorInt())
                    contentLayout.background = DrawableCreator.Builder()
                        .setCornersRadius(dipToPx(4f))
                        .setSolidColor("#FFF1E5".toColorInt())
                        .setStrokeColor("#FFD9B0".toColorInt())
                        .setStrokeWidth(dipToPx(1f))
                        .build()
                    badgeView.background = DrawableCreator.Builder()
                        .setSolidColor("#FF7E00".toColorInt())
                        .setShape(DrawableCreator.Shape.Oval)
                        .build()
                    titleText.show()
                    countText.hide()
                    actionText.hide()
                }
            }
        }
    }

    /**
     * Static entry points that forward to the fragment's private members or repeat their logic;
     * each returns the forwarded call's result as Any.
     */
    companion object {
        /**
         * Both paging entry points load the layout's current index, just like the lambdas in
         * initView.
         */
        @JvmStatic fun refreshRecords(fragment: WithdrawalRecordFragment, layout: PageRefreshLayout): Any = fragment.refreshData(layout.index)
        @JvmStatic fun loadMoreRecords(fragment: WithdrawalRecordFragment, layout: PageRefreshLayout): Any = fragment.refreshData(layout.index)
        @JvmStatic fun bindWithdrawItem(fragment: WithdrawalRecordFragment, holder: BindingAdapter.BindingViewHolder): Any = fragment.bindWithdrawItem(holder)
        @JvmStatic fun onErrorRetry(fragment: WithdrawalRecordFragment, view: View, value: Any?): Any = fragment.viewErrorRetry(view)
        @JvmStatic fun refreshOnRetry(fragment: WithdrawalRecordFragment, view: View) = fragment.mViewBinding.pageRefreshLayout.autoRefresh()
        /**
         * Sends an urge request for the row, just as a tap on coverImage does.
         */
        @JvmStatic fun disputeRecord(fragment: WithdrawalRecordFragment, holder: BindingAdapter.BindingViewHolder, position: Int): Any = fragment.urgeWithdrawClick(holder)
        @JvmStatic fun confirmDisputeClick(fragment: WithdrawalRecordFragment, holder: BindingAdapter.BindingViewHolder, position: Int): Any = fragment.confirmDisputeClick(holder)
        @JvmStatic fun confirmNotReceivedClick(fragment: WithdrawalRecordFragment, holder: BindingAdapter.BindingViewHolder, position: Int): Any = fragment.confirmNotReceivedClick(holder)
        /**
         * Registers the same item type and click handlers as initView, on an adapter supplied by
         * the caller.
         */
        @JvmStatic fun setupAdapter(fragment: WithdrawalRecordFragment, adapter: BindingAdapter, recyclerView: RecyclerView): Any = adapter.run {
            addType<UserWithDrawInfo.WithdrawRecord>(R.layout.live_room)
            onBind { fragment.bindWithdrawItem(this) }
            onClick(R.id.actionText) { fragment.confirmDisputeClick(this) }
            onClick(R.id.countText) { fragment.confirmNotReceivedClick(this) }
            onClick(R.id.bubbleView) { fragment.openRecordDetail(this) }
            onClick(R.id.nameText) { fragment.openPaymentPicture(this) }
            onClick(R.id.coverImage) { fragment.urgeWithdrawClick(this) }
        }
        @JvmStatic fun openRecordDetail(holder: BindingAdapter.BindingViewHolder, position: Int): Any =
            TheRouter.build("/module_me/WithdrawalRecordDetailActivity")
                .withInt("UserWithDrawId", holder.getModel<UserWithDrawInfo.WithdrawRecord>().id)
                .navigation()
        /**
         * A null payment picture returns Unit and opens nothing; otherwise it returns the result
         * of navigation.
         */
        @JvmStatic fun openPaymentPicture(holder: BindingAdapter.BindingViewHolder, position: Int): Any {
            val url = holder.getModel<UserWithDrawInfo.WithdrawRecord>().paymentPicture ?: return Unit
            return TheRouter.build("/base/PhotoPagerActivity").withObject("imageUrlList", listOf(url)).navigation()
        }
    }
}
