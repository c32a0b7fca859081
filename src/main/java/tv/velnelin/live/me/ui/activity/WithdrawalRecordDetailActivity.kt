/*
 * Shows one withdrawal record and lets the user act on it. initView wires the click listeners and
 * calls getData, which asks WalletViewModel.loadDetails for the record named by userWithDrawId.
 * onNewUserWithDrawDetails fills the views, restyles the status banner through
 * updateWithDrawStatus, and caches the agency, picture and status in fields that later clicks
 * read. Urge, confirm-receipt and dispute requests go through the view model and come back on
 * their own observed streams. Confirm and dispute success reload the details, while urge success
 * disables the button and records the value of getCurrentDate() in MMKV so the button stays
 * disabled on that date.
 */
package tv.velnelin.live.me.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind
import com.noober.background.drawable.DrawableCreator
import com.sahooz.library.countrypicker.Country
import com.tencent.qcloud.tuicore.util.ContactUtils
import com.tencent.qcloud.tuikit.tuiconversation.setting.CustomConversationSetting
import com.therouter.TheRouter
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatDateTime
import tv.velnelin.live.base.ktx.getCurrentDate
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseActivity
import tv.velnelin.live.base.utils.LocaleUtils
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Status
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.WithdrawRecordDetails
import tv.velnelin.live.me.databinding.MeActivityWithdrawalRecordDetailBinding
import tv.velnelin.live.me.ui.vm.WalletViewModel

/**
 * Hilt entry point whose base class supplies the binding and view model plumbing and calls the
 * init hooks below.
 */
@AndroidEntryPoint
class WithdrawalRecordDetailActivity :
    Hilt_WithdrawalRecordDetailActivity<MeActivityWithdrawalRecordDetailBinding, WalletViewModel>() {

    /**
     * Shared with the observers registered in initViewModelObservable; every network action in
     * this screen goes through it.
     */
    override val mViewModel: WalletViewModel by viewModels()

    override val mViewBinding: MeActivityWithdrawalRecordDetailBinding by viewbind()

    /**
     * Cached from the last details result so the agency click and startAgencyChat can open a chat
     * without another request; null until details arrive.
     */
    private var agencyName: String? = null
    /**
     * Stays 0 until details load, and a 0 blocks the agency chat click.
     */
    private var agencyId: Int = 0
    /**
     * Cached payment picture URL read by the tagView click; null means the click does nothing.
     */
    private var paymentPicture: String? = null
    /**
     * Last withdrawStatus from details. onNewUserWithDrawUrge reads it to pick its toast, and a 0
     * (nothing loaded yet) suppresses urge success handling.
     */
    private var withdrawStatus: Int = 0

    @Autowired
    @JvmField
    var userWithDrawId: Int = 0

    /**
     * Left empty; the details load is started from initView through getData.
     */
    override fun initParam() {

    }

    /**
     * Left empty; no data is prepared here.
     */
    override fun initData() {
    }

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener(View.OnClickListener { finish() })
        // Starts the details request; the result lands in onNewUserWithDrawDetails through the
        // observer set up in initViewModelObservable.
        getData()

        // Opens a chat with the first entry of the custom conversation list. A null or empty list
        // means the tap does nothing.
        setOnClick(mViewBinding.subtitleView, callback = {
            val customerServiceInfo = CustomConversationSetting.customConversationConfigList
            if (!customerServiceInfo.isNullOrEmpty()) {
                // Guards against a null first element even when the list itself is non-empty.
                if (customerServiceInfo[0] != null) {
                    ContactUtils.startChatActivity(
                        customerServiceInfo[0].userId.toString(),
                        1,
                        customerServiceInfo[0].name, ""
                    )
                }
            }
        })

        // Opens a chat with the agency only after details have set both agencyId (non-zero) and
        // agencyName (non-null); before that the tap is ignored.
        setOnClick(
            mViewBinding.tvAgency,
            callback = {
                if (!(agencyId == 0 || agencyName == null)) {
                    ContactUtils.startChatActivity(
                        agencyId.toString(),
                        1,
                        agencyName,
                        ""
                    )
                }
            }
        )

        // Both receipt buttons only open a dialog, and the request is sent only if the user
        // confirms there.
        setOnClick(
            mViewBinding.tvConfirmReceipt,
            callback = { showConfirmDialog() }
        )
        setOnClick(
            mViewBinding.tvNotReceived,
            callback = { showNotReceivedConfirmDialog() }
        )

        // Copies whatever infoView currently shows, which onNewUserWithDrawDetails sets to
        // withdrawNum. Before details load, this is the layout's initial text.
        setOnClick(mViewBinding.secondaryButton, callback = {
            val data = ClipData.newPlainText(
                "",
                mViewBinding.infoView.getText().toString()
            )
            val clipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(data)
            Toast.makeText(
                this,
                R.string.copy_success,
                Toast.LENGTH_SHORT
            ).show()
        })

        // Copies nameView's text, which holds leaderUserid once details are loaded.
        setOnClick(mViewBinding.copyIdView, callback = {
            val data = ClipData.newPlainText(
                "",
                mViewBinding.nameView.getText().toString()
            )
            val clipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(data)
            Toast.makeText(
                this,
                R.string.copy_success,
                Toast.LENGTH_SHORT
            ).show()
        })

        // Sends the urge request right away. The once-per-day limit is enforced only by
        // tvUrge.isEnabled, which is set in onNewUserWithDrawDetails and onNewUserWithDrawUrge.
        setOnClick(mViewBinding.tvUrge, callback = {
            mViewModel.withDrawUrge(userWithDrawId)
        })

        // Opens the photo pager route with a one-item list holding the cached payment picture URL;
        // nothing happens while it is null.
        setOnClick(
            mViewBinding.tagView,
            callback = {
                if (paymentPicture != null) {
                    TheRouter.build("/base/PhotoPagerActivity")
                        .withObject(
                            "imageUrlList",
                            listOf<String?>(paymentPicture)
                        ).navigation()
                }
            }
        )
    }


    /**
     * Turns a millisecond duration into a compact day/hour label, truncating toward zero. For
     * example, 90,000,000 ms is 25 hours, which gives 1 day and 1 hour, so "1d1h" in the default
     * locale. 86,400,000 ms gives "1d", since a zero part is left out.
     */
    private fun formatConfirmReceiptTime(confirmReceiptTime: Long): String {
        // Convert milliseconds to hours first
        val hours = confirmReceiptTime / (1000 * 60 * 60)

        // Calculate days and remaining hours
        val days = hours / 24
        // Hours beyond whole days, always 0 to 23 for non-negative input.
        val remainingHours = hours % 24

        // Get localized unit labels based on the current language code
        val (dayLabel, hourLabel) = when (LocaleUtils.languageCode) {
            "zh-Hans" -> "天" to "时" // Simplified Chinese
            "zh-Hant" -> "天" to "時" // Traditional Chinese
            else -> "d" to "h"
        }

        // Construct the formatted string
        val formattedTime = StringBuilder()

        // Zero parts are skipped, so any duration under one hour, and any negative value, yields
        // an empty string.
        if (days > 0) {
            formattedTime.append("$days$dayLabel")
        }

        if (remainingHours > 0) {
            formattedTime.append("$remainingHours$hourLabel")
        }

        // Concatenated without a separator, e.g. "2d5h".
        return formattedTime.toString()
    }


    /**
     * Each stream feeds its own handler. Complete and dispute success call getData again, so the
     * details handler runs again and the status-based UI is refreshed.
     */
    override fun initViewModelObservable() {
        mViewModel.detailsData.observeData(this, ::onNewUserWithDrawDetails)
        mViewModel.urgeData.observeData(this, ::onNewUserWithDrawUrge)
        mViewModel.disputeData.observeData(this, ::onNewWithDrawDispute)
        mViewModel.completeData.observeData(this, ::onNewUserWithDrawComplete)
    }

    /**
     * Called from initView and again after a successful confirm-receipt or dispute, so the screen
     * can be refreshed repeatedly for the same userWithDrawId.
     */
    private fun getData() {
        mViewModel.loadDetails(userWithDrawId)
    }

    /**
     * Handles the confirm-receipt result from mViewModel.confirmReceipt.
     */
    private fun onNewUserWithDrawComplete(resultState: ResultState<*>) {
        // Any error wins over status. Retrofit HTTP errors and DNS failures show a fixed "network
        // failure" text, other errors show their message, and the early return skips the success
        // branch.
        resultState.error?.let {
            Toast.makeText(
                this,
                if (it is HttpException || it is UnknownHostException) "network failure" else it.message,
                Toast.LENGTH_SHORT
            ).show()
            return;
        }
        // Non-success states without an error, such as a loading state if the view model emits
        // one, are ignored here.
        if (resultState.status == Status.SUCCESS) {
            Toast.makeText(
                this,
                getString(R.string.money_m03),
                Toast.LENGTH_SHORT
            ).show()
            getData()
        }
    }

    /**
     * Fills every section from one details object; a null result leaves the screen unchanged. Each
     * optional section is explicitly shown or hidden on every call, so a reload after a status
     * change also clears sections that no longer apply.
     */
    private fun onNewUserWithDrawDetails(resultState: WithdrawRecordDetails?) {
        if (resultState != null) {
            mViewBinding.badgeView
                .setText(
                    String.format(
                        resultState.amount
                            .toString()
                    )
                )
            // Stored before updateWithDrawStatus runs so the urge handler sees the same status
            // that the banner shows.
            withdrawStatus = resultState.withdrawStatus
            updateWithDrawStatus(resultState.withdrawStatus)
            // Only a priority of exactly 1 shows cancelButton; every other value hides it.
            if (resultState.priority == 1) {
                show(
                    mViewBinding.cancelButton
                )
            } else {
                hide(
                    mViewBinding.cancelButton
                )
            }
            // compareTo is used instead of equals because BigDecimal.equals also compares scale,
            // so 0.00 would not equal ZERO. With compareTo, any zero fee hides both fee rows.
            if (resultState.handlingFee
                    .compareTo(BigDecimal.ZERO) == 0
            ) {
                hide(
                    mViewBinding.summaryView
                )
                hide(
                    mViewBinding.thumbView
                )
            } else {
                show(
                    mViewBinding.summaryView
                )
                show(
                    mViewBinding.thumbView
                )
                mViewBinding.thumbView.setText(
                    java.lang.String.format(
                        resultState.handlingFee
                            .toString()
                    )
                )
            }
            // Plain concatenation, e.g. a usdAfterFee of 12.5 shows as "$12.5"; no currency
            // formatting is applied.
            mViewBinding.hintView
                .setText("$" + resultState.usdAfterFee)
            mViewBinding.rankView.setText(
                resultState.applyTime.formatDateTime()
            )
            mViewBinding.infoView
                .setText(resultState.withdrawNum)
            mViewBinding.detailView
                .setText(resultState.receiverName)
            mViewBinding.captionView
                .setText(resultState.surname)
            // An empty middle name is treated like a null one and hides both middle-name rows.
            val middleName = resultState.middle_name
            if (middleName == null || middleName.length == 0) {
                hide(
                    mViewBinding.amountView
                )
                hide(
                    mViewBinding.remarkView
                )
            } else {
                show(
                    mViewBinding.amountView
                )
                show(
                    mViewBinding.remarkView
                )
                mViewBinding.remarkView.setText(
                    resultState.middle_name
                )
            }
            // Chooses which payout account fields to show. A withdrawWay outside 1 to 4 leaves
            // countView, statusView, dateView and priceView as they were.
            when (resultState.withdrawWay) {
                1 -> {
                    mViewBinding.countView.setText(getString(R.string.bank_card_account))
                    val bank_account = resultState.bankAccount
                    if (bank_account != null) {
                        // Masks all but the last four characters. "1234567890" becomes "****7890",
                        // a value of four or fewer characters is shown unmasked, and a null
                        // account leaves statusView unchanged.
                        if (bank_account.length > 4) {
                            mViewBinding
                                .statusView
                                .setText(
                                    "****" + bank_account.substring(bank_account.length - 4)
                                )
                        } else {
                            mViewBinding
                                .statusView
                                .setText(bank_account)
                        }
                    }
                    mViewBinding.priceView.setText(
                        resultState.bankName
                    )
                }

                // Ways 2 and 3 show other_account in statusView and hide dateView and priceView,
                // because these ways have no bank name row.
                2 -> {
                    mViewBinding.countView.setText("GCash account")
                    mViewBinding.statusView
                        .setText(resultState.other_account)
                    hide(
                        mViewBinding.dateView
                    )
                    hide(
                        mViewBinding.priceView
                    )
                }

                3 -> {
                    mViewBinding.countView.setText("Epay account")
                    mViewBinding.statusView
                        .setText(resultState.other_account)
                    hide(
                        mViewBinding.dateView
                    )
                    hide(
                        mViewBinding.priceView
                    )
                }

                // Way 4 shows the fixed "TRC-20" label in statusView and puts the account in
                // priceView. It relies on dateView and priceView being visible, since only ways 2
                // and 3 hide them.
                4 -> {
                    mViewBinding
                        .countView.setText(getString(R.string.crypto_address))
                    mViewBinding.statusView.setText(
                        "TRC-20"
                    )
                    mViewBinding.dateView.setText(
                        getString(R.string.account_number)
                    )
                    mViewBinding.priceView
                        .setText(resultState.other_account)
                }
            }
            mViewBinding.timeView
                .setText(resultState.leaderName)
            mViewBinding.nameView
                .setText(
                    java.lang.String.format(
                        resultState.leaderUserid
                            .toString()
                    )
                )
            // Cached for the tagView click. An empty string is stored too, but the check below
            // hides tagView in that case, so it cannot be tapped.
            paymentPicture = resultState.paymentPicture
            val picture = resultState.paymentPicture
            if (picture == null || picture.length == 0) {
                hide(
                    mViewBinding.footerView
                )
                hide(
                    mViewBinding.tagView
                )
            } else {

                show(
                    mViewBinding.footerView
                )
                show(
                    mViewBinding.tagView
                )
            }

            // The countdown row is shown only for status 2. completeCountDown is read as
            // milliseconds by formatConfirmReceiptTime, and a value under one hour gives an empty
            // time part in the message.
            if (resultState.withdrawStatus == 2) {
                show(mViewBinding.errorView)
                mViewBinding.errorView.text = getString(
                    R.string.withdraw_tips,
                    formatConfirmReceiptTime(resultState.completeCountDown)
                )
            } else {
                hide(mViewBinding.errorView)
            }
            // Cached for the agency chat click; a leaderUserid of 0 keeps that click disabled.
            agencyId = resultState.leaderUserid
            agencyName = resultState.leaderName
            // Urging is allowed once per day
            if (MmkvUtils.getString(
                    "withdraw_urge_click_${resultState.id}", null
                ) == getCurrentDate()
            ) {
                mViewBinding.tvUrge.isEnabled = false
            } else {
                mViewBinding.tvUrge.isEnabled = true
            }
            val area = resultState.area
            // An empty or null area falls back to Country.defaultCountry. A null result from either path hides all
            // three region rows.
            val countryCurrent: Country? = if (TextUtils.isEmpty(area)) {
                Country.defaultCountry
            } else {
                Country.getCountryByLocale(area)
            }
            if (countryCurrent == null) {
                hide(mViewBinding.descriptionView)
                hide(mViewBinding.iconView)
                hide(mViewBinding.noteView)
            } else {
                val flagResId = countryCurrent.flag
                show(mViewBinding.descriptionView)
                show(mViewBinding.iconView)
                show(mViewBinding.noteView)
                // A flag of 0 means there is no resource, so the previous image stays in place.
                if (flagResId != 0) {
                    mViewBinding.iconView.setImageResource(flagResId)
                }
                mViewBinding.noteView.text = countryCurrent.name
                // The Country object is also stored as the view's tag for anything that reads it
                // from the view later.
                mViewBinding.noteView.tag = countryCurrent
            }
            // The two contact rows follow the same rule as the middle name: null or empty hides
            // the label and value pair.
            val contact = resultState.contact
            if (contact == null || contact.length == 0) {
                hide(
                    mViewBinding.progressView
                )
                hide(
                    mViewBinding.balanceView
                )
            } else {
                show(
                    mViewBinding.progressView
                )
                show(
                    mViewBinding.balanceView
                )
                mViewBinding.balanceView.setText(
                    resultState.contact
                )
            }
            val contact2 = resultState.contact2
            if (contact2 == null || contact2.length == 0) {
                hide(
                    mViewBinding.memberView
                )
                hide(
                    mViewBinding.scoreView
                )
            } else {
                show(
                    mViewBinding.memberView
                )
                show(
                    mViewBinding.scoreView
                )
                mViewBinding.scoreView
                    .setText(resultState.contact2)
            }
        }
    }

    /**
     * Handles the result of withDrawUrge. Errors are reported the same way as in the complete and
     * dispute handlers and stop further handling.
     */
    private fun onNewUserWithDrawUrge(state: ResultState<*>) {
        state.error?.let {
            Toast.makeText(
                this,
                if (it is HttpException || it is UnknownHostException) "network failure" else it.message,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Success is acted on only after details have loaded (withdrawStatus not 0) and with a
        // real record id. Otherwise the button stays enabled and nothing is stored.
        if (state.status == Status.SUCCESS && withdrawStatus != 0 && userWithDrawId != 0) {
            mViewBinding.tvUrge.isEnabled = false
            // Only statuses 1 and 3 get a toast. Status 6, which also shows tvUrge, is disabled
            // and recorded silently.
            if (withdrawStatus == 1) {
                Toast.makeText(
                    this,
                    getString(R.string.money_m05),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (withdrawStatus == 3) {
                Toast.makeText(
                    this,
                    getString(R.string.money_m06),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Writes the date under a key built from userWithDrawId. onNewUserWithDrawDetails
            // compares this stored value with getCurrentDate() to decide whether tvUrge starts
            // disabled on the next load.
            MmkvUtils.putString(
                "withdraw_urge_click_$userWithDrawId",
                getCurrentDate()
            )
        }
    }

    /**
     * Handles the dispute result from submitDispute; same error and success handling as
     * onNewUserWithDrawComplete, including the reload.
     */
    private fun onNewWithDrawDispute(resultState: ResultState<*>) {
        resultState.error?.let {
            Toast.makeText(
                this,
                if (it is HttpException || it is UnknownHostException) "network failure" else it.message,
                Toast.LENGTH_SHORT
            ).show()
            return;
        }
        if (resultState.status == Status.SUCCESS) {
            Toast.makeText(
                this,
                getString(R.string.money_m03),
                Toast.LENGTH_SHORT
            ).show()
            getData()
        }
    }

    /**
     * Sends confirmReceipt only when the dialog's confirm button is pressed; cancel is a no-op.
     */
    private fun showConfirmDialog() {
        val dialog = ConfirmDialog(
            this,
            getString(R.string.withdraw_tip_title)
        )
        dialog
            .setOnButtonClickListener(object :
                ConfirmDialogListener {
                override fun onCancelClick() {
                }

                // The dialog's confirm button sends the request; its result returns through
                // completeData.
                override fun onConfirmClick() {
                    mViewModel.confirmReceipt(userWithDrawId);
                }
            })
        dialog.show()
    }


    /**
     * The dialog is built with the right button text, left button text, a null argument and then
     * the title, in the order ConfirmDialog takes them here. Only confirm sends the dispute.
     */
    private fun showNotReceivedConfirmDialog() {
        val titleStr: String = getString(R.string.money_m08)
        val rightButtonText: String = getString(R.string.withdraw_social)
        val leftButtonText: String = getString(R.string.client_service)
        val dialog = ConfirmDialog(
            this,
            rightButtonText,
            leftButtonText,
            null,
            titleStr
        )
        dialog
            .setOnButtonClickListener(object :
                ConfirmDialogListener {
                override fun onCancelClick() {
                }

                override fun onConfirmClick() {
                    mViewModel.submitDispute(userWithDrawId)
                }
            })
        dialog.show()
    }

    /**
     * Restyles the status banner and sets which of the four action buttons are visible. Every
     * branch uses a 4 dp corner radius and a 1 dp stroke, differing only in colours and text. A
     * status not listed leaves all of these views unchanged.
     */
    private fun updateWithDrawStatus(status: Int) {
        when (status) {
            // Status 2 is the only state that offers confirm-receipt and not-received, and it
            // hides the agency and urge buttons.
            2 -> {
                mViewBinding.closeButton.setText(getString(R.string.withdraw_pass))
                mViewBinding.closeButton.setTextColor(Color.parseColor("#2643C4"))
                mViewBinding.contentLayout
                    .setBackground(
                        DrawableCreator.Builder()
                            .setCornersRadius(
                                dipToPx(
                                    4f
                                ).toFloat()
                            )
                            .setSolidColor(Color.parseColor("#E5F5FF"))
                            .setStrokeColor(Color.parseColor("#D8F1FF"))
                            .setStrokeWidth(
                                dipToPx(
                                    1f
                                ).toFloat()
                            )
                            .build()
                    )
                mViewBinding.overlayView.setBackground(
                    DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor("#2643C4"))
                        .setShape(DrawableCreator.Shape.Oval)
                        .build()
                )
                hide(mViewBinding.tvAgency)
                hide(mViewBinding.tvUrge)
                show(mViewBinding.tvNotReceived)
                show(mViewBinding.tvConfirmReceipt)
            }

            // Statuses 1 and 6 share one style; both offer agency chat and urging.
            1, 6 -> {
                mViewBinding.closeButton.setText(getString(R.string.money_m01))
                mViewBinding.closeButton.setTextColor(Color.parseColor("#FF7D18"))
                mViewBinding.contentLayout
                    .setBackground(
                        DrawableCreator.Builder()
                            .setCornersRadius(
                                dipToPx(
                                    4f
                                ).toFloat()
                            )
                            .setSolidColor(Color.parseColor("#FFF1E5"))
                            .setStrokeColor(Color.parseColor("#FFD9B0"))
                            .setStrokeWidth(
                                dipToPx(
                                    1f
                                ).toFloat()
                            )
                            .build()
                    )
                mViewBinding.overlayView.setBackground(
                    DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor("#FF7E00"))
                        .setShape(DrawableCreator.Shape.Oval)
                        .build()
                )
                show(mViewBinding.tvAgency)
                show(mViewBinding.tvUrge)
                hide(mViewBinding.tvNotReceived)
                hide(mViewBinding.tvConfirmReceipt)
            }

            // Status 3 differs from 1 and 6 only in colours and text; it has the same button set.
            3 -> {
                mViewBinding.closeButton.setText(getString(R.string.money_m02))
                mViewBinding.closeButton.setTextColor(Color.parseColor("#FB1154"))
                mViewBinding.contentLayout
                    .setBackground(
                        DrawableCreator.Builder()
                            .setCornersRadius(
                                dipToPx(
                                    4f
                                ).toFloat()
                            )
                            .setSolidColor(Color.parseColor("#FFE5F0"))
                            .setStrokeColor(Color.parseColor("#FFD8E0"))
                            .setStrokeWidth(
                                dipToPx(
                                    1f
                                ).toFloat()
                            )
                            .build()
                    )
                mViewBinding.overlayView.setBackground(
                    DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor("#FE316C"))
                        .setShape(DrawableCreator.Shape.Oval)
                        .build()
                )
                show(mViewBinding.tvAgency)
                show(mViewBinding.tvUrge)
                hide(mViewBinding.tvNotReceived)
                hide(mViewBinding.tvConfirmReceipt)
            }

            // Status 4 keeps only the agency button.
            4 -> {
                mViewBinding.closeButton.setText(getString(R.string.money_m04))
                mViewBinding.closeButton.setTextColor(Color.parseColor("#403F3F"))
                mViewBinding.contentLayout
                    .setBackground(
                        DrawableCreator.Builder()
                            .setCornersRadius(
                                dipToPx(
                                    4f
                                ).toFloat()
                            )
                            .setSolidColor(Color.parseColor("#F1F1F1"))
                            .setStrokeColor(Color.parseColor("#E8E8E8"))
                            .setStrokeWidth(
                                dipToPx(
                                    1f
                                ).toFloat()
                            )
                            .build()
                    )
                mViewBinding.overlayView.setBackground(
                    DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor("#403F3F"))
                        .setShape(DrawableCreator.Shape.Oval)
                        .build()
                )
                show(mViewBinding.tvAgency)
                hide(mViewBinding.tvUrge)
                hide(mViewBinding.tvNotReceived)
                hide(mViewBinding.tvConfirmReceipt)
            }

            // Status 5 hides all four action buttons.
            5 -> {
                mViewBinding.closeButton.setText(getString(R.string.common_m64))
                mViewBinding.closeButton.setTextColor(Color.parseColor("#403F3F"))
                mViewBinding.contentLayout
                    .setBackground(
                        DrawableCreator.Builder()
                            .setCornersRadius(
                                dipToPx(
                                    4f
                                ).toFloat()
                            )
                            .setSolidColor(Color.parseColor("#F1F1F1"))
                            .setStrokeColor(Color.parseColor("#E8E8E8"))
                            .setStrokeWidth(
                                dipToPx(
                                    1f
                                ).toFloat()
                            )
                            .build()
                    )
                mViewBinding.overlayView.setBackground(
                    DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor("#403F3F"))
                        .setShape(DrawableCreator.Shape.Oval)
                        .build()
                )
                hide(mViewBinding.tvAgency)
                hide(mViewBinding.tvUrge)
                hide(mViewBinding.tvNotReceived)
                hide(mViewBinding.tvConfirmReceipt)
            }
        }
    }


    /**
     * Static forms of the screen's click actions that take the activity as a parameter. Each one
     * returns Any, so the result is Unit or the value of the call it delegates to.
     */
    companion object {
        /**
         * The view parameter is ignored; it just finishes the activity.
         */
        @JvmStatic fun onNavigationClick(activity: WithdrawalRecordDetailActivity, view: View) = activity.finish()
        @JvmStatic fun onConfirmClick(activity: WithdrawalRecordDetailActivity): Any = activity.showConfirmDialog()
        @JvmStatic fun onNotReceivedClick(activity: WithdrawalRecordDetailActivity): Any = activity.showNotReceivedConfirmDialog()
        @JvmStatic fun submitDispute(activity: WithdrawalRecordDetailActivity): Any = activity.mViewModel.submitDispute(activity.userWithDrawId)
        @JvmStatic fun copyWithdrawNum(activity: WithdrawalRecordDetailActivity): Any = copyText(activity, activity.mViewBinding.infoView.getText().toString())
        @JvmStatic fun copyLeaderId(activity: WithdrawalRecordDetailActivity): Any = copyText(activity, activity.mViewBinding.nameView.getText().toString())
        /**
         * Same copy-and-toast steps as the copy listeners in initView, for a given text.
         */
        private fun copyText(activity: WithdrawalRecordDetailActivity, text: String) {
            val clipboardManager = activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", text))
            Toast.makeText(activity, R.string.copy_success, Toast.LENGTH_SHORT).show()
        }
        /**
         * Uses the same agencyId and agencyName guard as the tvAgency listener, so it does nothing
         * before details load.
         */
        @JvmStatic fun startAgencyChat(activity: WithdrawalRecordDetailActivity): Any {
            if (!(activity.agencyId == 0 || activity.agencyName == null)) {
                ContactUtils.startChatActivity(activity.agencyId.toString(), 1, activity.agencyName, "")
            }
            return Unit
        }
        /**
         * Opens the photo pager only when a picture URL has been cached from details.
         */
        @JvmStatic fun showPaymentPicture(activity: WithdrawalRecordDetailActivity): Any {
            if (activity.paymentPicture != null) {
                TheRouter.build("/base/PhotoPagerActivity").withObject("imageUrlList", listOf<String?>(activity.paymentPicture)).navigation()
            }
            return Unit
        }
        /**
         * Needs no activity because it reads only the shared custom conversation list; a null or
         * empty list, or a null first entry, means no chat opens.
         */
        @JvmStatic fun startCustomerServiceChat(): Any {
            val customerServiceInfo = CustomConversationSetting.customConversationConfigList
            if (!customerServiceInfo.isNullOrEmpty() && customerServiceInfo[0] != null) {
                ContactUtils.startChatActivity(customerServiceInfo[0].userId.toString(), 1, customerServiceInfo[0].name, "")
            }
            return Unit
        }
    }
}
