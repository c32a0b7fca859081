/*
 * Shows the wallet screen: balances, a masked withdrawal-account summary and at most two recent
 * withdrawal records, with row actions to confirm, dispute or urge a withdrawal. initData asks
 * WalletViewModel to load wallet info, and walletInfo then flows into onNewUserWalletBalance,
 * which stores the payload, fills the header, binds the records and enables or disables the submit
 * button. Row actions call ViewModel methods, and their result states come back through the other
 * observers, which toast and then reload the wallet or mark the record as urged today in MMKV and
 * redraw that row. Screens opened through withdrawLauncher trigger a reload when they return
 * RESULT_OK. The companion object repeats the same handlers as static functions that take the
 * activity or view holder as a parameter.
 */
package tv.velnelin.live.me.ui.activity

import android.content.res.Resources
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.Job
import retrofit2.HttpException
import java.math.BigDecimal
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatDateTime
import tv.velnelin.live.base.ktx.getCurrentDate
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.utils.CustomTypefaceSpan
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.UserWithDrawInfo
import app.ui.binding.LiveRoomBinding
import tv.velnelin.live.me.databinding.MeActivityWalletWithDrawBinding
import tv.velnelin.live.me.ui.fragment.WithdrawalAccountInfoDialogFragment
import tv.velnelin.live.me.ui.vm.WalletViewModel
import android.content.Intent
import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Fills the lifecycle hooks of its generated Hilt_ base class, which is typed with this screen's
 * view binding and WalletViewModel.
 */
class WalletWithDrawActivity :
    Hilt_WalletWithDrawActivity<MeActivityWalletWithDrawBinding, WalletViewModel>() {

    override val mViewModel: WalletViewModel by viewModels()

    override val mViewBinding: MeActivityWalletWithDrawBinding by viewbind()

    /**
     * The latest non-null wallet payload. It stays null until the first load arrives, so before
     * then the submit button's click does nothing.
     */
    private var userWithDrawInfo: UserWithDrawInfo? = null

    private var countDownJob: Job? = null

    /**
     * One launcher serves the submit, account setup, account info and diamond exchange screens. It
     * is registered in a property initializer, so registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires. Result codes other
     * than RESULT_OK are ignored.
     */
    private val withdrawLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        if (it.resultCode == RESULT_OK) {

            mViewModel.loadWalletInfo()

            // Passes the change on, so whoever opened this screen also receives RESULT_OK once it
            // finishes.
            setResult(RESULT_OK)
        }
    }

    override fun initParam() {

    }

    override fun initView() {

        mViewBinding.toolbar.setNavigationOnClickListener {

            finish()
        }

        // Enabled or disabled by withdrawalCondition. The whole UserWithDrawInfo is passed as the
        // "UserWithDrawInfo" object extra, and the submit screen's RESULT_OK leads to a reload
        // through withdrawLauncher.
        mViewBinding.thirdButton.setOnClick {

            userWithDrawInfo?.let {

                val intent = TheRouter.build("/module_me/WalletWithDrawSubmitActivity")
                    .withObject("UserWithDrawInfo", it).createIntent(this)

                withdrawLauncher.launch(intent)
            }
        }

        mViewBinding.infoText.setOnClick {

            TheRouter.build("/module_me/WalletRecordActivity").navigation()
        }

        mViewBinding.actionButton.setOnClickListener {

            // The button's own text serves as state: onNewUserWalletBalance sets it to the setup
            // string only when bankCard is null or empty. Changing either the string or that
            // assignment changes which branch runs here.
            if (mViewBinding.actionButton.text == getString(R.string.wallet_withdrawal_setup)) {

                val intent = TheRouter.build("/module_me/WithdrawalAccountActivity").createIntent(this)

                withdrawLauncher.launch(intent)

            } else {

                // The dialog may ask to start an activity. Routing that request through
                // withdrawLauncher means the started screen's RESULT_OK also reloads the wallet.
                val fragment = WithdrawalAccountInfoDialogFragment()

                fragment.setOnStartActivityListener { withdrawLauncher.launch(it) }

                fragment.show(supportFragmentManager, "WithdrawalAccountInfoDialogFragment")
            }
        }

        // Rows are WithdrawRecord models drawn with the live_room layout. onNewUserWalletBalance
        // assigns the models, and the callbacks below read each row's model from its view holder.
        mViewBinding.recyclerView.linear().divider {

            setDivider(8, true)

        }.setup {

            addType<UserWithDrawInfo.WithdrawRecord>(R.layout.live_room)

            onBind {

                val model = getModel<UserWithDrawInfo.WithdrawRecord>()

                // A view binding is created over the recycled itemView on every bind. Every view
                // touched here is therefore reset on each bind, apart from the cases noted in
                // updateWithDrawStatus.
                val binding = LiveRoomBinding.bind(itemView)

                val nameText = binding.nameText

                val groupLayout = binding.groupLayout

                val coverImage = binding.coverImage

                coverImage.text = String.format(model.amount.toString())

                binding.timeText.text = model.applyTime.formatDateTime()

                // The text is built as amountAfterFee, then "≈ $", then usdAfterFee, and a null
                // value becomes "0". For example, 100 and 1.5 give "100≈ $1.5", where length is 3
                // and builder.length is 9.
                val builder = SpannableStringBuilder()

                val amountAfterFee = model.amountAfterFee?.toString() ?: "0"

                val usdAfterFee = model.usdAfterFee?.toString() ?: "0"

                builder.append(amountAfterFee)

                builder.append("≈ $")

                builder.append(usdAfterFee)

                val typeface = ResourcesCompat.getFont(context, R.font.inter_semibold)

                val customTypefaceSpan = CustomTypefaceSpan(typeface)

                val length = amountAfterFee.length

                // The semibold font covers only the amount part, [0, length). With the example
                // above that is "100".
                builder.setSpan(customTypefaceSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // The tail, from "≈" onward, gets 12sp converted to whole pixels with the system
                // display metrics rather than the activity's resources. AbsoluteSizeSpan then
                // treats that integer as pixels.
                builder.setSpan(
                    AbsoluteSizeSpan(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            12f,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    ), length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                builder.setSpan(ForegroundColorSpan(Color.parseColor("#76737E")), length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.avatarImage.text = builder

                // Both conditions must hold: a record in status 6 with priority 1.
                if (model.withdrawStatus == 6 && model.priority == 1)
                    show(groupLayout)
                else
                    hide(groupLayout)

                // Sets the visibility of actionText, countText and titleText, which
                // updateFlowMargin reads. It must therefore run before updateFlowMargin below.
                updateWithDrawStatus(model.withdrawStatus, binding)

                // nameText is the only way into the payment picture, so it is hidden when there is
                // no picture URL to open.
                if (model.paymentPicture.isNullOrEmpty())
                    hide(nameText)
                else
                    show(nameText)

                // urging is allowed once per day for each record
                val todayClicked = MmkvUtils.getString(

                    "withdraw_urge_click_${model.id}", null

                ) == getCurrentDate()

                // The key stores the date of the last successful urge, written in
                // onNewUserWithDrawUrge. A missing key returns null, which does not equal today's
                // date, so the button stays enabled.
                binding.actionText.isEnabled = !todayClicked

                // Runs last, after every visibility change in this bind, because the margin
                // depends on which buttons ended up visible.
                updateFlowMargin(binding)
            }

            // Confirming in the dialog calls completeWithdraw. The outcome arrives in
            // onNewUserWithDrawComplete.
            onClick(R.id.confirmButton) {

                val model = getModel<UserWithDrawInfo.WithdrawRecord>()

                showConfirmDialog(model.id)
            }

            // Confirming in the dialog calls disputeWithdraw. The outcome arrives in
            // onNewWithDrawDispute.
            onClick(R.id.notReceivedButton) {

                val model = getModel<UserWithDrawInfo.WithdrawRecord>()

                showNotReceivedConfirmDialog(model.id)
            }

            onClick(R.id.contentLayout) {

                val model = getModel<UserWithDrawInfo.WithdrawRecord>()

                // Passes only the record id as the int extra "UserWithDrawId".
                TheRouter.build("/module_me/WithdrawalRecordDetailActivity")
                    .withInt("UserWithDrawId", model.id).navigation()
            }

            onClick(R.id.nameText) {

                val model = getModel<UserWithDrawInfo.WithdrawRecord>()

                // The null check matches the visibility rule in onBind. The pager gets a
                // one-element list holding this URL.
                model.paymentPicture?.let {

                    TheRouter.build("/base/PhotoPagerActivity")
                        .withObject("imageUrlList", listOf(it)).navigation()
                }
            }

            onClick(R.id.actionText) {

                val model = getModel<UserWithDrawInfo.WithdrawRecord>()

                // On success, onNewUserWithDrawUrge treats the returned data as this record id to
                // find and redraw the row.
                mViewModel.urgeWithdraw(model.id)
            }
        }

        mViewBinding.statusText.setOnClick {

            TheRouter.build("/module_me/WithdrawalRecordActivity").navigation()
        }

        mViewBinding.secondActionButton.setOnClick {

            val intent = TheRouter.build("/module_me/DiamondExchangeActivity").createIntent(this)
            withdrawLauncher.launch(intent)
        }
    }

    override fun setStatusBar() {

        // Puts the top system inset on the root as top padding, and sets the root's other three
        // paddings to 0.
        val root = mViewBinding.root

        root.applyInsets { _, insets -> root.setPadding(0, insets.top, 0, 0) }

        mViewBinding.recyclerView.requestWindowInsets()
    }

    override fun initViewModelObservable() {

        // Each observer is bound to this activity as lifecycle owner. Urge, dispute and complete
        // results share the ResultState error and status handling written out below.
        mViewModel.walletInfo.observeData(this, ::onNewUserWalletBalance)

        mViewModel.urgeState.observeData(this, ::onNewUserWithDrawUrge)

        mViewModel.disputeState.observeData(this, ::onNewWithDrawDispute)

        mViewModel.completeState.observeData(this, ::onNewUserWithDrawComplete)
    }

    override fun initData() {

        mViewModel.loadWalletInfo()
    }

    /**
     * A null payload is ignored, leaving the previous header and list on screen. The text set on
     * actionButton here is also what both account click handlers compare against.
     */
    internal fun onNewUserWalletBalance(model: UserWithDrawInfo?) {

        if (model == null)
            return

        userWithDrawInfo = model

        if (model.bankCard.isNullOrEmpty()) {

            mViewBinding.actionButton.text = getString(R.string.wallet_withdrawal_setup)

            mViewBinding.labelText.text = getString(R.string.wallet_account)

        } else {

            mViewBinding.actionButton.text = getString(R.string.wallet_account_info)

            // Long card numbers are masked to their last four characters. For example,
            // "6222001234567890" shows as "****7890", while a value of four or fewer characters is
            // shown as it is.
            if (model.bankCard!!.length > 4) {

                val bankCard = model.bankCard!!.substring(model.bankCard!!.length - 4)

                mViewBinding.labelText.text = "****$bankCard"

            } else {

                mViewBinding.labelText.text = model.bankCard
            }
        }

        if (model.receiverName.isNullOrEmpty()) {

            mViewBinding.valueText.text = getString(R.string.unkonw)

        } else {

            mViewBinding.valueText.text = model.receiverName
        }

        // subtitleText shows coins and titleText shows coinsFrozen, each as the plain toString of
        // the value.
        mViewBinding.subtitleText.text = String.format(model.coins.toString())

        mViewBinding.titleText.text = String.format(model.coinsFrozen.toString())

        // A null or empty list switches the state layout to empty. Otherwise only the first two
        // records are bound, and statusText opens the full record screen.
        if (model.withdrawRecord.isNullOrEmpty()) {

            mViewBinding.stateLayout.showEmpty()

        } else {

            mViewBinding.recyclerView.bindingAdapter.models = model.withdrawRecord!!.take(2)

            mViewBinding.stateLayout.showContent()
        }

        // Runs on every load, so the submit button follows each new balance.
        withdrawalCondition(model.coins, model.coinsMin)
    }

    /**
     * Errors end handling early. HttpException and UnknownHostException show a fixed "network
     * failure" text, and any other error shows its own message.
     */
    internal fun onNewUserWithDrawUrge(state: ResultState<*>) {

        val error = state.error

        if (error != null) {

            val message = if (error !is HttpException && error !is UnknownHostException) error.message else "network failure"

            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

            return
        }

        if (state.status == ResultState.Status.SUCCESS) {

            // The success data is taken as the urged record's id, and a null id does nothing.
            val id = state.data as Int?

            if (id != null) {

                mViewBinding.recyclerView.bindingAdapter.let {

                    // The index within the WithdrawRecord-filtered list is used as the adapter
                    // position. These match because onNewUserWalletBalance binds only
                    // WithdrawRecord models. An id that is not on screen gives -1, and nothing
                    // happens.
                    val position = it.models
                        ?.filterIsInstance<UserWithDrawInfo.WithdrawRecord>()
                        ?.indexOfFirst { record -> record.id == id } ?: -1

                    if (position != -1) {

                        val model = it.getModel<UserWithDrawInfo.WithdrawRecord?>(position)

                        if (model != null) {

                            // Only statuses 1 and 3 have a toast text. Other statuses show no
                            // toast, but today's date is still stored below.
                            @StringRes val contentId = when (model.withdrawStatus) {

                                1 -> R.string.msg_withdraw_urge
                                3 -> R.string.msg_wallet_urge
                                else -> null
                            }

                            if (contentId != null)
                                Toast.makeText(this, getString(contentId), Toast.LENGTH_SHORT).show()

                            // Saves today's date before notifyItemChanged, so the rebind that
                            // follows reads it and disables actionText for the rest of the day.
                            MmkvUtils.putString(

                                "withdraw_urge_click_${model.id}", getCurrentDate()
                            )

                            it.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * On success the wallet is reloaded, so the disputed record's new status and the balances are
     * fetched again.
     */
    internal fun onNewWithDrawDispute(state: ResultState<*>) {

        val error = state.error

        if (error != null) {

            val message = if (error !is HttpException && error !is UnknownHostException) error.message else "network failure"

            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

            return
        }

        if (state.status == ResultState.Status.SUCCESS) {

            Toast.makeText(this, getString(R.string.common_success), Toast.LENGTH_SHORT).show()

            mViewModel.loadWalletInfo()
        }
    }

    /**
     * Same flow as the dispute handler. The reload redraws the record list and the balances.
     */
    internal fun onNewUserWithDrawComplete(state: ResultState<*>) {

        val error = state.error

        if (error != null) {

            val message = if (error !is HttpException && error !is UnknownHostException) error.message else "network failure"

            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

            return
        }

        if (state.status == ResultState.Status.SUCCESS) {

            Toast.makeText(this, getString(R.string.common_success), Toast.LENGTH_SHORT).show()

            mViewModel.loadWalletInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        countDownJob?.cancel()

        countDownJob = null
    }

    /**
     * Only the record id is captured. Cancel does nothing, and confirm sends the completion
     * request.
     */
    private fun showConfirmDialog(id: Int) {

        val content = getString(R.string.wallet_withdraw_comfirm)

        val dialog = ConfirmDialog(this, content)

        dialog.setOnButtonClickListener(object : ConfirmDialogListener {
            override fun onCancelClick() {}
            override fun onConfirmClick() { mViewModel.completeWithdraw(id) }
        })

        dialog.show()
    }

    private fun showNotReceivedConfirmDialog(id: Int) {

        val sure = getString(R.string.sure)

        val title = getString(R.string.reminder)

        val subtitle = getString(R.string.wallet_without_receiving_money_hit)

        // Uses the named title, content and confirmText arguments of ConfirmDialog, with the
        // reminder string as the title.
        val dialog = ConfirmDialog(this, title, content = subtitle, confirmText = sure)

        dialog.setOnButtonClickListener(object : ConfirmDialogListener {
            override fun onCancelClick() {}
            override fun onConfirmClick() { mViewModel.disputeWithdraw(id) }
        })

        dialog.show()
    }

    /**
     * Sets a 20dp top margin on flowLayout when any of the four action views is not GONE, and 0
     * otherwise. For example, status 4 with no payment picture hides all four and gives 0, while
     * status 2 shows countText and gives 20dp. INVISIBLE counts as present.
     */
    private fun updateFlowMargin(binding: LiveRoomBinding) {

        val flowButtons = binding.flowLayout

        val layoutParams = flowButtons.layoutParams as ConstraintLayout.LayoutParams

        val views = listOf(

            binding.nameText,
            binding.actionText,
            binding.countText,
            binding.titleText
        )

        var marginTop = 0

        if (views.any { it.visibility != View.GONE })
            marginTop = 20f.dipToPx().toInt()

        layoutParams.topMargin = marginTop

        // Reassigning layoutParams makes the view request a new layout, so the changed margin is
        // applied.
        flowButtons.layoutParams = layoutParams
    }

    /**
     * Each known status sets the tip text and colour, a rounded 4dp background with a 1dp stroke
     * on contentLayout, an oval badge colour and the visibility of three buttons. The visibility
     * is: 1, 6 and 3 show actionText only, 2 shows countText and titleText only, and 4 and 5 hide
     * all three. Any other status changes nothing, so those views keep what the recycled holder
     * last showed.
     */
    private fun updateWithDrawStatus(status: Int, binding: LiveRoomBinding) {

        when (status) {

            1, 6 -> {

                binding.tipText.text = getString(R.string.wallet_pending_cash_deposit)

                binding.tipText.setTextColor(Color.parseColor("#FF7D18"))

                binding.contentLayout.background = DrawableCreator.Builder()
                    .setCornersRadius(4f.dipToPx())
                    .setSolidColor(Color.parseColor("#FFF1E5"))
                    .setStrokeColor(Color.parseColor("#FFD9B0"))
                    .setStrokeWidth(1f.dipToPx()).build()

                binding.badgeView.background = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#FF7E00"))
                    .setShape(DrawableCreator.Shape.Oval).build()


                show(binding.actionText)

                hide(binding.countText)

                hide(binding.titleText)
            }

            2 -> {

                binding.tipText.text = getString(R.string.wallet_in_transit)

                binding.tipText.setTextColor(Color.parseColor("#2643C4"))

                binding.contentLayout.background = DrawableCreator.Builder()
                    .setCornersRadius(4f.dipToPx())
                    .setSolidColor(Color.parseColor("#E5F5FF"))
                    .setStrokeColor(Color.parseColor("#D8F1FF"))
                    .setStrokeWidth(1f.dipToPx()).build()

                binding.badgeView.background = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#2643C4"))
                    .setShape(DrawableCreator.Shape.Oval).build()

                hide(binding.actionText)

                show(binding.countText)

                show(binding.titleText)
            }

            3 -> {

                binding.tipText.text = getString(R.string.wallet_disputed)

                binding.tipText.setTextColor(Color.parseColor("#FB1154"))

                binding.contentLayout.background = DrawableCreator.Builder()
                    .setCornersRadius(4f.dipToPx())
                    .setSolidColor(Color.parseColor("#FFE5F0"))
                    .setStrokeColor(Color.parseColor("#FFD8E0"))
                    .setStrokeWidth(1f.dipToPx()).build()

                binding.badgeView.background = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#FE316C"))
                    .setShape(DrawableCreator.Shape.Oval).build()

                show(binding.actionText)

                hide(binding.countText)

                hide(binding.titleText)
            }

            4 -> {

                binding.tipText.text = getString(R.string.wallet_cash_out_ppropriated)

                binding.tipText.setTextColor(Color.parseColor("#403F3F"))

                binding.contentLayout.background = DrawableCreator.Builder()
                    .setCornersRadius(4f.dipToPx())
                    .setSolidColor(Color.parseColor("#F1F1F1"))
                    .setStrokeColor(Color.parseColor("#E8E8E8"))
                    .setStrokeWidth(1f.dipToPx()).build()

                binding.badgeView.background = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#403F3F"))
                    .setShape(DrawableCreator.Shape.Oval).build()

                hide(binding.actionText)

                hide(binding.countText)

                hide(binding.titleText)
            }

            5 -> {

                binding.tipText.text = getString(R.string.wallet_paid)

                binding.tipText.setTextColor(Color.parseColor("#403F3F"))

                binding.contentLayout.background = DrawableCreator.Builder()
                    .setCornersRadius(4f.dipToPx())
                    .setSolidColor(Color.parseColor("#F1F1F1"))
                    .setStrokeColor(Color.parseColor("#E8E8E8"))
                    .setStrokeWidth(1f.dipToPx()).build()

                binding.badgeView.background = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#403F3F"))
                    .setShape(DrawableCreator.Shape.Oval).build()

                hide(binding.actionText)

                hide(binding.countText)

                hide(binding.titleText)
            }
        }
    }

    /**
     * Compares with BigDecimal ordering, so scale does not matter: 100.00 against 100 counts as
     * reached. For example, coins 50 with coinsMin 100 disables the button and puts "100" into the
     * live_target_not_reached text.
     */
    private fun withdrawalCondition(current: BigDecimal, target: BigDecimal) {

        if (current < target) {

            mViewBinding.thirdButton.isEnabled = false

            mViewBinding.thirdButton.text = getString(R.string.live_target_not_reached, target.toString())

        } else {

            mViewBinding.thirdButton.isEnabled = true

            mViewBinding.thirdButton.text = getString(R.string.wallet_withdrawal_application)
        }
    }

    /**
     * Static versions of the activity's handlers and row binding. They receive the activity, or a
     * BRV view holder, explicitly, and reach its private members because a companion object may
     * access them.
     */
    companion object {
        @JvmStatic fun onBackClick(activity: WalletWithDrawActivity, view: View) = activity.finish()
        @JvmStatic fun onAccountClick(activity: WalletWithDrawActivity, view: View) {
            // Uses the same text-as-state check as actionButton's listener in initView.
            if (activity.mViewBinding.actionButton.text == activity.getString(R.string.wallet_withdrawal_setup)) {
                activity.withdrawLauncher.launch(TheRouter.build("/module_me/WithdrawalAccountActivity").createIntent(activity))
            } else {
                val fragment = WithdrawalAccountInfoDialogFragment()
                fragment.setOnStartActivityListener { activity.withdrawLauncher.launch(it) }
                fragment.show(activity.supportFragmentManager, "WithdrawalAccountInfoDialogFragment")
            }
        }
        /**
         * Launches any given intent through withdrawLauncher, so its RESULT_OK also reloads the
         * wallet.
         */
        @JvmStatic fun onAccountResult(activity: WalletWithDrawActivity, intent: Intent): Any = activity.withdrawLauncher.launch(intent)
        /**
         * Does nothing until wallet info has loaded, and otherwise launches the submit screen with
         * the payload. It always returns Unit.
         */
        @JvmStatic fun onSubmitClick(activity: WalletWithDrawActivity): Any {
            activity.userWithDrawInfo?.let {
                activity.withdrawLauncher.launch(
                    TheRouter.build("/module_me/WalletWithDrawSubmitActivity").withObject("UserWithDrawInfo", it).createIntent(activity)
                )
            }
            return Unit
        }
        @JvmStatic fun onDiamondExchangeClick(activity: WalletWithDrawActivity): Any =
            activity.withdrawLauncher.launch(TheRouter.build("/module_me/DiamondExchangeActivity").createIntent(activity))
        /**
         * The record comes from the holder's model rather than from the view id that BRV passes
         * in.
         */
        @JvmStatic fun onWithdrawConfirmClick(activity: WalletWithDrawActivity, holder: BindingAdapter.BindingViewHolder, id: Int): Any =
            activity.showConfirmDialog(holder.getModel<UserWithDrawInfo.WithdrawRecord>().id)
        @JvmStatic fun onNotReceivedClick(activity: WalletWithDrawActivity, holder: BindingAdapter.BindingViewHolder, id: Int): Any =
            activity.showNotReceivedConfirmDialog(holder.getModel<UserWithDrawInfo.WithdrawRecord>().id)
        @JvmStatic fun onUrgeClick(activity: WalletWithDrawActivity, holder: BindingAdapter.BindingViewHolder, id: Int): Any =
            activity.mViewModel.urgeWithdraw(holder.getModel<UserWithDrawInfo.WithdrawRecord>().id)
        /**
         * Needs no activity, because the navigation goes through TheRouter alone.
         */
        @JvmStatic fun onRecordDetailClick(holder: BindingAdapter.BindingViewHolder, id: Int): Any =
            TheRouter.build("/module_me/WithdrawalRecordDetailActivity")
                .withInt("UserWithDrawId", holder.getModel<UserWithDrawInfo.WithdrawRecord>().id).navigation()
        /**
         * Opens the pager only when the record has a picture URL, and always returns Unit.
         */
        @JvmStatic fun onPaymentPictureClick(holder: BindingAdapter.BindingViewHolder, id: Int): Any {
            holder.getModel<UserWithDrawInfo.WithdrawRecord>().paymentPicture?.let {
                TheRouter.build("/base/PhotoPagerActivity").withObject("imageUrlList", listOf(it)).navigation()
            }
            return Unit
        }
        /**
         * Registers the same row type, layout and click targets as the setup block in initView,
         * with each callback delegating to the static handlers. Inside onClick, "it" is the
         * clicked view id.
         */
        @JvmStatic fun setupAdapter(activity: WalletWithDrawActivity, adapter: BindingAdapter, recyclerView: RecyclerView): Any = adapter.run {
            addType<UserWithDrawInfo.WithdrawRecord>(R.layout.live_room)
            onBind { bindWithdrawRecord(activity, this) }
            onClick(R.id.confirmButton) { onWithdrawConfirmClick(activity, this, it) }
            onClick(R.id.notReceivedButton) { onNotReceivedClick(activity, this, it) }
            onClick(R.id.contentLayout) { onRecordDetailClick(this, it) }
            onClick(R.id.nameText) { onPaymentPictureClick(this, it) }
            onClick(R.id.actionText) { onUrgeClick(activity, this, it) }
        }
        /**
         * Applies the same row binding as the onBind block in initView, step for step.
         * updateWithDrawStatus and the nameText visibility must again be set before
         * updateFlowMargin reads them.
         */
        @JvmStatic fun bindWithdrawRecord(activity: WalletWithDrawActivity, holder: BindingAdapter.BindingViewHolder): Any {
            val model = holder.getModel<UserWithDrawInfo.WithdrawRecord>()
            val binding = LiveRoomBinding.bind(holder.itemView)
            binding.coverImage.text = String.format(model.amount.toString())
            binding.timeText.text = model.applyTime.formatDateTime()
            val builder = SpannableStringBuilder()
            val amountAfterFee = model.amountAfterFee?.toString() ?: "0"
            builder.append(amountAfterFee)
            builder.append("≈ $")
            builder.append(model.usdAfterFee?.toString() ?: "0")
            val length = amountAfterFee.length
            builder.setSpan(CustomTypefaceSpan(ResourcesCompat.getFont(holder.context, R.font.inter_semibold)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, Resources.getSystem().displayMetrics).toInt()),
                length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#76737E")), length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.avatarImage.text = builder
            if (model.withdrawStatus == 6 && model.priority == 1) show(binding.groupLayout) else hide(binding.groupLayout)
            activity.updateWithDrawStatus(model.withdrawStatus, binding)
            if (model.paymentPicture.isNullOrEmpty()) hide(binding.nameText) else show(binding.nameText)
            // Uses the same once-per-day key that onNewUserWithDrawUrge writes after a successful
            // urge.
            val todayClicked = MmkvUtils.getString("withdraw_urge_click_${model.id}", null) == getCurrentDate()
            binding.actionText.isEnabled = !todayClicked
            activity.updateFlowMargin(binding)
            return Unit
        }
    }
}
