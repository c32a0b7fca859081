/*
 * Runs the profile editing screen: it shows the signed-in user's profile from PersonInfoViewModel,
 * opens separate editors for name, gender, bio, birthday and country, and uploads a new avatar or
 * background images. An upload runs in stages. uploadAvatar or uploadBackgroundImage sets
 * uploadType, picks a cropped image into imageUri and asks UploadViewModel for upload info.
 * onNewUploadImage then builds an OssUploader from that info and uploads imageUri. On success it
 * calls fileUploadCallback, whose answer reaches onNewUploadCallback, which updates the avatar or
 * the background grid. Any editor that returns RESULT_OK sets isEditing, and leaving the screen
 * then reports RESULT_OK to the caller.
 */
package tv.velnelin.live.me.ui.activity

import app.live.ui.BackgroundAdapter
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.hi.dhl.binding.viewbind
import com.sahooz.library.countrypicker.Country
import com.sahooz.library.countrypicker.PickActivity
import dagger.hilt.android.AndroidEntryPoint
import app.recycler.decor.GridSpacingItemDecoration
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ui.widget.FullyGridLayoutManager
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.ImageCropHelper
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.utils.UploadCallback2
import tv.velnelin.live.common.bean.ImageUploadInfo
import tv.velnelin.live.common.bean.UploadCallback
import tv.velnelin.live.common.bean.UserProfile
import tv.velnelin.live.common.ui.vm.UploadViewModel
import tv.velnelin.live.common.utils.OssUploader
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityPersonInfoEditBinding
import tv.velnelin.live.me.ui.fragment.DatePickerDialogFragment
import tv.velnelin.live.me.ui.vm.PersonInfoViewModel
import kotlin.Pair

/**
 * Upload state is kept in plain fields shared by the picker callbacks, the LiveData observers and
 * the OSS callback. Starting a second upload before the first one finishes overwrites that state.
 */
@AndroidEntryPoint
class PersonInfoEditActivity : Hilt_PersonInfoEditActivity<MeActivityPersonInfoEditBinding, PersonInfoViewModel>() {
    override val mViewBinding: MeActivityPersonInfoEditBinding by viewbind()
    override val mViewModel: PersonInfoViewModel by viewModels()
    /**
     * Zero or null means a new background is added. Any other value is the id of the background
     * being replaced. This value is also sent to fileUploadCallback, with null sent as 0.
     */
    var requestUploadImageId :Int?=null    //上传图片ID
    /**
     * The OSS success callback reads this with !!, so it must be set before an upload starts.
     * uploadAvatar and uploadBackgroundImage set it before opening the picker.
     */
    var uploadType :Int?=null      //上传类型，1：上传头像，2：上传背景图片
    val mUploadViewModel: UploadViewModel by viewModels()        //上传图片

    /**
     * Only onBackgroundSelected sets this. Whenever requestUploadImageId is non-zero, this must
     * also be set, because the replace branch in onNewUploadCallback dereferences it with !!.
     */
    private var mPosition :Int?=null      //上传图片下标
    private var mSignature :String?=null       //个性签名
    /**
     * Zero means no gender has been chosen yet. The gender editor opens only while the value is 0,
     * so once it is 1 or 2 the gender cannot be changed from here.
     */
    private var mGender :Int=0           //选择性别
    /**
     * Indexed by the profile's constellation number minus one, so the list must keep this order.
     */
    private lateinit var constellation: List<String>     //星座
    private lateinit var datePickerDialogFragment: DatePickerDialogFragment   //选择时间
    /**
     * The picker callbacks set this and a successful onNewUploadCallback clears it.
     * onNewUploadImage stops with a toast when it is null.
     */
    private var imageUri: Uri? = null          //上传图片URI
    private var uploadImageAdapter: BackgroundAdapter?=null      //上传图片adapter
    private lateinit var imagePicker: ImageCropHelper

    override fun initParam(){

    }

    override fun initData() {
        // The order maps numbers to names. For example, constellation 3 gives index 2, which is
        // the gemini string; reordering the list would mislabel every stored value.
        constellation = listOf(
            getString(R.string.text_constellation_aries),
            getString(R.string.text_constellation_taurus),
            getString(R.string.text_constellation_gemini),
            getString(R.string.text_constellation_cancer),
            getString(R.string.text_constellation_leo),
            getString(R.string.text_constellation_virgo),
            getString(R.string.text_constellation_libra),
            getString(R.string.text_constellation_scorpio),
            getString(R.string.text_constellation_sagittarius),
            getString(R.string.text_constellation_capricorn),
            getString(R.string.text_constellation_aquarius),
            getString(R.string.text_constellation_pisces)
        )
    }

    override fun initView() {
        // Both helpers are created here, before any listener below can use them.
        imagePicker = ImageCropHelper(this)
        datePickerDialogFragment = DatePickerDialogFragment("person")
        // The toolbar goes through onBackClick so that an edited profile still reports RESULT_OK.
        mViewBinding.toolbar.setNavigationOnClickListener { onBackClick(it!!) }
        mViewBinding.ratingText.setOnClickListener {
            onNameClick(it!!)
        }
        mViewBinding.authorText.setOnClickListener {
            onGenderClick(it!!)
        }
        mViewBinding.priceText.setOnClickListener {
            onBirthdayClick(it!!)
        }
        mViewBinding.footerText.setOnClickListener {
            onCountryClick(it!!)
        }
        mViewBinding.cardView.setOnClickListener {
            onAvatarClick(it!!)
        }
        // The date string from the dialog is passed on unchanged as the birthday argument of
        // updateUserProfile.
        datePickerDialogFragment.setOnDateSelectListener { date ->
            onDateSelected(date)
        }
        mViewBinding.itemList.layoutManager = FullyGridLayoutManager()
        mViewBinding.itemList.addItemDecoration(
            GridSpacingItemDecoration(dipToPx(8f).toInt(),4, 0, false)
        )
        // The add tile sets the id to 0 to mean a new image. Tapping an item replaces that slot.
        // The onBackgroundClick callback deletes the item.
        val backgroundAdapter = BackgroundAdapter("background_image").apply {
            onAddClick = {
                requestUploadImageId = 0
                uploadBackgroundImage()
            }
            onItemClick = { _, position -> onBackgroundSelected(position, backgrounds[position]) }
            onBackgroundClick = { data -> onBackgroundDeleted(data) }
        }
        uploadImageAdapter = backgroundAdapter
        mViewBinding.itemList.adapter = backgroundAdapter
        // A placeholder counter shown until a profile arrives. The span colours only the first
        // character, here the "0".
        val gradientString = "0/4"
        val gradientSpannable = SpannableString(gradientString)
        gradientSpannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#1B1724")),
            0, 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mViewBinding.titleText.text =gradientSpannable

        mViewBinding.contentLayout.setOnClickListener {
            onBioClick(it!!)
        }

    }

    override fun initViewModelObservable() {
        // Called before the observers below are registered.
        mViewModel.updateProfileState(true)
        mViewModel.cachedProfileLive.observeData(this, ::onUpdateCountry)
        // Both upload-info streams lead to the OSS upload. avatarUrl carries the server's answer
        // after the upload, and that answer serves avatars and backgrounds alike, selected by
        // uploadType.
        mUploadViewModel.uploadResult.observeData(this) { onNewUploadImage(it as ResultState<*>) }
        mUploadViewModel.imageUrl.observeData(this) { onNewUploadImage(it as ResultState<*>) }
        mUploadViewModel.avatarUrl.observeData(this) { onNewUploadCallback(it as ResultState<*>) }
        mViewModel.userProfileLive.observeData(this, ::onNewUserProfile)
        mViewModel.profileLoaded.observeData(this, ::onUpdateProfile)
        // This stream only drives the loading popup, through deleteBackgroundImage.
        mViewModel.lazyConfig.observeData(this, ::deleteBackgroundImage)
    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onStartForResult(it)
    }

    /**
     * Shows the popup while loading and hides it for any other state. Errors and data are not
     * looked at.
     */
    internal fun deleteBackgroundImage(result: ResultState<*>){
        if (result.loading){
            LoadingPopup.show(this)
        }else{
            LoadingPopup.dismiss()
        }
    }
    /**
     * Stores the slot position and its id so that the upload that follows replaces this background
     * instead of adding one.
     */
    private fun onBackgroundSelected(position: Int, data: UserProfile.Background) {
        mPosition=position
        requestUploadImageId=data.id
        uploadBackgroundImage()
    }

    /**
     * This only sends a profile update with the background id. The grid is not changed here; it is
     * rebuilt only when onNewUserProfile receives a profile.
     */
    private fun onBackgroundDeleted(data: UserProfile.Background) {
        mViewModel.updateUserProfile(
            backgroundId = data.id
        )
    }

    private fun onBioClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // The editor gets the current signature, possibly null. Its result comes back through
        // onStartForResult.
        Intent(this,PersonEditBioActivity::class.java)
            .putExtra("user_bio", mSignature)
            .apply { startForResult.launch(this) }
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // RESULT_OK tells the caller that something changed. Otherwise the result is left
        // untouched.
        if(mViewModel.isEditing) {
            setResult(RESULT_OK)
        }
        onBackPressed()
    }

    private fun onNameClick(@Suppress("UNUSED_PARAMETER") v: View) {
        Intent(this,PersonEditNameActivity::class.java)
            .putExtra("user_name", mViewBinding.tagText.text.toString())
            .apply { startForResult.launch(this) }
    }

    private fun onGenderClick(@Suppress("UNUSED_PARAMETER") v: View) {
        if(mGender == 0) {
            startForResult.launch(Intent(this,PersonEditGenderActivity::class.java))
        }
    }

    private fun onBirthdayClick(@Suppress("UNUSED_PARAMETER") v: View) {
        datePickerDialogFragment.show(this.supportFragmentManager, "DatePickerDialogFragment")
    }

    private fun onCountryClick(@Suppress("UNUSED_PARAMETER") v: View) {
        launchCountryPickActivity()
    }

    private fun onAvatarClick(@Suppress("UNUSED_PARAMETER") v: View) {
        uploadAvatar()
    }

    /**
     * Only the birthday changes; the two arguments before it are passed as null.
     */
    private fun onDateSelected(date: String) {
        mViewModel.updateUserProfile(null, null, date)
    }

    private fun launchCountryPickActivity() {
        // The picker is asked to confirm and save. It is told the current country only when the
        // profile has a non-empty one.
        val intent = Intent(this, PickActivity::class.java).apply {
            putExtra("require_save", true)
            putExtra("confirm_on_save", true)
            putExtra("confirm_message", getString(R.string.prompt_button_confirm_country))
            mViewModel.userProfileLive.value?.country?.takeIf { it.isNotEmpty() }?.let {
                putExtra("current_country", it)
            }
        }
        mTakeCountryInfoLauncher.launch(intent)
    }

    /**
     * Handles the server's answer after an OSS upload. The popup is dismissed first whatever the
     * outcome. An error shows a toast and stops before any view is touched.
     */
    internal fun onNewUploadCallback(result: ResultState<*>){
        LoadingPopup.dismissDelayed()
        result.error?.let {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            return
        }
        (result.data as UploadCallback?)?.let { uploadCallback ->
            when (uploadType) {
                1 -> {
                    // 上传头像
                    mViewModel.isEditing = true
                    // The query parameter makes the URL different on every upload, so the image
                    // loader does not reuse a cached image for the same address. For example,
                    // ".../a.jpg" becomes ".../a.jpg?timestamp=<current millis>".
                    val timestamp = System.currentTimeMillis()
                    val urlStr = uploadCallback.url + "?timestamp=$timestamp"
                    uploadCallback.url = urlStr

                    val view = mViewBinding.headerImage
                    val loader = Coil.imageLoader(view.context)
                    val request = ImageRequest.Builder(view.context)
                        .data(urlStr)
                        .target(view)
                        .placeholder(R.drawable.ic_avatar)
                        .error(R.drawable.ic_avatar)
                        .build()
                    loader.enqueue(request)
                    // Cleared so that a later upload-info answer without a new pick hits the null
                    // check in onNewUploadImage.
                    imageUri = null
                }

                2 -> {
                    // 上传背景图
                    mViewModel.isEditing = true

                    val adapter = uploadImageAdapter
                    adapter?.let { bgAdapter ->
                        val backgrounds = bgAdapter.backgrounds

                        // 添加或更新图片
                        val newBackground = UserProfile.Background().apply {
                            id = uploadCallback.id
                            url = uploadCallback.url
                        }

                        // An id of 0 or null appends the image. Otherwise the image replaces the
                        // slot at mPosition, but only when that position is within the list; an
                        // out-of-range position leaves the list unchanged and only the counter is
                        // rewritten.
                        if (requestUploadImageId == 0 || requestUploadImageId == null) {
                            bgAdapter.addBackground(newBackground)
                        } else {
                            mPosition!!.let { pos ->
                                if (pos in backgrounds.indices) {
                                    backgrounds[pos] = newBackground
                                    bgAdapter.notifyItemChanged(pos)
                                }
                            }
                        }

                        // 更新标题中的数量
                        val text = "${backgrounds.size}/${bgAdapter.maxCount}"
                        val spannable = SpannableString(text).apply {
                            setSpan(
                                ForegroundColorSpan(Color.parseColor("#1B1724")),
                                0, 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        mViewBinding.titleText.text = spannable
                        imageUri = null
                    }
                }
            }
        }
    }

    /**
     * Handles the upload-info answer by starting the OSS upload. A loading state is ignored, an
     * error shows a toast and hides the popup, and an empty result is ignored.
     */
    internal fun onNewUploadImage(result: ResultState<*>){
        // While loading, takeUnless yields null and the method returns; only a finished state
        // continues.
        result.loading.takeUnless { data -> data }?:return
        result.error?.run {
            Toast.makeText(this@PersonInfoEditActivity,message,Toast.LENGTH_SHORT).show()
            LoadingPopup.dismissDelayed()
        }?:let {
            result.data?:return
            val imageUploadInfo =  result.data as ImageUploadInfo
            val accessKeyId = imageUploadInfo.uploadAuth?.accessKeyId
            val accessKeySecret = imageUploadInfo.uploadAuth?.accessKeySecret
            val endpoint = imageUploadInfo.uploadAddress?.endPoint
            val bucketName =imageUploadInfo.uploadAddress?.bucket
            val securityToken = imageUploadInfo.uploadAuth?.securityToken
            val expiration = imageUploadInfo.uploadAuth?.expiration
            // The uploader is built from the temporary credentials and address in the server's
            // answer. initClient is called before upload.
            val uploader = OssUploader(
                this,
                accessKeyId,
                accessKeySecret,
                endpoint,
                bucketName,
                securityToken
            )
            uploader.initClient()
            // The check comes after the client is set up. A missing image ends the flow here with
            // a toast and hides the popup.
            if (imageUri == null) {
                Toast.makeText(this@PersonInfoEditActivity, getString(R.string.text_message_parse_file_error), Toast.LENGTH_SHORT).show();
                LoadingPopup.dismissDelayed()
                return;
            }
            // The callback is attached before the upload starts, so a quick result is not missed.
            uploader.callback = object : UploadCallback2 {
                override fun onUploadFailure() {
                    LoadingPopup.dismissDelayed()
                }

                // Tells the server the OSS upload finished; its answer reaches onNewUploadCallback.
                override fun onUploadSuccess() {
                    val address = imageUploadInfo.uploadAddress
                    // A missing id is sent as 0, matching the value used for a new background.
                    mUploadViewModel.fileUploadCallback(
                        uploadType!!, requestUploadImageId ?: 0, address.endPoint, address.bucket,
                        address.region, address.fileName, address.signature
                    )
                }
            }
            // The file name from uploadAddress is used as the storage key here and is also sent in
            // fileUploadCallback after success.
            uploader.upload(
                imageUploadInfo.uploadAddress?.fileName,
                imageUri!!
            )
        }

    }

    /**
     * Fills every field of the screen from a profile. It runs on each emission of userProfileLive,
     * including the reloads that onStartForResult and onUpdateCountry trigger.
     */
    internal fun onNewUserProfile(userProfile:UserProfile){
        mViewBinding.tagText.text = userProfile.name
        mSignature = userProfile.signature
        // A null or empty signature shows the placeholder prompt in a lighter colour; a real
        // signature is shown in the dark text colour.
        if (userProfile.signature!=null&&userProfile.signature!!.isNotEmpty()){
            mViewBinding.subtitleText.text = userProfile.signature
            mViewBinding.subtitleText.setTextColor(Color.parseColor("#1B1724"))
        }else{
            mViewBinding.subtitleText.text = getString(R.string.text_please_write_a_brief_description_of_yourself_here)
            mViewBinding.subtitleText.setTextColor(Color.parseColor("#BDBBC2"))
        }
        mGender = userProfile.gender
       // A gender other than 1 or 2 leaves the gender text as it was.
       when(userProfile.gender){
           1 -> mViewBinding.dateText.text = getString(R.string.text_man)
           2 -> mViewBinding.dateText.text = getString(R.string.text_woman)
       }
        val view = mViewBinding.headerImage
        val loader = Coil.imageLoader(view.context)
        // The memory cache is off so that a new profile emission loads the avatar again instead of
        // showing a cached copy.
        val request = ImageRequest.Builder(view.context)
            .data(userProfile.avatar)
            .target(view)
            .placeholder(R.drawable.ic_avatar)
            .error(R.drawable.ic_avatar)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .build()
        loader.enqueue(request)
        mViewBinding.captionText.text = userProfile.birthday
        // A value from 1 to 12 selects a name; for example, 5 gives constellation[4], the leo
        // string. Null or a value out of range shows the unknown text.
        mViewBinding.countText.text = userProfile.constellation?.takeIf {it in 1..12}?.let {
            constellation[it - 1]
        }?: getString(R.string.text_unknown)
        // The country is stored as a locale code. When it does not resolve to a Country, the raw
        // stored value is shown instead.
        val country = Country.getCountryByLocale(userProfile.country)
        if (country!=null){
            mViewBinding.summaryText.text = country.name
        }else{
            mViewBinding.summaryText.text = userProfile.country
        }
        // A null background list leaves both the grid and the counter unchanged. Otherwise the
        // adapter's list is cleared and refilled in place, then fully redrawn.
        userProfile.background
            ?.let { background ->
                uploadImageAdapter?.let { backgroundAdapter ->
                    // Update title with count
                    val text = "${background.size}/${backgroundAdapter.maxCount}"
                    val spannable = SpannableString(text).apply {
                        setSpan(
                            ForegroundColorSpan(Color.parseColor("#1B1724")),
                            0, 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    mViewBinding.titleText.text = spannable

                    // Update adapter data
                    backgroundAdapter.backgrounds.apply {
                        clear()
                        addAll(background)
                    }
                    backgroundAdapter.notifyDataSetChanged()
                }
            }

    }

    /**
     * Reacts to the result code of a country update. Code 0 reloads the cached profile and shows
     * the resolved country name, 1006 shows the already-selected prompt, null does nothing, and
     * any other code shows a generic error toast.
     */
    internal fun onUpdateCountry(code: Int?) {
        when (code) {
            0 -> {
                mViewModel.refreshProfileFromCache()
                Country.getCountryByLocale(mViewModel.userProfileLive.value?.country)
                    ?.run { mViewBinding.summaryText.text = name }
            }

            1006 ->
                Toast.makeText(
                    this,
                    getString(R.string.prompt_country_already_selected),
                    Toast.LENGTH_SHORT
                ).show()

            null -> {}

            else ->
                Toast.makeText(
                    this,
                    getString(R.string.text_message_parse_file_error),
                    Toast.LENGTH_SHORT
                ).show()
        }
    }

    /**
     * A non-zero first value shows the second value as a toast; 0 shows nothing.
     */
    internal fun onUpdateProfile(profileUpdateBody: Pair<Int, String>) {
        if (profileUpdateBody.first!=0) {
            Toast.makeText(this, profileUpdateBody.second, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Any editor returning RESULT_OK marks the profile as edited and reloads it from the cache;
     * other results are ignored.
     */
    private fun onStartForResult(result:ActivityResult){
        if (result.resultCode == RESULT_OK) {
            mViewModel.isEditing = true
            mViewModel.refreshProfileFromCache()
        }
    }


    private fun updateCountry(country:Country){
        // The locale is preferred and the name is the fallback. When both are null, the !! throws.
        mViewModel.updateCountry((country.locale?: country.name)!!)
    }

    /**
     * The picker returns the chosen country as JSON under "country". Any other result code is
     * ignored.
     */
    private val mTakeCountryInfoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val countryJson = result.data?.getStringExtra("country")
            val country = Country.fromJson(countryJson)!!
            updateCountry(country)
        }
    }
    /**
     * The callback runs only after an image is picked and cropped, at most 256 by 256. It stores
     * the image, asks for upload info and shows the popup that the later handlers dismiss.
     */
    private fun uploadAvatar(){
        uploadType=1
        imagePicker.launch(enableCrop = true, max_w = 256, max_h = 256
        ) {
            imageUri=it
            mUploadViewModel.uploadAvatar()
            LoadingPopup.show(this)
        }
    }

    /**
     * Backgrounds are cropped at most to 1024 by 1024. The id chosen earlier by the add tile (0)
     * or by onBackgroundSelected is sent with the request.
     */
    internal fun uploadBackgroundImage(){
        uploadType=2
        imagePicker.launch(enableCrop = true, max_w = 1024, max_h = 1024
        ) {
            imageUri=it
            requestUploadImageId?.let {id ->
                mUploadViewModel.uploadImage(2,id)
            }?:let {
                mUploadViewModel.uploadImage(2,0)
            }
            LoadingPopup.show(this)
        }
    }

     /**
      * The hardware back key sets RESULT_OK when the profile was edited, then the default handling
      * runs.
      */
     override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if(mViewModel.isEditing) {
                setResult(RESULT_OK)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Static forwarders that take the activity as an argument and call its handlers, so callers
     * outside the instance can reach the private methods.
     */
    companion object {
        @JvmStatic fun onBackClick(activity: PersonInfoEditActivity, v: View) = activity.onBackClick(v)
        @JvmStatic fun onBioClick(activity: PersonInfoEditActivity, v: View) = activity.onBioClick(v)
        @JvmStatic fun onNameClick(activity: PersonInfoEditActivity, v: View) = activity.onNameClick(v)
        @JvmStatic fun onGenderClick(activity: PersonInfoEditActivity, v: View) = activity.onGenderClick(v)
        @JvmStatic fun onBirthdayClick(activity: PersonInfoEditActivity, v: View) = activity.onBirthdayClick(v)
        @JvmStatic fun onCountryClick(activity: PersonInfoEditActivity, v: View) = activity.onCountryClick(v)
        @JvmStatic fun onAvatarClick(activity: PersonInfoEditActivity, v: View) = activity.onAvatarClick(v)
        @JvmStatic fun onStartForResult(activity: PersonInfoEditActivity, result: ActivityResult) = activity.onStartForResult(result)
        /**
         * Does the same as mTakeCountryInfoLauncher: a RESULT_OK with country JSON updates the
         * country, and the JSON must parse or !! throws.
         */
        @JvmStatic fun onCountryPicked(activity: PersonInfoEditActivity, result: ActivityResult) {
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                activity.updateCountry(Country.fromJson(result.data?.getStringExtra("country"))!!)
            }
        }
        @JvmStatic fun onBackgroundDeleted(activity: PersonInfoEditActivity, data: UserProfile.Background): Any = activity.onBackgroundDeleted(data)
        @JvmStatic fun onSignatureUpdated(activity: PersonInfoEditActivity, date: String): Any = activity.onDateSelected(date)
        /**
         * Repeats the steps of the avatar picker callback; uploadType keeps whatever value it
         * already has.
         */
        @JvmStatic fun onAvatarPicked(activity: PersonInfoEditActivity, uri: Uri): Any {
            activity.imageUri = uri
            activity.mUploadViewModel.uploadAvatar()
            return LoadingPopup.show(activity)
        }
        /**
         * Repeats the steps of the background picker callback, sending a missing id as 0.
         */
        @JvmStatic fun onBackgroundPicked(activity: PersonInfoEditActivity, uri: Uri): Any {
            activity.imageUri = uri
            activity.mUploadViewModel.uploadImage(2, activity.requestUploadImageId ?: 0)
            return LoadingPopup.show(activity)
        }
    }
}
