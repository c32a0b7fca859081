/*
 * Shows and edits the bank card details used for withdrawal. initView asks WalletViewModel for the
 * wallet balance and builds a TextInputHelper from k plus six input views. onNewWalletBalance
 * fills those views from the balance's bankcard, picks a Country from its area, and records the
 * filled values with the helper. A country picked in PickActivity is posted to mViewModel.country;
 * onNewCountry then shows the flag in i, the name in j, and stores the Country in j's tag.
 * onNewBindBankState toasts the outcome, and on code 0 it returns c's text under RESULT_BANK_CARD
 * and finishes.
 */
package tv.velnelin.live.me.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind
import com.sahooz.library.countrypicker.Country
import com.sahooz.library.countrypicker.PickActivity
import com.therouter.router.Route
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.bean.WalletBalance
import tv.velnelin.live.common.utils.TextInputHelper
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityDrawingAccountBinding
import tv.velnelin.live.me.ui.vm.WalletViewModel
import android.view.View

@AndroidEntryPoint
@Route(path = "/module_me/DrawingAccountActivity")
class DrawingAccountActivity :
    Hilt_DrawingAccountActivity<MeActivityDrawingAccountBinding, WalletViewModel>() {

    companion object {
        /**
         * Extra key for the account text taken from c and returned with RESULT_OK.
         */
        const val RESULT_BANK_CARD = "bankCard"
        @JvmStatic fun onBackClick(activity: DrawingAccountActivity, view: View) = activity.finish()
        @JvmStatic fun onCountryPickClick(activity: DrawingAccountActivity, view: View) = activity.launchCountryPickActivity()
        /**
         * j's tag holds the Country stored by onNewCountry. A Country with a non-null locale or
         * name ends the handler here, after the popup has been shown.
         */
        @JvmStatic fun onRegionClick(activity: DrawingAccountActivity, view: View) {
            LoadingPopup.show(activity)
            val country = activity.mViewBinding.j.tag as? Country
            if (country?.locale != null || country?.name != null) {
                return
            }
            activity.mViewBinding.j.text.toString()
        }
    }

    override val mViewModel: WalletViewModel by viewModels()

    override val mViewBinding: MeActivityDrawingAccountBinding by viewbind()

    /**
     * Nullable so onDestroy can call removeViews and then drop the reference.
     */
    private var textInputHelper: TextInputHelper? = null

    override fun initParam() {

    }

    override fun initView() {
        // The balance arrives through walletBalance in onNewWalletBalance, which also dismisses
        // LoadingPopup.
        mViewModel.loadWalletBalance()

        textInputHelper = TextInputHelper(mViewBinding.k)
            .apply {
                addViews(
                    mViewBinding.e,
                    mViewBinding.f,
                    mViewBinding.d,
                    mViewBinding.c,
                    mViewBinding.j,
                    mViewBinding.g
                )
            }


        mViewBinding.h.setOnClickListener {
            launchCountryPickActivity()
        }

        mViewBinding.b.setOnClickListener {
            finish()
        }

        // k starts disabled; nothing in this class sets it back to enabled directly.
        mViewBinding.k.isEnabled = false
        mViewBinding.k.setOnClickListener {

            // The popup is dismissed on both paths of this click, so it only shows while the tag
            // and text are read.
            LoadingPopup.show(this@DrawingAccountActivity)

            var country = mViewBinding.j.tag as? Country
            if (country?.locale != null || country?.name != null) {
                LoadingPopup.dismiss()
                return@setOnClickListener
            }

            val countryText = mViewBinding.j.text.toString()
            LoadingPopup.dismiss()

        }
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
        // Each stream is routed to its handler below. walletBalance drives the initial fill, and
        // country drives later picks.
        mViewModel.walletBalance.observeData(this, ::onNewWalletBalance)
        mViewModel.bindBankState.observeData(this, ::onNewBindBankState)
        mViewModel.country.observeData(this, ::onNewCountry)

    }

    override fun onDestroy() {
        super.onDestroy()

        // Views are detached from the helper before the reference is cleared.
        textInputHelper?.removeViews()
        textInputHelper = null
    }

    /**
     * Registered as a property initializer, because AndroidX requires activity-result launchers to
     * be registered before the activity reaches STARTED.
     */
    private val mTakeCountryInfoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCountryResult(it) }

    private fun launchCountryPickActivity() {
        mTakeCountryInfoLauncher.launch(Intent(this, PickActivity::class.java))
    }


    //region Activity result callbacks
    internal fun onCountryResult(result: ActivityResult) {
        // A cancelled or failed pick leaves the current country unchanged.
        if (result.resultCode != RESULT_OK) {
            return
        }


        // Parses the "country" extra from PickActivity. The !! below throws if fromJson returns
        // null.
        val country =
            Country.fromJson(
                result.data?.getStringExtra("country")
            )

        // Posting through the LiveData means the update reaches onNewCountry via the observer
        // registered in initViewModelObservable.
        mViewModel.country.postValue(country!!)
    }
    //endregion


    //region View model data
    private fun onNewWalletBalance(walletBalance: WalletBalance?) {
        // Dismissed before the null check, so the popup also closes when the balance is null.
        LoadingPopup.dismiss()

        if (walletBalance == null) {
            return
        }

        // A null or empty account number, for example "", sets k to me_withdraw_finish; any
        // non-empty one, such as "1234", sets k to me_withdraw_again.
        var bankAccount = walletBalance.bankcard?.bank_account
        if (bankAccount == null || bankAccount.length == 0) {
            mViewBinding.k.text = getString(R.string.me_withdraw_finish)
        } else {
            mViewBinding.k.text = getString(R.string.me_withdraw_again)
        }
        // With no bankcard, each safe call yields null and the field is set from null.
        mViewBinding.e.setText(walletBalance.bankcard?.receiver_name)
        mViewBinding.f.setText(walletBalance.bankcard?.surname)
        mViewBinding.d.setText(walletBalance.bankcard?.bank_name)
        mViewBinding.c.setText(walletBalance.bankcard?.bank_account)
        mViewBinding.g.setText(walletBalance.bankcard?.contact)

        // An empty or null area falls back to Country.defaultCountry. The !! throws if Country.d returns null.
        val country = if (TextUtils.isEmpty(walletBalance.bankcard?.area)) {
            Country.defaultCountry
        } else {
            Country.getCountryByLocale(walletBalance.bankcard?.area)
        }!!
        // Called directly rather than posted, so j already shows the country name when
        // updateOriginalContent reads it below.
        onNewCountry(country)

        // Runs after every field has been filled, so the helper's recorded original content
        // matches the loaded card rather than empty fields.
        textInputHelper?.updateOriginalContent(
            mViewBinding.e,
            mViewBinding.f,
            mViewBinding.d,
            mViewBinding.c,
            mViewBinding.j,
            mViewBinding.g
        )
    }

    private fun onNewBindBankState(state: Pair<Int, String>?) {
        if (state == null) {
            return
        }

        // A first value of 0 means success; any other value shows second as the message.
        if (state.first == 0) {
            // Bind bank card complete
            Toast.makeText(this, getString(R.string.wallet_withdrawal_application_submitted), Toast.LENGTH_SHORT)
                .show()

            val intent = Intent()
            // Reads c at the moment of success, so any edits the user made to it are returned.
            intent.putExtra(RESULT_BANK_CARD, mViewBinding.c.text.toString())
            setResult(RESULT_OK, intent)
            finish()
            return
        }

        // Bind bank card failure
        Toast.makeText(this, state.second, Toast.LENGTH_SHORT).show()
    }

    private fun onNewCountry(country: Country?) {
        if (country == null) {
            return
        }

        // A flag of 0 is treated as no image, and i keeps whatever it showed before.
        if (country.flag != 0) {
            mViewBinding.i.setImageResource(country.flag)
        }
        mViewBinding.j.text = country.name
        // The tag holds the Country object so the click handlers can read it back without parsing
        // j's text.
        mViewBinding.j.tag = country
    }

    //endregion
}
