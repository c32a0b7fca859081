/*
 * Screen that loads agency settlement info and shows its contact details and apply state. initData
 * asks the view model to load, and agencyInfo emissions reach onNewAgencySettlementInfo, which
 * stores the result in agencySettlementInfo and refreshes the views. The copy, apply and status
 * handlers all read that stored field, so they do nothing until a first successful load. Applying
 * opens the info screen for a result, and a RESULT_OK return triggers a reload, so the shown state
 * follows the edit.
 */
package tv.velnelin.live.me.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind
import com.noober.background.drawable.DrawableCreator
import com.tencent.qcloud.tuicore.util.ContactUtils
import com.tencent.qcloud.tuikit.tuiconversation.setting.CustomConversationSetting
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import databinding.MeActivityAgencySettlementBinding
import retrofit2.HttpException
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.ResultState.Status
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.AgencySettlementInfo
import tv.velnelin.live.me.ui.vm.AgencySettlementViewModel
import java.net.UnknownHostException

@AndroidEntryPoint
class AgencySettlementActivity :
    Hilt_AgencySettlementActivity<MeActivityAgencySettlementBinding, AgencySettlementViewModel>() {

    override val mViewModel: AgencySettlementViewModel by viewModels()
    override val mViewBinding: MeActivityAgencySettlementBinding by viewbind()

    /**
     * Set only from a SUCCESS state that carries non-null data; it stays null before that, so
     * clicks that depend on it are ignored.
     */
    private var agencySettlementInfo: AgencySettlementInfo? = null

    /**
     * Registered as a field initializer, because AndroidX requires result launchers to be
     * registered before the activity starts; results are routed to onInfoResult.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onInfoResult)

    override fun initViewModelObservable() {
        mViewModel.agencyInfo.observeData(this, ::onNewAgencySettlementInfo)
    }

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener(::onBackClicked)

        mViewBinding.actionButton.setOnClick(::onApplyClicked)
        mViewBinding.saveButton.setOnClick(::copyConnectEmail)
        mViewBinding.confirmButton.setOnClick(::copyWhatsApp)
        mViewBinding.cancelButton.setOnClick(::copyTelegram)
        // Tapping the contact label opens a chat rather than copying anything.
        mViewBinding.labelText.setOnClick(::startCustomConversation)
    }

    override fun initParam() {
    }

    override fun initData() {
        // First load; onInfoResult repeats this call after a successful edit.
        mViewModel.getAgencySettlementInfo()
    }


    /**
     * Copies the text as plain text with an empty label, then toasts success; callers pass orEmpty
     * values, so an empty string is still copied and toasted.
     */
    private fun copyText(text: String) {
        val clipData = ClipData.newPlainText("", text)
        val clipboard: ClipboardManager =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(this, R.string.me_copy_success, Toast.LENGTH_SHORT).show()
    }


    /**
     * Styles actionButton and tvApplyStatus from applyInfo.status. Status 0 gives a white button
     * with dark text (me_audit) and shows me_your_submit_audit. Status 2 gives a dark red button
     * (me_resubmit_info) and shows me_resubmit_tip. Any other status gives the default pink submit
     * button and hides the note. It does nothing if no info has been loaded.
     */
    private fun updateApplyStatus() {
        agencySettlementInfo?.let { info ->
            info.applyInfo?.let {
                when (it.status) {
                    0 -> {
                        mViewBinding.actionButton.apply {
                            background = DrawableCreator.Builder()
                                .setCornersRadius(dipToPx(24f))
                                .setSolidColor(Color.WHITE)
                                .build()
                            text = getString(R.string.me_audit)
                            setTextColor(Color.parseColor("#1B1724"))
                        }
                        mViewBinding.tvApplyStatus.show()
                        mViewBinding.tvApplyStatus.text = getString(R.string.me_your_submit_audit)
                    }
                    2 -> {
                        mViewBinding.actionButton.apply {
                            background = DrawableCreator.Builder()
                                .setCornersRadius(dipToPx(24f))
                                .setSolidColor(Color.parseColor("#AD0606"))
                                .build()
                            text = getString(R.string.me_resubmit_info)
                            setTextColor(Color.WHITE)
                        }
                        mViewBinding.tvApplyStatus.show()
                        mViewBinding.tvApplyStatus.text = getString(R.string.me_resubmit_tip)

                    }
                    else -> {
                        mViewBinding.actionButton.apply {
                            background = DrawableCreator.Builder()
                                .setCornersRadius(dipToPx(24f))
                                .setSolidColor(Color.parseColor("#FE2BFF"))
                                .build()
                            text = getString(R.string.me_submit_information)
                            setTextColor(Color.WHITE)
                        }
                        mViewBinding.tvApplyStatus.hide()
                    }
                }
            } ?: run {
                mViewBinding.actionButton.apply {
                    background = DrawableCreator.Builder()
                        .setCornersRadius(dipToPx(24f))
                        .setSolidColor(Color.parseColor("#FE2BFF"))
                        .build()
                    text = getString(R.string.me_submit_information)
                    setTextColor(Color.WHITE)
                }
                mViewBinding.tvApplyStatus.hide()
            }
        }
    }

    /**
     * Any error wins over status: the method shows a toast and returns without touching the views.
     * Network exceptions get a fixed message, and other errors get their own message, which may be
     * null. After that, only SUCCESS with non-null data updates the screen; every other status is
     * ignored.
     */
    fun onNewAgencySettlementInfo(it: ResultState<AgencySettlementInfo>) {
        it.error?.let { throwable ->
            val message =
                if (throwable is HttpException || throwable is UnknownHostException) "network failure" else throwable.message
            Toast.makeText(this@AgencySettlementActivity, message, Toast.LENGTH_SHORT).show()
            return
        }
        when (it.status) {
            Status.SUCCESS -> {
                it.data?.let { data ->
                    mViewBinding.actionButton.isEnabled = true
                    // This must be assigned before updateApplyStatus, which reads the field rather
                    // than taking data.
                    this@AgencySettlementActivity.agencySettlementInfo = data
                    updateApplyStatus()
                    mViewBinding.valueText.text = getString(R.string.me_email, data.connectEmail)
                    mViewBinding.footerText.text = getString(R.string.me_custom_whatsApp, data.whatApp)
                    mViewBinding.hintText.text = getString(R.string.me_custom_whatsApp_start_chat, data.whatApp)
                    val label = getString(R.string.me_club_contact, data.connectName)
                    // The underline runs from the first match of the name to the end of the label,
                    // not to the end of the name. For example, the label "Club contact VIP" with
                    // name "VIP" is underlined from index 13 to 16. If the name isn't found,
                    // indexOf returns -1 and nothing is underlined. A null name becomes "", whose
                    // indexOf is 0, so the whole label is underlined.
                    SpannableString(label).apply {
                        data.connectName.orEmpty().let { name ->
                            val indexOf = label.indexOf(name)
                            if (indexOf >= 0) {
                                setSpan(UnderlineSpan(), indexOf, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }.let { label ->
                        mViewBinding.labelText.text = label
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Reloads only on RESULT_OK; a cancelled edit leaves the current data on screen.
     */
    internal fun onInfoResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            mViewModel.getAgencySettlementInfo()
        }
    }

    /**
     * Opens a chat with the first configured custom conversation. If the list is null or empty,
     * nothing happens.
     */
    private fun startCustomConversation() {
        val customConversationConfigList = CustomConversationSetting.customConversationConfigList
        customConversationConfigList?.getOrNull(0)?.let { custom ->
            ContactUtils.startChatActivity(custom.userId.toString(), 1, custom.name, "")
        }
    }


    private fun onBackClicked(view: View) {
        finish()
    }

    private fun copyTelegram() {
        agencySettlementInfo?.let {
            copyText(it.telegram.orEmpty())
        }
    }

    private fun copyConnectEmail() {
        agencySettlementInfo?.let {
            copyText(it.connectEmail.orEmpty())
        }
    }

    private fun copyWhatsApp() {
        agencySettlementInfo?.let {
            copyText(it.whatApp.orEmpty())
        }
    }


    /**
     * A phoneCountryCode of 0 sends the user to the phone-change screen with no result expected.
     * Otherwise the current info is passed under the key "AgencySettlementInfo", which is the key
     * the autowired injector reads. The screen is launched through startForResult, so a save
     * reloads this screen.
     */
    private fun onApplyClicked() {
        agencySettlementInfo?.let {
            if (it.phoneCountryCode == 0) {
                TheRouter.build("/module_login/ChangePhoneActivity").navigation()
            } else {
                startForResult.launch(
                    TheRouter.build("/module_me/AgencySettlementInfoActivity")
                        .withObject("AgencySettlementInfo", it)
                        .createIntent(this)
                )
            }
        }
    }

    /**
     * Static wrappers that call the private click handlers on a given activity; each returns Unit
     * typed as Any.
     */
    companion object {
        @JvmStatic fun copyTelegram(activity: AgencySettlementActivity): Any = activity.copyTelegram()
        @JvmStatic fun copyWhatsApp(activity: AgencySettlementActivity): Any = activity.copyWhatsApp()
        @JvmStatic fun copyConnectEmail(activity: AgencySettlementActivity): Any = activity.copyConnectEmail()
        @JvmStatic fun onApplyClicked(activity: AgencySettlementActivity): Any = activity.onApplyClicked()
    }
}
