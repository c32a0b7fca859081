/*
 * Runs a host onboarding screen with two modes, picked by radioGroup: a host application form with
 * four photo cards, or an invitation-code flow that looks up an organization and joins it. User
 * actions call into HostOnboardingViewModel, and initViewModelObservable routes the view model's
 * four LiveData streams back to the on* handlers, which update views, toasts, popups and the
 * loading popup. The four photo values live in the view model's realName, idCardNo,
 * organizationName and contactPhone fields; validatePhotoUploads, updateSubmitButtonEnable and
 * submit all read them. Whether optionsLayout is visible decides where a country picker result
 * goes. initView must run before any photo card is tapped, because it creates photoUploadManager
 * and wires the listeners.
 */
package tv.velnelin.live.live.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.hi.dhl.binding.viewbind
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.sahooz.library.countrypicker.Country
import com.sahooz.library.countrypicker.PickActivity
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.parseIntOrNull
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.OrganizationInfo
import tv.velnelin.live.common.interfaces.IJoinAgencyService
import tv.velnelin.live.common.repo.AgencyRepo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.ui.vm.UploadViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.AnchorApplyInfo
import tv.velnelin.live.live.bean.AnchorApplySubmitedResponse
import tv.velnelin.live.live.databinding.LiveActivityHostOnboardingBinding
import tv.velnelin.live.live.ui.popup.HostApplySubmitSuccessFullyPopup
import tv.velnelin.live.live.ui.view.ImageUploadHelper
import tv.velnelin.live.live.ui.vm.HostOnboardingViewModel

@AndroidEntryPoint
class HostOnboardingActivity :
    Hilt_HostOnboardingActivity<LiveActivityHostOnboardingBinding, HostOnboardingViewModel>() {


    /**
     * Pending debounced organization lookup; it is cancelled and replaced on each keystroke, and
     * cancelled when the code field is cleared.
     */
    private var searchJob: Job? = null
    /**
     * Name of the last organization found by onGetOrganization; the join button only opens its
     * confirm dialog while this is non-null.
     */
    private var organizationName: String? = null

    /**
     * Existing application read once in initView to prefill the form and pick the edit mode, so it
     * has to be set before initView runs to take effect.
     */
    @JvmField
    var anchorApplyInfo: AnchorApplyInfo? = null


    override val mViewModel: HostOnboardingViewModel by viewModels()

    /**
     * Handed to ImageUploadHelper in initView to carry out photo uploads.
     */
    private val mUploadViewModel: UploadViewModel by viewModels()

    /**
     * Assigned in initView; the photo listener calls it, so touching it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photoUploadManager: ImageUploadHelper



    override val mViewBinding: LiveActivityHostOnboardingBinding by viewbind()



    // 国家选择器相关
    internal var otherCountry: Country? = null
    /**
     * One launcher serves both picker entry points, so the callback cannot tell them apart by
     * request; it routes by whether optionsLayout is visible (invite mode) at the time the result
     * arrives.
     */
    private val mTakeCountryInfoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            // The picker returns the chosen country as a JSON string under the "country" extra.
            val countryCode = activityResult.data?.getStringExtra("country")
            val country = Country.fromJson(countryCode)
            // A cancelled pick, or a payload that Country.fromJson cannot read, changes nothing.
            if (country != null) {
                // 邀请模式下选中对应的国家单选按钮，否则更新手机号国家
                if (mViewBinding.optionsLayout.isVisible) {
                    // In invite mode the pick only moves the radio selection; known dialing codes
                    // land on their fixed buttons, others become otherCountry.
                    selectCountryRadioButton(country)
                } else {
                    // postValue delivers asynchronously on the main thread, where the
                    // countrySource observer calls onNewCountry to redraw the phone prefix.
                    mViewModel.countrySource.postValue(country)
                }
            }
        }
    }




    /**
     * Waits 500 ms after the last keystroke before querying. For example, typing 1, 2, 3 quickly
     * cancels the jobs for "1" and "12", so only 123 is sent. A keyword that parseIntOrNull cannot
     * turn into a number is sent as 0.
     */
    private fun debouncedSearch(keyword: String) {
        searchJob?.cancel()
        // lifecycleScope cancels the pending job when the activity is destroyed, so no lookup
        // fires afterwards.
        searchJob = lifecycleScope.launch {
            delay(500L)
            mViewModel.getOrganization(keyword.parseIntOrNull() ?: 0)
        }
    }


    /**
     * Asks scrollView to bring the field into view with a margin of dp48 above and below it.
     */
    internal fun ensureEditTextVisible(editText: View) {
        val rect = Rect()
        editText.getGlobalVisibleRect(rect)
        val offset = resources.getDimensionPixelSize(R.dimen.dp48)
        // Widens the rectangle so the field does not end flush with the edge. If dp48 resolves to
        // 144 px, a rect spanning 800..900 becomes 656..1044.
        rect.top -= offset
        rect.bottom += offset
        // The last argument true requests an immediate scroll rather than an animated one.
        mViewBinding.scrollView.requestChildRectangleOnScreen(editText, rect, true)
    }





    /**
     * Confirms the join and names the organization. The answer arrives later through joinStatus
     * and onJoinOrganization, not here.
     */
    private fun showJoinOrganizationConfirmDialog(organizationName: String) {
        val confirmDialog = ConfirmDialog(
            this,
            getString(R.string.join_thisagency),
            content = organizationName
        )
        confirmDialog.setOnButtonClickListener(object : ConfirmDialogListener {
            override fun onCancelClick() {

            }

            override fun onConfirmClick() {

                // Sends the invitation code typed in phoneInput (0 when it does not parse) and the
                // locale of the selected invite country, or an empty string when no country button
                // is checked.
                mViewModel.joinOrganization(mViewBinding.phoneInput.text.toString().parseIntOrNull() ?: 0, getSelectedInviteCountry()?.locale ?: "")
            }
        })
        // Shows the organization name in a highlight colour instead of the dialog's default
        // content colour.
        confirmDialog.setContentTextColor(Color.parseColor("#FE2BFF"))
        confirmDialog.show()

    }




    /**
     * Runs after the user confirms the submit dialog. It validates the photos first, then gathers
     * the form fields and a country, and sends everything to the view model.
     */
    internal fun submit() {
        validatePhotoUploads()

        // These flags were just refreshed by validatePhotoUploads, so one missing photo stops the
        // submit while every empty card shows its error.
        if (mViewBinding.secondPhotoCard.isErrorState ||
            mViewBinding.firstPhotoCard.isErrorState ||
            mViewBinding.fourthPhotoCard.isErrorState ||
            mViewBinding.thirdPhotoCard.isErrorState)
            return

        val email = mViewBinding.emailInput.text.toString()
        val country = mViewModel.countrySource.value
        // Country name precedence: the signed-in user's country, then the locale of the country in
        // countrySource, then the text currently shown in subtitleText.
        val countryName = UserSession.getCurrentUser()?.country ?: run{
            country?.locale
                ?: mViewBinding.subtitleText.text.toString()
        }

        // Falls back to the displayed prefix. "+62" loses the plus and parses to 62, and text that
        // does not parse gives 0.
        val countryCode = country?.code ?: (mViewBinding.titleText.text.toString().replace("+", "").parseIntOrNull() ?:0)
        val phone = mViewBinding.addressInput.text.toString()
        val socialContact = mViewBinding.noteInput.text.toString()
        val secondSocialContact = mViewBinding.tagInput.text.toString()
        val idNumber = mViewBinding.nameInput.text.toString()


        // Stays up until onSubmitAnchorApply handles the next pageState emission.
        LoadingPopup.show(this)

        mViewModel.submitAnchorApplyInfo(
            email,
            countryCode,
            phone,
            socialContact,
            secondSocialContact,
            idNumber,
            mViewModel.realName!!,
            mViewModel.idCardNo!!,
            mViewModel.organizationName!!,
            mViewModel.contactPhone!!,
            countryName
            )
    }






    /**
     * Opens the picker for invite mode and asks it to save the choice. The current other-country
     * name is passed only when it is non-empty, so the picker gets no preselection otherwise.
     */
    internal fun launchCountryPickActivityForInvite() {
        mTakeCountryInfoLauncher.launch(
            Intent(this, PickActivity::class.java).apply {
                putExtra("require_save", true)
                val current = otherCountry?.name
                if (!current.isNullOrEmpty()) {
                    putExtra("current_country", current)
                }
            }
        )
    }

    /**
     * Opens the picker with no extras to change the phone country prefix shown in the application
     * form.
     */
    private fun launchCountryPickActivity() {
        val intent: Intent = Intent(this, PickActivity::class.java)


        mTakeCountryInfoLauncher.launch(intent)
    }

    /**
     * A flag of 0 means no image resource, so the previous flag stays while the name and "+code"
     * prefix are replaced.
     */
    internal fun onNewCountry(c: Country) {
        if (c.flag != 0) mViewBinding.imageOne.setImageResource(c.flag)
        mViewBinding.subtitleText.text = c.name
        mViewBinding.titleText.text = "+${c.code}"
    }

    /**
     * Handles organization lookup results. Loading states change nothing.
     */
    internal fun onGetOrganization(state: ResultState<*>){

        // Any error shows a red failure tip and keeps the join button disabled.
        if (null != state.error){
            mViewBinding.tvInvitationCodeTip.show()
            mViewBinding.tvInvitationCodeTip.text = getString(R.string.login_mosstinternew)
            mViewBinding.tvInvitationCodeTip.setTextColor( Color.parseColor("#FF0000"))
            mViewBinding.firstButton.isEnabled = false
        } else if (state.status == ResultState.Status.SUCCESS) {
            // Success with null data leaves the tip and button as they are. The text watcher
            // already disabled the button when the code changed.
            val org = state.data as OrganizationInfo?

            if (org != null){
                mViewBinding.tvInvitationCodeTip.show()
                mViewBinding.tvInvitationCodeTip.text = org.name
                // Remembered for the join button's confirm dialog. An error does not clear it, but
                // the button stays disabled then.
                organizationName = org.name
                mViewBinding.tvInvitationCodeTip.setTextColor( Color.parseColor("#1B1724"))
                mViewBinding.firstButton.isEnabled = true
            }

        }
    }

    /**
     * Handles each join attempt state: it shows or hides the loading popup, reports errors, and on
     * success marks the join and opens the join popup.
     */
    internal fun onJoinOrganization(state: ResultState<*>){
        val isLoading = state.loading
        val error = state.error

        if (isLoading){
            LoadingPopup.show(this)
        } else {
            LoadingPopup.dismiss()
        }

        if (null != error) {

            // A 404 NetworkError gets its own message ahead of the generic error handling below.
            if (error is Errors.NetworkError && error.code == 404) {
                Toast.makeText(
                    this,
                    R.string.login_mosstinternew,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // HTTP and unknown-host failures share one fixed message, and any other error shows
            // its own message.
            Toast.makeText(
                this,
                if (error is HttpException){
                    "network failure"
                } else if (error is UnknownHostException) {
                    "network failure"
                }else
                {
                    error.message
                },
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (state.status == ResultState.Status.SUCCESS) {
            // Records the join before the popup. If no IJoinAgencyService is registered with
            // TheRouter, get returns null and no popup is shown.
            AgencyRepo.onJoinSuccess()
            val service = TheRouter.get(IJoinAgencyService::class.java)
            service?.showJoinAgencyPopup(this)
        }
    }

    /**
     * Handles the application submit result from pageState. The delayed dismiss runs on every
     * emission, including loading ones.
     */
    internal fun onSubmitAnchorApply(state: ResultState<*>){
        val error = state.error
        LoadingPopup.dismissDelayed()

        if (null != error) {
            Toast.makeText(
                this,
                if (error is HttpException){
                    "network failure"
                } else if (error is UnknownHostException) {
                    "network failure"
                }else
                {
                    error.message
                },
                Toast.LENGTH_SHORT
            ).show()
            return
        }


        if (state.status == ResultState.Status.SUCCESS) {
            val popupInfo = PopupInfo()
            popupInfo.hasShadowBg = true
            // The popup cannot be closed by back press or an outside touch and is destroyed when
            // dismissed; the whatApp value from the response is passed to it and may be null.
            popupInfo.isDestroyOnDismiss = true

            popupInfo.isDismissOnBackPressed = false
            popupInfo.isDismissOnTouchOutside = false

            val response = state.data as AnchorApplySubmitedResponse?
            val popupView: BasePopupView = HostApplySubmitSuccessFullyPopup(
                this,
                response?.whatApp
            )
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }




    internal fun updateSelectedCountryForInvite(c: Country?) {
    }

    /**
     * Enables submit only when all four photo values are present, email and nameInput are filled,
     * and at least one of noteInput or tagInput is filled. For example, an empty noteInput with a
     * filled tagInput still passes.
     */
    fun updateSubmitButtonEnable(){
        mViewBinding.secondButton.isEnabled =
            !mViewModel.realName.isNullOrBlank() &&
            !mViewModel.idCardNo.isNullOrBlank() &&
                    !mViewModel.organizationName.isNullOrBlank() &&
                    !mViewModel.contactPhone.isNullOrBlank() &&
                    !mViewBinding.emailInput.text.isNullOrBlank() &&
                    (!mViewBinding.noteInput.text.isNullOrBlank() ||
                            !mViewBinding.tagInput.text.isNullOrBlank()) &&
                    !mViewBinding.nameInput.text.isNullOrBlank()
    }

    private fun setupCountrySelectionListeners() {
        // Maps each fixed radio button to the country for one dialing code; radioThree uses
        // otherCountry, which may still be null.
        mViewBinding.radioGridCountries.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioOne -> updateSelectedCountryForInvite(Country.getCountryByCode(62))
                R.id.radioFour -> updateSelectedCountryForInvite(Country.getCountryByCode(63))
                R.id.radioTwo -> updateSelectedCountryForInvite(Country.getCountryByCode(60))
                R.id.radioFive -> updateSelectedCountryForInvite(Country.getCountryByCode(84))
                R.id.radioThree -> updateSelectedCountryForInvite(otherCountry)
            }
        }

        mViewBinding.clOtherCountrySelect.setOnClickListener {
            launchCountryPickActivityForInvite()
        }
    }

    private fun selectCountryRadioButton(c: Country) {
        // Dialing codes 62, 63, 60 and 84 check their fixed buttons. Any other code is kept in
        // otherCountry and radioThree is checked through the group, which also fires the group's
        // change listener.
        when (c.code) {
            62 -> mViewBinding.radioOne.isChecked = true
            63 -> mViewBinding.radioFour.isChecked = true
            60 -> mViewBinding.radioTwo.isChecked = true
            84 -> mViewBinding.radioFive.isChecked = true
            else -> {
                otherCountry = c
                mViewBinding.radioGridCountries.check(R.id.radioThree)
            }
        }
    }

    private fun initCountryRadioButtonTexts() {
        // Builds each fixed button's label from the flag and the country name found by lookup; if
        // the lookup returns null, the layout's own text stays.
        Country.getCountryByCode(62)?.let {
            mViewBinding.radioOne.text = "🇮🇩 ${it.name}"
        }
        Country.getCountryByCode(63)?.let {
            mViewBinding.radioFour.text = "🇵🇭 ${it.name}"
        }
        Country.getCountryByCode(60)?.let {
            mViewBinding.radioTwo.text = "🇲🇾 ${it.name}"
        }
        Country.getCountryByCode(84)?.let {
            mViewBinding.radioFive.text = "🇻🇳 ${it.name}"
        }

        // Preselects the button matching the signed-in user's country locale, if one is found.
        val currentUser = UserSession.getCurrentUser()
        currentUser?.country?.let { country ->
            Country.getCountryByLocale(country)?.let { c ->
                selectCountryRadioButton(c)
            }
        }
    }

    private fun showCountrySelection() {
        mViewBinding.tvCountryRegionLabelInvite.show()
        mViewBinding.tvCountryRegionSubtitle.show()
        mViewBinding.radioGridCountries.show()
        // Default select Indonesia if nothing selected
        if (mViewBinding.radioGridCountries.checkedRadioButtonId == -1) {
            mViewBinding.radioOne.isChecked = true
        }
    }

    private fun hideCountrySelection() {
        mViewBinding.tvCountryRegionLabelInvite.hide()
        mViewBinding.tvCountryRegionSubtitle.hide()
        mViewBinding.radioGridCountries.hide()
    }

    /**
     * Resolves the checked button back to a Country each time it is called; it returns null when
     * nothing is checked.
     */
    internal fun getSelectedInviteCountry(): Country? {
        return when (mViewBinding.radioGridCountries.checkedRadioButtonId) {
            R.id.radioOne -> Country.getCountryByCode(62)
            R.id.radioFour -> Country.getCountryByCode(63)
            R.id.radioTwo -> Country.getCountryByCode(60)
            R.id.radioFive -> Country.getCountryByCode(84)
            R.id.radioThree -> otherCountry
            else -> null
        }
    }


    /**
     * Pairs each photo card with its view-model value and sets or clears its error state, so each
     * card shows its own message. submit reads the resulting isErrorState flags.
     */
    private fun validatePhotoUploads() {
        // ID 证件正面
        val realName = mViewModel.realName
        if (realName.isNullOrBlank()) {
            mViewBinding.secondPhotoCard.setErrorState(true, getString(R.string.login_selfie))
        } else {
            mViewBinding.secondPhotoCard.clearError()
        }

        // ID 证件反面
        val idCardNo = mViewModel.idCardNo
        if (idCardNo.isNullOrBlank()) {
            mViewBinding.firstPhotoCard.setErrorState(true, getString(R.string.login_idintnew))
        } else {
            mViewBinding.firstPhotoCard.clearError()
        }

        // 代表性照片
        val organizationName = mViewModel.organizationName
        if (organizationName.isNullOrBlank()) {
            mViewBinding.fourthPhotoCard.setErrorState(true, getString(R.string.login_presentnew))
        } else {
            mViewBinding.fourthPhotoCard.clearError()
        }

        // 全身照
        val contactPhone = mViewModel.contactPhone
        if (contactPhone.isNullOrBlank()) {
            mViewBinding.thirdPhotoCard.setErrorState(true, getString(R.string.login_whlnew))
        } else {
            mViewBinding.thirdPhotoCard.clearError()
        }
    }

    /**
     * Stores the chosen country, shows its name and flag (skipped when the flag is 0) in the
     * other-country row, and reveals the row.
     */
    internal fun updateOtherCountryDisplay(c: Country) {
        otherCountry = c
        mViewBinding.footerText.text = c.name.toString()
        if (c.flag != 0) {
            mViewBinding.imageThree.setImageResource(c.flag)
        }
        mViewBinding.clOtherCountrySelect.show()
    }

    override fun initParam() {

    }

    override fun initView() {



        // Initialize ImageUploadHelper with ViewModel
        photoUploadManager = ImageUploadHelper(this, this, mUploadViewModel)


        mViewBinding.toolbar.setNavigationOnClickListener{
            finish()
        }

        // The outline is drawn taller than the view by the corner radius, so only the top corners
        // show as rounded and the bottom edge stays square.
        mViewBinding.scrollView.clipToOutline = true
        mViewBinding.scrollView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline?) {
                val cornerRadius = resources.getDimensionPixelOffset(R.dimen.dp16)
                outline?.setRoundRect(0,0,v.width, v.height + cornerRadius, cornerRadius.toFloat())
            }
        }




        // One listener is shared by all four photo cards and is told which card acted by
        // photoType.
        val photoUploadListener = object : PhotoUploadListener {
            override fun onPhotoUploadRequested(photoType: ImageUploadHelper.PhotoType) {
                // Upload and the saving of the uploaded value are left to ImageUploadHelper.
                photoUploadManager.launchPhotoUpload(photoType)
            }

            override fun onPhotoRemovalRequested(photoType: ImageUploadHelper.PhotoType) {
                // When user removes a photo, clear its URL from ViewModel
                when (photoType) {
                    // Blanking the matching value makes validatePhotoUploads flag that card and
                    // keeps submit disabled.
                    ImageUploadHelper.PhotoType.FIRST_ID -> mViewModel.realName = ""
                    ImageUploadHelper.PhotoType.SECOND_ID -> mViewModel.idCardNo = ""
                    ImageUploadHelper.PhotoType.THIRD_ID -> mViewModel.organizationName = ""
                    ImageUploadHelper.PhotoType.FOURTH_ID -> mViewModel.contactPhone = ""
                }
                // Refreshes submit right away, since removing a photo can make the form
                // incomplete.
                updateSubmitButtonEnable()
            }
        }

        mViewBinding.secondPhotoCard.setPhotoUploadListener(photoUploadListener)

        mViewBinding.firstPhotoCard.setPhotoUploadListener(photoUploadListener)

        mViewBinding.fourthPhotoCard.setPhotoUploadListener(photoUploadListener)

        mViewBinding.thirdPhotoCard.setPhotoUploadListener(photoUploadListener)

        // Submit goes through a confirm dialog; only its confirm button calls submit.
        mViewBinding.secondButton.setOnClickListener {
            val confirmDialog = ConfirmDialog(
                this,
                getString(R.string.sumbit_hostapplynew),
                content = getString(R.string.host_certify1)
            )
            confirmDialog.setOnButtonClickListener(object : ConfirmDialogListener {

                override fun onCancelClick() {
                }

                override fun onConfirmClick() {
                    submit()
                }

            })
            confirmDialog.show()
        }


        mViewBinding.formLayout.setOnClickListener {
            launchCountryPickActivity()
        }


        // The let block ends with an if expression that yields Unit, so the run fallback only runs
        // when anchorApplyInfo is null.
        anchorApplyInfo?.let { applyinfo ->
            mViewBinding.emailInput.setText(applyinfo.name)
            // Dialing codes that getCountryByCode does not find leave the displayed prefix
            // unchanged.
            Country.getCountryByCode(applyinfo.countryCode)?.let { c ->
                mViewModel.countrySource.postValue(c)
            }
            mViewBinding.addressInput.setText(applyinfo.phone)
            mViewBinding.noteInput.setText(applyinfo.socialContact)
            mViewBinding.tagInput.setText(applyinfo.socialContact2)
            mViewBinding.nameInput.setText(applyinfo.IDNumber)

            // Missing ID photos become empty strings, while the selfie and body values are copied
            // as they are, null included.
            mViewModel.realName = applyinfo.imgIDNumber1 ?: ""
            mViewModel.idCardNo = applyinfo.imgIDNumber2 ?: ""
            mViewModel.organizationName = applyinfo.imgSelfie
            mViewModel.contactPhone = applyinfo.imgBody


            mViewBinding.secondPhotoCard.loadImage(applyinfo.imgIDNumber1)
            mViewBinding.firstPhotoCard.loadImage(applyinfo.imgIDNumber2)
            mViewBinding.fourthPhotoCard.loadImage(applyinfo.imgSelfie)
            mViewBinding.thirdPhotoCard.loadImage(applyinfo.imgBody)

            // Status 0 locks the whole form, and status 2 shows the stored reason and relabels
            // submit. Any other status only prefills.
            when (applyinfo.status) {
                0 -> {
                    // Status 0: 禁用所有可编辑组件
                    mViewBinding.formLayout.isEnabled = false
                    mViewBinding.radioGroup.isEnabled = false
                    mViewBinding.radioThree.isEnabled = false
                    mViewBinding.radioSix.isEnabled = false
                    // Input fields
                    mViewBinding.emailInput.isEnabled = false
                    mViewBinding.addressInput.isEnabled = false
                    mViewBinding.noteInput.isEnabled = false
                    mViewBinding.tagInput.isEnabled = false
                    mViewBinding.nameInput.isEnabled = false
                    // Button
                    mViewBinding.secondButton.isEnabled = false
                    // Photo cards
                    mViewBinding.secondPhotoCard.isEnabled = false
                    mViewBinding.firstPhotoCard.isEnabled = false
                    mViewBinding.fourthPhotoCard.isEnabled = false
                    mViewBinding.thirdPhotoCard.isEnabled = false
                }
                2 -> {
                    // Status 2: 显示原因并更换按钮文字
                    mViewBinding.secondButton.setText(R.string.tvSubmit)
                    mViewBinding.actionText.text = applyinfo.reason
                    mViewBinding.actionText.show()
                }
            }

            // Locked forms skip validation so they show no error cards, and their submit button
            // stays disabled.
            if (applyinfo.status != 0)
            {
                validatePhotoUploads()
                updateSubmitButtonEnable()
            }
        }?:run {
            // Without a prior application, the phone prefix comes from the user's phone country
            // key when it matches a known locale.
            val currentUser = UserSession.getCurrentUser()
            val country = currentUser?.phoneCountryKey?.let {
                Country.getCountryByLocale(it)
            }

            if (null != country)
            {
                mViewModel.countrySource.postValue(country)
            }


        }

        // 选中邀请方式时显示加入按钮和国家选择，否则显示提交按钮
        mViewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val isInvite = checkedId == R.id.radioInvite
            // Invite mode swaps the submit button and application form for the join button, the
            // code options and the country grid.
            mViewBinding.secondButton.isVisible = !isInvite
            mViewBinding.firstButton.isVisible = isInvite
            mViewBinding.applyLayout.isVisible = !isInvite
            mViewBinding.optionsLayout.isVisible = isInvite
            if (isInvite) {
                showCountrySelection()
            } else {
                hideCountrySelection()
            }
        }

        mViewBinding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any change to the code disables join until a new lookup succeeds. An empty field
                // also cancels the pending search and hides the tip and clear icon.
                if (s.isNullOrEmpty())
                {
                    searchJob?.cancel()
                    mViewBinding.ivInvitationCodeClear.hide()
                    mViewBinding.tvInvitationCodeTip.hide()
                    mViewBinding.firstButton.isEnabled = false

                } else {
                    mViewBinding.ivInvitationCodeClear.show()
                    mViewBinding.firstButton.isEnabled = false
                    debouncedSearch(s.toString())
                }
            }
        })


        mViewBinding.ivInvitationCodeClear.setOnClick {
            // Clearing the text also fires the watcher above, which cancels the pending search.
            mViewBinding.phoneInput.setText("")
            mViewBinding.tvInvitationCodeTip.hide()
            mViewBinding.firstButton.isEnabled = false
        }


        // Join organization button - only when an organization was found
        mViewBinding.firstButton.setOnClick {
            // Copied to a local so the nullable var can be smart-cast.
            val organizationName = organizationName
            if (organizationName != null) {
                showJoinOrganizationConfirmDialog(organizationName)
            }
        }

        setupCountrySelectionListeners()
        initCountryRadioButtonTexts()

    }

    /**
     * 设置EditText焦点处理，获得焦点时自动滚动到可视区域
     */
    private fun setupEditTextFocusHandling() {
        // Includes phoneInput, which holds the invitation code in invite mode.
        val editTexts = listOf(
            mViewBinding.addressInput,
            mViewBinding.emailInput,
            mViewBinding.noteInput,
            mViewBinding.tagInput,
            mViewBinding.nameInput,
            mViewBinding.phoneInput
        )

        editTexts.forEach { editText ->
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // 延迟300ms后滚动到可视区域
                    editText.postDelayed({ ensureEditTextVisible(editText) }, 300)
                }
            }
        }
    }



    override fun setStatusBar() {

        // ADJUST_RESIZE shrinks the window for the keyboard, and STATE_HIDDEN keeps the keyboard
        // closed when the screen opens.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        // 工具栏让出状态栏高度，滚动区域让出底部导航栏高度
        mViewBinding.toolbar.applyInsets { insetView, systemInsets ->
            insetView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemInsets.top
            }
            // Padding the scroll view by the navigation bar height keeps the last fields reachable
            // above it.
            mViewBinding.scrollView.updatePadding(bottom = systemInsets.bottom)
        }
    }



    override fun initData() {
    }

    override fun initViewModelObservable() {
        // Each stream's observer is bound to this activity's lifecycle and forwards to the handler
        // of the same concern: submit result, phone country, organization lookup and join.
        observeData(mViewModel.pageState, this){ state ->
            onSubmitAnchorApply(state)
        }

        observeData(mViewModel.countrySource, this){ country ->
            onNewCountry(country)
        }

        observeData(mViewModel.organizations, this){ state ->
            onGetOrganization(state)
        }

        observeData(mViewModel.joinStatus, this){ state ->
            onJoinOrganization(state)
        }
    }

    companion object {
        // Static form of the mTakeCountryInfoLauncher callback, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun handleActivityResult(activity: HostOnboardingActivity, activityResult: androidx.activity.result.ActivityResult) = with(activity) {
            // Runs inside with(activity), so it can reach the private binding, view model and
            // selectCountryRadioButton, and routes the result by optionsLayout visibility just as
            // the launcher does.
            if (activityResult.resultCode == android.app.Activity.RESULT_OK) {
                val country = Country.fromJson(activityResult.data?.getStringExtra("country"))
                if (country != null) {
                    if (mViewBinding.optionsLayout.isVisible) {
                        selectCountryRadioButton(country)
                    } else {
                        mViewModel.countrySource.postValue(country)
                    }
                }
            }
        }
    }
}
