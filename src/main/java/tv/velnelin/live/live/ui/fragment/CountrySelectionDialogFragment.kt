/*
 * Shows a dialog where the user picks one of four preset countries, or any other country through
 * PickActivity, and sends that choice to CountrySelectionViewModel. Confirm reads the checked
 * radio button and passes the country's locale or name to updateCountry. onUpdateCountryResult
 * then reacts to each ResultState that countryLiveData emits. A pick from PickActivity is stored
 * in otherCountry, which is what option3 stands for, so option3 yields nothing until a pick
 * succeeds. On success the dialog refreshes user info, reports the checked country through
 * onCountrySelected and closes itself.
 */
package tv.velnelin.live.live.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind
import com.sahooz.library.countrypicker.PickActivity
import com.sahooz.library.countrypicker.Country
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserInfoRefreshHandler
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentCountrySelectionDialogBinding
import tv.velnelin.live.live.ui.vm.CountrySelectionViewModel

@AndroidEntryPoint
class CountrySelectionDialogFragment : Hilt_CountrySelectionDialogFragment() {

    private val mViewBinding: LiveFragmentCountrySelectionDialogBinding by viewbind()
    private val mViewModel: CountrySelectionViewModel by viewModels()

    /**
     * Set by the host and invoked only after the server update succeeds, with the country that is
     * checked at that moment.
     */
    var onCountrySelected: ((Country) -> Unit)? = null
    /**
     * Stays null until a pick from PickActivity succeeds; getSelectedCountry returns it for
     * option3.
     */
    var otherCountry: Country? = null

    companion object {
        // Static form of the mTakeCountryInfoLauncher callback, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun onTakeCountryInfoResult(fragment: CountrySelectionDialogFragment, result: androidx.activity.result.ActivityResult) =
            fragment.handleCountryPickResult(result)

        @JvmStatic
        fun newInstance(): CountrySelectionDialogFragment {
            return CountrySelectionDialogFragment()
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must run before the
     * fragment reaches STARTED, and a later registration throws.
     */
    private val mTakeCountryInfoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleCountryPickResult(result)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.live_fragment_country_selection_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModelObservable()
    }

    /**
     * If a lookup returns null, that button keeps its layout text. The codes here must match the
     * ones in getSelectedCountry, or a label would name a different country than the one sent.
     */
    private fun initCountryRadioButtonTexts() {
        val indonesia = Country.getCountryByCode(62)
        indonesia?.let {
            mViewBinding.option1.text = "🇮🇩 ${it.name}"
        }

        val philippines = Country.getCountryByCode(63)
        philippines?.let {
            mViewBinding.option4.text = "🇵🇭 ${it.name}"
        }

        val malaysia = Country.getCountryByCode(60)
        malaysia?.let {
            mViewBinding.option2.text = "🇲🇾 ${it.name}"
        }

        val vietnam = Country.getCountryByCode(84)
        vietnam?.let {
            mViewBinding.option5.text = "🇻🇳 ${it.name}"
        }

    }

    private fun initView() {
        requestWindowInsets(mViewBinding.root)

        initCountryRadioButtonTexts()
        setupCountrySelectionListeners()
        // Checking option1 up front means confirm has a preset country unless the user moves to
        // option3 before picking one.
        mViewBinding.option1.isChecked = true

        mViewBinding.confirmButton.setOnClick {
            onConfirmClicked()
        }
    }

    @SuppressLint("NonConstantResourceId")
    private fun setupCountrySelectionListeners() {
        mViewBinding.radioGrid.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.option1 -> {}
                R.id.option4 -> {}
                R.id.option2 -> {}
                R.id.option5 -> {}
                R.id.option3 -> {}
            }
        }

        mViewBinding.clOtherCountrySelect.setOnClickListener {
            launchCountryPickActivityForOther()
        }
    }

    private fun onConfirmClicked() {
        val selectedCountry = getSelectedCountry()
        selectedCountry?.let {
            // Sends the ISO code when it is non-null, otherwise the name.
            val countryId = it.locale ?: it.name
            mViewModel.updateCountry(countryId)
        } ?: run {
            Toast.makeText(
                context,
                getString(R.string.missing_arguments),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun getSelectedCountry(): Country? {
        // Maps the checked button id to a country; option3 returns otherCountry, which may still
        // be null.
        return when (mViewBinding.radioGrid.checkedRadioButtonId) {
            R.id.option1 -> Country.getCountryByCode(62)
            R.id.option4 -> Country.getCountryByCode(63)
            R.id.option2 -> Country.getCountryByCode(60)
            R.id.option5 -> Country.getCountryByCode(84)
            R.id.option3 -> otherCountry
            else -> null
        }
    }

    fun launchCountryPickActivityForOther() {
        val intent = Intent(requireContext(), PickActivity::class.java).apply {
            putExtra("require_save", true)
            // The current name is added only when it is non-empty, so a blank name opens the
            // picker with no preset.
            otherCountry?.name?.let { if (it.isNotEmpty()) putExtra("current_country", it) }
        }
        mTakeCountryInfoLauncher.launch(intent)
    }

    private fun handleCountryPickResult(result: ActivityResult) {
        // A cancelled pick leaves otherCountry and the checked button as they were.
        if (result.resultCode != Activity.RESULT_OK) return

        val countryStr = result.data?.getStringExtra("country")
        // A result that Country.fromJson cannot turn into a country is ignored.
        val selectedCountry = Country.fromJson(countryStr) ?: return

        otherCountry = selectedCountry
        updateOtherCountryDisplay(selectedCountry)
        // Checking option3 makes the new pick the country that confirm will send.
        mViewBinding.option3.isChecked = true
    }

    fun updateOtherCountryDisplay(country: Country) {
        otherCountry = country
        mViewBinding.titleText.text = country.name
        // A flag resource of 0 means there is no flag to show
        country.flag.takeIf { flagRes -> flagRes != 0 }
            ?.let { mViewBinding.icon.setImageResource(it) }
        mViewBinding.clOtherCountrySelect.show()
    }

    fun initViewModelObservable() {
        mViewModel.countryLiveData.observeData(this, ::onUpdateCountryResult)
    }

    private fun onUpdateCountryResult(resultState: ResultState<*>) {
        // Every state toggles the popup, so the first state that is not loading dismisses it.
        if (resultState.loading) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()
        }

        // An error returns early, so the dialog stays open and onCountrySelected is not called.
        resultState.error?.let { error ->
            val errorMessage = when (error) {
                is HttpException, is UnknownHostException ->
                    getString(R.string.error_network_unreachable)
                is Errors.NetworkError -> when (error.code) {
                    // Other NetworkError codes show the code and the message together, so code 500
                    // with the message "busy" becomes "500:busy".
                    Errors.ErrorCodes.ERROR_CODE -> getString(R.string.error_network_unreachable)
                    1006 -> getString(R.string.anchor_level_too_low)
                    else -> "${error.code}:${error.message}"
                }
                else -> error.message
            }

            // A null or empty message from the fallback branch shows no toast.
            if (!errorMessage.isNullOrEmpty()) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            }
            return
        }

        if (resultState.status == ResultState.Status.SUCCESS) {
            UserInfoRefreshHandler.refreshUserInfo()
            // Reads the radio selection again at success time instead of reusing the value that
            // was sent.
            getSelectedCountry()?.let { country -> onCountrySelected?.invoke(country) }
            // dismissAllowingStateLoss avoids an exception if the result arrives after the host
            // has saved its state.
            dismissAllowingStateLoss()
        }
    }
}
