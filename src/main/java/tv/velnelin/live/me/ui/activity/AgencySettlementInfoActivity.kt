/*
 * Shows a form for agency settlement details (country, a name typed into emailInput, an agency
 * name and two ID photos) and submits it through AgencySettlementViewModel. Every edit writes a
 * new FormState copy into mViewModel.formState. The form-state flow, alone and paired with the
 * loading flow, is collected by collector classes that receive this activity. A photo upload is a
 * chain: the picker stores imageUri, uploadViewModel returns credentials on liveCoverUrl,
 * OssUploader sends the file, fileUploadCallback reports it, and the avatarUrl result writes the
 * URL into the slot chosen by uploadImageType, so uploadImageType must be set before uploadImage
 * is called.
 */
package tv.velnelin.live.me.ui.activity

import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.noober.background.drawable.DrawableCreator
import com.sahooz.library.countrypicker.PickActivity
import com.sahooz.library.countrypicker.Country

import coil.load

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.ImageCropHelper
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ImageUploadInfo
import tv.velnelin.live.common.bean.UploadCallback
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.utils.UploadCallback2
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.ui.vm.UploadViewModel
import tv.velnelin.live.common.utils.OssUploader
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.AgencySettlementInfo
import tv.velnelin.live.me.databinding.MeActivityAgencySettlementInfoBinding
import tv.velnelin.live.me.ui.vm.AgencySettlementViewModel
import tv.velnelin.live.me.ui.vm.AgencySettlementViewModel.FormState

@AndroidEntryPoint
class AgencySettlementInfoActivity :
    Hilt_AgencySettlementInfoActivity<MeActivityAgencySettlementInfoBinding, AgencySettlementViewModel>() {
    /**
     * Local URI of the last picked image. The picker callback sets it and onNewUploadImage reads
     * it once credentials arrive, so picking again before then replaces the file that gets
     * uploaded.
     */
    internal var imageUri: Uri? = null
    private lateinit var imagePicker: ImageCropHelper
    /**
     * Plain Java field read by initData through its applyInfo; if it is null, the form state stays
     * as the view model created it.
     */
    @JvmField
    var agencySettlementInfo: AgencySettlementInfo? = null
    override val mViewModel: AgencySettlementViewModel by viewModels()
    override val mViewBinding: MeActivityAgencySettlementInfoBinding by ActivityViewBinding(
        MeActivityAgencySettlementInfoBinding::class.java,
        this
    )
    /**
     * Separate view model for the upload chain: liveCoverUrl carries the upload credentials and
     * avatarUrl carries the final file URL.
     */
    val uploadViewModel: UploadViewModel by viewModels()

    companion object {
        // FRONT_IMG (1) and BACK_IMG (2) are the values of uploadImageType that pick which photo
        // field an upload fills; any other value, such as the initial 0, makes onNewUploadCallback
        // ignore the URL.
        const val FRONT_IMG = 0x01
        const val BACK_IMG = 0x02
        // Static entry points that mirror the click handlers; each returns the Unit result of the
        // private call as Any.
        @JvmStatic fun pickCountry(activity: AgencySettlementInfoActivity): Any = activity.launchCountryPickActivity()
        @JvmStatic fun uploadFrontImage(activity: AgencySettlementInfoActivity): Any {
            activity.uploadImageType = FRONT_IMG
            return activity.uploadImage()
        }
        @JvmStatic fun uploadBackImage(activity: AgencySettlementInfoActivity): Any {
            activity.uploadImageType = BACK_IMG
            return activity.uploadImage()
        }
        @JvmStatic fun submitConfirm(activity: AgencySettlementInfoActivity): Any = activity.showSubmitConfirmDialog()
    }

    /**
     * Registered while the activity is being constructed, as the result API requires registration
     * before the activity starts; results other than RESULT_OK leave the country unchanged.
     */
    private val mTakeCountryInfoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                val result = activityResult.data
                // The picker returns the chosen country as JSON under "country". Its numeric code
                // is stored as text, e.g. 44 becomes "44", which updateUIFromAgencySettlementInfo
                // turns back into an Int to look up the flag and name.
                val countryPick = Country.fromJson(result?.getStringExtra("country"))!!
                mViewModel.setCountryCode(countryPick.code.toString())
            }
        }

    /**
     * Photo slot that the pending upload targets. It is read only when the final URL arrives, so
     * changing it mid-upload sends the URL to the other slot.
     */
    private var uploadImageType = 0

    private fun launchCountryPickActivity() {
        val intent = Intent(this, PickActivity::class.java)
        mTakeCountryInfoLauncher.launch(intent)
    }

    /**
     * Locks or unlocks both text fields and the three tappable areas together on each form-state
     * update.
     */
    private fun setInputsEnabled(enabled: Boolean) {
        mViewBinding.emailInput.isEnabled = enabled
        mViewBinding.nameInput.isEnabled = enabled
        mViewBinding.formLayout.isEnabled = enabled
        mViewBinding.cardBottom.isEnabled = enabled
        mViewBinding.cardTop.isEnabled = enabled
    }

    /**
     * Submission runs only from the dialog's confirm button; cancel does nothing.
     */
    private fun showSubmitConfirmDialog() {
        ConfirmDialog(
            this,
            getString(R.string.submit_confirm_title),
            content = getString(R.string.submit_confirm_content)
        ).apply {
            setOnButtonClickListener(object : ConfirmDialogListener {
                override fun onCancelClick() {}
                override fun onConfirmClick() {
                    mViewModel.agencySettlementSubmit()
                }
            })
        }.show()
    }

    /**
     * Sets the button's enabled flag, label and background, plus the title hint, from status and
     * isModified; the enabled argument is used only in the status 2 modified branch and in the
     * branch for statuses other than 0 and 2.
     */
    fun updateSubmitButton(info: FormState, enabled: Boolean) {
        mViewBinding.submitButton.run {
            when (info.status) {
                // Status 0 always disables the button and shows the hint, whatever enabled is.
                0 -> {
                    isEnabled = false
                    text = getString(R.string.submit_s)
                    show(mViewBinding.titleText)
                    mViewBinding.titleText.text = getString(R.string.hint)
                    mViewBinding.submitButton.background = ContextCompat.getDrawable(
                        this@AgencySettlementInfoActivity,
                        R.drawable.ll_bg_ff4e00
                    )
                }

                // Example: status 2 with isModified false gives a disabled open_fail button with
                // submit_tips shown; once any field changes, isModified becomes true and the
                // button follows enabled like the other statuses.
                2 -> {
                    if (info.isModified) {
                        isEnabled = enabled
                        text = getString(R.string.submit)
                        hide(mViewBinding.titleText)
                        mViewBinding.submitButton.background = ContextCompat.getDrawable(
                            this@AgencySettlementInfoActivity,
                            R.drawable.ll_bg_ff4e00
                        )
                    } else {
                        isEnabled = false
                        text = getString(R.string.open_fail)
                        show(mViewBinding.titleText)
                        mViewBinding.titleText.text = getString(R.string.submit_tips)
                        // Built in code with a 25dp corner radius converted to pixels, unlike the
                        // drawable resource used by the other branches.
                        mViewBinding.submitButton.background = DrawableCreator.Builder()
                            .setCornersRadius(dipToPx(25f))
                            .setSolidColor(Color.parseColor("#FE0049"))
                            .build()
                    }
                }

                else -> {
                    isEnabled = enabled
                    text = getString(R.string.submit)
                    hide(mViewBinding.titleText)
                    mViewBinding.submitButton.background = ContextCompat.getDrawable(
                        this@AgencySettlementInfoActivity,
                        R.drawable.ll_bg_ff4e00
                    )

                }
            }
        }
    }

    /**
     * Copies a FormState into the views. Inputs are locked for status 0 and 1 and editable
     * otherwise.
     */
    fun updateUIFromAgencySettlementInfo(info: FormState) {
        val status = info.status
        val countryCode = info.countryCode
        // emailInput shows FormState.name, the same field its text watcher writes back.
        val email = info.name

        val agencyName = info.agencyName
        when (status) {
            0 -> setInputsEnabled(false)
            1 -> setInputsEnabled(false)
            else -> setInputsEnabled(true)
        }
        // Text is rewritten only when it differs. Because the watcher then reads back the same
        // value as the state, a redraw does not mark the form modified.
        if (mViewBinding.emailInput.text.toString() != email) {
            mViewBinding.emailInput.setText(email)
        }
        if (mViewBinding.nameInput.text.toString() != agencyName) {
            mViewBinding.nameInput.setText(agencyName)
        }
        // A photo view and its label appear only once a URL exists; a null URL leaves them as they
        // are.
        if (info.frontIdPhoto != null) {
            mViewBinding.avatarRight.load(info.frontIdPhoto)
            show(mViewBinding.avatarRight)
            show(mViewBinding.hintText)
        }
        if (info.backIdPhoto != null) {
            mViewBinding.avatarLeft.load(info.backIdPhoto)
            show(mViewBinding.avatarLeft)
            show(mViewBinding.subtitleText)
        }
        // An empty code skips the lookup. An unknown code also leaves flag and caption unchanged,
        // and a flag of 0 (no resource) keeps the current image.
        if (countryCode.isNotEmpty()) {
            Country.getCountryByCode(countryCode.toInt())?.apply {
                if (flag != 0) {
                    mViewBinding.avatarCenter.setImageResource(flag)
                }
                mViewBinding.captionText.text = name
            }
        }
    }

    /**
     * After a picture is chosen, stores its URI, requests upload credentials with
     * requestUploadImageId falling back to 0, and shows the loading popup that the upload handlers
     * later dismiss.
     */
    private fun uploadImage() {
        imagePicker.launch(true, 1024, 1024) { uri ->
            imageUri = uri
            uploadViewModel.uploadImage(
                7,
                requestUploadImageId ?: 0
            )
            LoadingPopup.show(this)
        }
    }

    /**
     * Sent with both the credential request and the completion report; null is sent as 0.
     */
    @JvmField
    var requestUploadImageId: Int? = null

    /**
     * Seeds the state from applyInfo. Null text fields become empty strings, photos stay nullable,
     * and isModified starts false, so a status 2 form opens with the open_fail button until
     * something changes.
     */
    override fun initData() {
        agencySettlementInfo?.apply {
            applyInfo?.run {
                mViewModel.formState.value =
                    FormState(
                        countryCode ?: "",
                        userName ?: "",
                        agencyName ?: "",
                        identityFront,
                        identityBack,
                        status,
                        false
                    )
            }

        }
    }

    override fun initParam() {

    }

    /**
     * imagePicker is created here, so uploadImage must not run before initView.
     */
    override fun initView() {
        imagePicker = ImageCropHelper(this)
        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mViewBinding.formLayout
            .setOnClick {
                launchCountryPickActivity()
            }

        mViewBinding.cardBottom.setOnClick {
            uploadImageType = FRONT_IMG
            uploadImage()
        }
        mViewBinding.cardTop.setOnClick {
            uploadImageType = BACK_IMG
            uploadImage()
        }
        // Stores the trimmed text and sets isModified only when it differs from the state.
        // Example: with name "Ann", typing "Ann " trims to "Ann", so nothing is marked as changed.
        mViewBinding.emailInput.addTextChangedListener(afterTextChanged = {
            val userName = it.toString().trim()
            if (userName != mViewModel.formState.value.name) {
                mViewModel.formState.value =
                    mViewModel.formState.value.copy(name = userName, isModified = true)
            }
        })
        mViewBinding.nameInput.addTextChangedListener(afterTextChanged = {
            val agencyName = it.toString().trim()
            if (agencyName != mViewModel.formState.value.agencyName) {
                mViewModel.formState.value =
                    mViewModel.formState.value.copy(agencyName = agencyName, isModified = true)
            }
        })
        mViewBinding.submitButton
            .setOnClick {
                showSubmitConfirmDialog()
            }

    }

    /**
     * Wires the two upload results and the submit result. Flow collection runs only while STARTED
     * and restarts on each return to that state.
     */
    override fun initViewModelObservable() {
        observeData(uploadViewModel.liveCoverUrl, this) { onNewUploadImage(it as ResultState<*>) }
        observeData(uploadViewModel.avatarUrl, this) { onNewUploadCallback(it as ResultState<*>) }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mViewModel.formStateFlow.collect(AgencySettlementInfoFlowCollector(this@AgencySettlementInfoActivity))
                }
                launch {
                    //submitButton
                    mViewModel.formStateFlow.combine(
                        mViewModel.loadingFlow
                    ) { info, isLoading ->
                        Pair(info, isLoading)
                    }.collect(AgencySettlementSubmitCollector(this@AgencySettlementInfoActivity))
                }
            }
        }

        observeData(mViewModel.submitResult, this, this::onNewAgencySettlementSubmit)
    }

    /**
     * A loading state shows the popup; any other state dismisses it, and an error then wins over
     * success.
     */
    private fun onNewAgencySettlementSubmit(state: ResultState<*>) {
        when {
            state.loading -> {
                LoadingPopup.show(this)
            }

            else -> {
                LoadingPopup.dismiss()
                state.error?.run {
                    // 处理不同类型的异常
                    val errorMsg =
                        if (this is retrofit2.HttpException || this is java.net.UnknownHostException) {
                            "network failure"
                        } else {
                            message
                        }
                    Toast.makeText(this@AgencySettlementInfoActivity, errorMsg, Toast.LENGTH_SHORT)
                        .show()
                    return
                }

                if (state.status == ResultState.Status.SUCCESS) {
                    Toast.makeText(
                        this,
                        getString(R.string.operation_success),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Reports success to the caller, then sets status 0 and clears isModified,
                    // which locks the inputs and disables the button.
                    setResult(RESULT_OK)
                    // 提交成功后，认为表单已不再处于“正在修改”状态
                    mViewModel.formState.value =
                        mViewModel.formState.value.copy(status = 0, isModified = false)
                }
            }
        }
    }

    /**
     * Last step of the upload chain, reached through fileUploadCallback. The popup is dismissed in
     * every case, and an error leaves the form unchanged.
     */
    private fun onNewUploadCallback(state: ResultState<*>) {
        LoadingPopup.dismissDelayed()
        state.error?.let {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            return
        }
        // 上传图片成功
        val callback = state.data as UploadCallback?
        callback?.run {
            when (uploadImageType) {
                FRONT_IMG -> {
                    // The trimmed URL replaces the slot's value only when it differs, and marks
                    // the form modified.
                    val uri = url.trim()
                    if (uri != mViewModel.formState.value.frontIdPhoto) {
                        mViewModel.formState.value =
                            mViewModel.formState.value.copy(frontIdPhoto = uri, isModified = true)
                    }
                }

                BACK_IMG -> {
                    val uri = url.trim()
                    if (uri != mViewModel.formState.value.backIdPhoto) {
                        mViewModel.formState.value =
                            mViewModel.formState.value.copy(backIdPhoto = uri, isModified = true)
                    }
                }
            }
        }
    }

    /**
     * Middle step: the credentials. Loading states return early so the popup stays up; an error
     * dismisses it.
     */
    private fun onNewUploadImage(state: ResultState<*>) {
        val error = state.error
        val imageUploadInfo = state.data as ImageUploadInfo?
        if (state.loading) {
            return
        }
        if (error != null) {
            Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
            LoadingPopup.dismissDelayed()
            return
        }
        imageUploadInfo?.run {
            // Built from nullable auth and address fields; the client is initialized before
            // imageUri is checked, and a missing image ends with an error toast.
            val ossUploader = OssUploader(
                this@AgencySettlementInfoActivity,
                this.uploadAuth?.accessKeyId,
                this.uploadAuth?.accessKeySecret,
                this.uploadAddress?.endPoint,
                this.uploadAddress?.bucket,
                this.uploadAuth?.securityToken,
            )
            ossUploader.initClient()
            if (imageUri == null) {
                Toast.makeText(
                    this@AgencySettlementInfoActivity,
                    getString(R.string.native_upload_pic_error),
                    Toast.LENGTH_SHORT
                ).show()
                LoadingPopup.dismissDelayed()
                return
            }
            ossUploader.callback = object : UploadCallback2 {
                override fun onUploadFailure() {
                    // View.post runs the toast on the main thread.
                    mViewBinding.rootLayout.post {
                        Toast.makeText(
                            this@AgencySettlementInfoActivity,
                            getString(R.string.native_upload_pic_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    LoadingPopup.dismissDelayed()
                }

                override fun onUploadSuccess() {
                    // Tells the server the OSS upload finished; the avatarUrl observer then shows
                    // the picture.
                    uploadViewModel.fileUploadCallback(
                        7, requestUploadImageId ?: 0, uploadAddress.endPoint, uploadAddress.bucket,
                        uploadAddress.region, uploadAddress.fileName, uploadAddress.signature
                    )
                }
            }
            // Uploads imageUri under the fileName the server chose; the outcome arrives through
            // the callback set above.
            ossUploader.upload(
                this.uploadAddress?.fileName,
                imageUri
            )
        }

    }
}
