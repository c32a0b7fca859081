/*
 * Edits a say-hi introduction made of up to 500 characters of text and an optional cover image,
 * then saves it as a draft or publishes it. initData fills the screen from data. The text watcher
 * keeps the counter and the button state current. save sends the id, the text, the image URL and a
 * release flag to ImMessagePutViewModel. Picking an image starts a chain through UploadViewModel:
 * sayHiCoverUrl returns upload credentials, OssUploader sends the file, fileUploadCallback reports
 * it, and avatarUrl returns the final URL into currentUploadImageUrl.
 */
package tv.velnelin.live.im.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import coil.load
import coil.transform.RoundedCornersTransformation
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.ImageCropHelper
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ImageUploadInfo
import tv.velnelin.live.common.bean.UploadCallback
import tv.velnelin.live.common.ui.vm.UploadViewModel
import tv.velnelin.live.common.utils.OssUploader
import tv.velnelin.live.common.utils.UploadCallback2
import tv.velnelin.live.im.R
import tv.velnelin.live.im.bean.MessagePutList
import tv.velnelin.live.im.databinding.ImActivityMessagePushEditBinding
import tv.velnelin.live.im.ui.vm.ImMessagePutViewModel

class ImMessagePushEditActivity : Hilt_ImMessagePushEditActivity<ImActivityMessagePushEditBinding, ImMessagePutViewModel>() {
    /**
     * The entry being edited; when it is null the screen starts empty.
     */
    @JvmField
    var data: MessagePutList.UserIntros? = null
    /**
     * The cover URL that save will send. It comes from the entry or from a finished upload and is
     * cleared when the image is removed. While it is set, clearing the text does not disable the
     * buttons.
     */
    private var currentUploadImageUrl: String? = null
    private lateinit var imagePicker: ImageCropHelper
    /**
     * The picked local file, kept until the upload credentials arrive in onNewUploadImage.
     */
    private var imageUri: Uri? = null
    override val mViewBinding: ImActivityMessagePushEditBinding by ActivityViewBinding(ImActivityMessagePushEditBinding::class.java, this)
    override val mViewModel: ImMessagePutViewModel by viewModels()
    /**
     * Carries both upload steps; its two streams are observed in initViewModelObservable.
     */
    val uploadViewModel: UploadViewModel by viewModels()

    override fun initParam() {
    }

    override fun initView() {
        imagePicker = ImageCropHelper(this)
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }
        mViewBinding.addImage.setOnClick { imagePicker.launch(false, 1024, 1024) { uri -> onImagePicked(uri) } }
        mViewBinding.btnSave.setOnClick { onSaveClick() }
        mViewBinding.btnRelease.setOnClick { onPublishClick() }
        mViewBinding.etIntroduce.addTextChangedListener(object : TextWatcher {
            // Caps the input at 500 characters and updates the highlighted counter
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val length = s.length
                    // Deleting the excess runs this watcher again with the shortened text, so this
                    // call returns and leaves the counter to the nested call. For example, pasting
                    // up to 503 characters leads to delete(500, 503), and the nested call then
                    // shows 500/500.
                    if (length > 500) {
                        s.delete(500, length)
                        return
                    }
                    // The span is set before "/500" is appended, so only the count is coloured.
                    val stringBuilder = SpannableStringBuilder()
                    stringBuilder.append(length.toString())
                    stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#FE2BFF")), 0, stringBuilder.length, 33)
                    stringBuilder.append("/500")
                    mViewBinding.tvCount.setText(stringBuilder)
                    val url = currentUploadImageUrl
                    // While an image URL is set the buttons stay enabled whatever the text.
                    // Otherwise they follow the text, so deleting the last character disables
                    // them.
                    if (url == null || url.isEmpty()) {
                        changerButtonEnable(length > 0)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mViewBinding.deleteImage.setOnClick { onImageRemoved() }
    }

    /**
     * Save and publish share a single enabled state.
     */
    private fun changerButtonEnable(enable: Boolean) {
        mViewBinding.btnSave.setEnabled(enable)
        mViewBinding.btnRelease.setEnabled(enable)
    }

    override fun initData() {
        // Text and image are filled in separately, and either one alone enables the buttons.
        data?.also { item ->
            if (!item.introduce.isNullOrEmpty()) {
                mViewBinding.etIntroduce.setText(item.introduce)
                val stringBuilder = SpannableStringBuilder()
                stringBuilder.append(mViewBinding.etIntroduce.length().toString())
                stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#FE2BFF")), 0, stringBuilder.length, 33)
                stringBuilder.append("/500")
                mViewBinding.tvCount.setText(stringBuilder)
                changerButtonEnable(true)
            }
            if (!item.pic.isNullOrEmpty()) {
                // Keeping the existing URL means a save that leaves the image alone sends the same
                // cover back.
                currentUploadImageUrl = item.pic
                mViewBinding.ivImage.load(item.pic) {
                    placeholder(2131231591)
                    transformations(RoundedCornersTransformation(8.0f, 8.0f, 8.0f, 8.0f))
                }
                mViewBinding.groupImage.show()
                changerButtonEnable(true)
            }
        }
    }

    override fun initViewModelObservable() {
        mViewModel.saveSayHiIntroResult.observeData(this) { result -> onSave(result) }
        // Both streams are cast to ResultState<*>. sayHiCoverUrl carries the upload credentials,
        // and avatarUrl carries the stored file's URL.
        uploadViewModel.sayHiCoverUrl.observeData(this) { result -> onNewUploadImage(result as ResultState<*>) }
        uploadViewModel.avatarUrl.observeData(this) { result -> onNewUploadCallback(result as ResultState<*>) }
    }

    override fun setStatusBar() {
        mViewBinding.toolbar.applyInsets { view, insets -> applyStatusBarInsets(view, insets) }
    }

    private fun applyStatusBarInsets(view: View, insets: Insets) {
        // The toolbar's layout params are cast to margin params. The top inset becomes the
        // toolbar's top margin, and the bottom inset becomes padding on the root.
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = insets.top
        view.layoutParams = lp
        mViewBinding.root.let {
            it.updatePadding(bottom = insets.bottom)
        }
    }

    private fun onImagePicked(uri: Uri) {
        imageUri = uri
        // Only the URI is stored here; the file is sent once the credentials arrive. The loading
        // popup stays up until one of the upload handlers dismisses it.
        uploadViewModel.uploadSayHiCover()
        LoadingPopup.show(this)
    }

    private fun onSaveClick() {
        save(false)
    }

    private fun onPublishClick() {
        save(true)
    }

    private fun onImageRemoved() {
        // The buttons are disabled only when the text is empty too, matching the rule in the text
        // watcher.
        mViewBinding.groupImage.hide()
        currentUploadImageUrl = null
        if (mViewBinding.etIntroduce.getText().isNullOrEmpty()) {
            changerButtonEnable(false)
        }
    }

    private fun onNewUploadCallback(result: ResultState<*>) {
        // This is the last step of the upload chain, so the popup is dismissed on success and on
        // error alike.
        LoadingPopup.dismissDelayed()
        result.error?.let {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            return
        }
        (result.data as UploadCallback?)?.also {
            currentUploadImageUrl = it.url
            mViewBinding.ivImage.load(it.url) {
                placeholder(2131231591)
                transformations(RoundedCornersTransformation(8.0f, 8.0f, 8.0f, 8.0f))
            }
            mViewBinding.groupImage.show()
            changerButtonEnable(true)
        }
    }

    private fun onNewUploadImage(result: ResultState<*>) {
        // Loading states are ignored. A credentials error ends the chain and closes the popup
        // opened in onImagePicked.
        if (!result.isLoading) {
            if (result.error != null) {
                Toast.makeText(this, result.error?.message, Toast.LENGTH_SHORT).show()
                LoadingPopup.dismissDelayed()
                return
            }
            (result.data as ImageUploadInfo?)?.also { data ->
                val uploader = OssUploader(this, data.uploadAuth.accessKeyId, data.uploadAuth.accessKeySecret, data.uploadAddress.endPoint, data.uploadAddress.bucket, data.uploadAuth.securityToken)
                // The client is set up before the URI check, so a missing URI returns after
                // initClient has already run.
                uploader.initClient()
                if (imageUri == null) {
                    Toast.makeText(this, getString(R.string.imageNotSelected), Toast.LENGTH_SHORT).show()
                    LoadingPopup.dismissDelayed()
                    return
                }
                // Both callbacks post to the main thread through mainExecutor before touching the
                // view model or the popup. On failure only the popup is closed, with no message.
                uploader.callback = object : UploadCallback2 {
                    override fun onUploadSuccess() {
                        mainExecutor.execute {
                            // Tells the server the say-hi cover (type 2) is stored; the resulting
                            // URL comes back through the avatarUrl observer into onNewUploadCallback.
                            val address = data.uploadAddress
                            uploadViewModel.fileUploadCallback(2, null, address.endPoint, address.bucket,
                                address.region, address.fileName, address.signature)
                        }
                    }

                    override fun onUploadFailure() {
                        mainExecutor.execute {
                            LoadingPopup.dismissDelayed()
                        }
                    }
                }
                // The object is stored under the fileName supplied with the credentials, the same
                // name later sent to fileUploadCallback.
                uploader.upload(data.uploadAddress.fileName, imageUri)
            }
        }
    }

    private fun onSave(result: ResultState<*>) {
        // The popup follows the save request: it is shown while loading and dismissed in any other
        // state.
        if (result.isLoading) {
            LoadingPopup.show(this)
        } else {
            LoadingPopup.dismiss()
        }
        if (result.error != null) {
            var message: String? = null
            // HTTP errors get a fixed message, and 401 gets its own text; other errors show their
            // own message. If the message is empty, nothing is shown and the screen stays open.
            if (result.error is HttpException) {
                message = "network failure"
                if ((result.error as HttpException).code() == 401) {
                    message = "username or password failure."
                }
            } else {
                message = result.error?.message
            }
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                return
            }
        } else if (result.status == ResultState.Status.SUCCESS) {
            Toast.makeText(this, getString(R.string.changeSuccess), Toast.LENGTH_SHORT).show()
            val intent: Intent = Intent()
            intent.putExtra(KEY, true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * release is false for save and true for publish. The text and the current image URL are sent
     * as they are, so a null URL means no cover.
     */
    private fun save(release: Boolean) {
        val data = this.data
        // Without an entry the id is 0; otherwise the entry's own id is sent as is
        val id: Int = if (data == null) 0 else data.id
        mViewModel.saveSayHiIntro(id, mViewBinding.etIntroduce.getText().toString(), currentUploadImageUrl, release)
    }

    companion object {
        const val KEY: String = "key"
        const val KEY_DATA: String = "data"

        /** Static forms of the click lambdas of initView (PushEditActivityAction). */
        @JvmStatic fun openImagePicker(a: ImMessagePushEditActivity): Any =
            a.imagePicker.launch(false, 1024, 1024) { uri -> a.onImagePicked(uri) }
        @JvmStatic fun onSaveClick(a: ImMessagePushEditActivity): Any = a.onSaveClick()
        @JvmStatic fun onPublishClick(a: ImMessagePushEditActivity): Any = a.onPublishClick()
        @JvmStatic fun onImageRemoved(a: ImMessagePushEditActivity): Any = a.onImageRemoved()
    }
}
