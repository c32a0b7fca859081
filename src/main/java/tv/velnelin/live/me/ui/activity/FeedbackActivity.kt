/*
 * Screen for sending feedback: a description, a second text field and a grid of uploaded pictures.
 * Each picture goes through three asynchronous steps: picking it stores its Uri and asks
 * UploadViewModel for upload credentials; credentials arriving on liveCoverUrl start an
 * OssUploader; a successful upload calls fileUploadCallback, whose result on avatarUrl adds or
 * replaces the picture's URL in the adapter. The fields imageUri and requestUploadImageId carry
 * the picked file and its target slot between these steps, so only one picture can be in flight at
 * a time. Submitting sends both texts plus the adapter's URLs to FeedbackViewModel, and a
 * successful result closes the screen.
 */
package tv.velnelin.live.me.ui.activity

import app.live.ui.BackgroundAdapter
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import app.recycler.decor.GridSpacingItemDecoration
import tv.velnelin.live.base.ktx.contextDpToPx
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ui.widget.FullyGridLayoutManager
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.ImageCropHelper
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ImageUploadInfo
import tv.velnelin.live.common.bean.UploadCallback
import tv.velnelin.live.common.bean.UserProfile
import tv.velnelin.live.common.ui.vm.UploadViewModel
import tv.velnelin.live.common.utils.UploadCallback2
import tv.velnelin.live.common.utils.OssUploader
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityFeedbackBinding
import tv.velnelin.live.me.ui.vm.FeedbackViewModel
import android.view.View

@AndroidEntryPoint
class FeedbackActivity :
    Hilt_FeedbackActivity<MeActivityFeedbackBinding, FeedbackViewModel>() {

    override val mViewModel: FeedbackViewModel by viewModels()

    /**
     * Uri of the last picked image. It is read later in onNewUploadImage, after the credentials
     * arrive.
     */
    internal var imageUri: Uri? = null
    internal var uploadImageAdapter: BackgroundAdapter? = null
    /**
     * Slot the next uploaded picture fills. Null or the current list size means append; a smaller
     * index means replace that item.
     */
    var requestUploadImageId: Int? = null
    internal lateinit var imagePicker: ImageCropHelper

    override val mViewBinding: MeActivityFeedbackBinding by viewbind()

    /**
     * 通用图片上传
     */
    val mUploadViewModel: UploadViewModel by viewModels()
    /**
     * Used only to build the remaining-characters counter; the input length itself is not limited
     * here.
     */
    private val DESCRIPTION_MAX_NUM = 1000

    override fun initParam() {}

    override fun initView() {
        imagePicker = ImageCropHelper(this)

        // 初始化 RecyclerView
        mViewBinding.resultList.layoutManager = FullyGridLayoutManager()
        // Spacing of 8dp between grid cells, converted to pixels for the list's context.
        mViewBinding.resultList.addItemDecoration(
            GridSpacingItemDecoration(
                contextDpToPx(8f, mViewBinding.resultList),
                4,
                0,
                false
            )
        )

        uploadImageAdapter = BackgroundAdapter("feed_back").apply {
            // 设置点击监听
            onAddClick = {
                requestUploadImageId = requestUploadImageId ?: uploadImageAdapter?.backgrounds?.size
                imagePicker.launch(enableCrop = false, max_w = 1024, max_h = 1024) {
                    imageUri = it
                    // The same id is sent again in onNewUploadImage's callback request, so both
                    // server calls refer to the same slot.
                    mUploadViewModel.uploadImage(4, requestUploadImageId ?: 0)
                    // The popup stays up through the credential and upload steps and is dismissed
                    // in the error branches or in onNewUploadCallback.
                    LoadingPopup.show(this@FeedbackActivity)
                }
            }
            // A long press only marks the position; the next picture picked through onAddClick
            // then replaces that item.
            onItemLongClick = { view, position ->
                requestUploadImageId = position
            }
        }
        mViewBinding.resultList.adapter = uploadImageAdapter

        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        mViewBinding.searchButton.setOnClickListener {
            val source = mViewBinding.keywordInput.text.toString()
            val target = mViewBinding.searchInput.text.toString()
            // Each background's url is collected in adapter order; an empty list is sent when the
            // adapter is null.
            val originUrls = uploadImageAdapter?.backgrounds
            var arr: ArrayList<String> = ArrayList()
            originUrls?.let {
                it.forEach {
                    arr.add(it.url!!)
                }
            }
            mViewModel.feedback(source, target, arr)
        }

        // Initial picture counter. The span colours only the first character, which is the count.
        val spanString = SpannableString("0/4")
        spanString.setSpan(
            ForegroundColorSpan(Color.parseColor("#1B1724")),
            0,
            1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mViewBinding.subtitleText.text = spanString

        mViewBinding.keywordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the remaining characters, for example 30 typed characters give "970/1000".
                mViewBinding.titleText.text =
                    "${DESCRIPTION_MAX_NUM - (s?.length ?: 0)}/${DESCRIPTION_MAX_NUM}"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initData() {}

    override fun initViewModelObservable() {
        //获取uploadInfo
        observeData(mUploadViewModel.liveCoverUrl, this) {
            // Credentials for uploading the picked image arrive on this stream.
            onNewUploadImage(it as ResultState<*>)
        }

        //上传callback
        observeData(mUploadViewModel.avatarUrl, this) {
            // The result of the post-upload callback arrives here with the final image URL.
            onNewUploadCallback(it as ResultState<*>)
        }

        observeData(mViewModel.feedbackState, this) {
            onFeedback( it)
        }
    }

    private fun onFeedback(result: ResultState<*>) {
        // The popup follows the request's loading flag, so it hides again on both error and
        // success.
        if (result.loading) {
            LoadingPopup.show(this@FeedbackActivity)
        } else {
            LoadingPopup.dismissDelayed()
        }

        result.error?.let {
            Toast.makeText(this@FeedbackActivity, it.message, Toast.LENGTH_SHORT).show()
            return
        }

        // A success toast is shown and the screen closes only when the result carries data.
        if (result?.data != null) {
            Toast.makeText(
                this@FeedbackActivity,
                R.string.get_verify,
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }

    private fun onNewUploadCallback(result: ResultState<*>) {
        // Ends the loading popup opened when the image was picked, whatever the outcome.
        LoadingPopup.dismissDelayed()
        result.error?.let {
            Toast.makeText(this@FeedbackActivity, it.message, Toast.LENGTH_SHORT).show()
            return
        }
        result?.data?.let {
            val response = it as UploadCallback
            uploadImageAdapter?.let { adapter ->
                val oldSize = adapter.backgrounds.size
                // Append when no slot was chosen or the chosen slot is just past the end. Example:
                // oldSize 3 and id 3 appends; id 1 replaces item 1; an id outside 0 until size is
                // ignored.
                if (requestUploadImageId == null || oldSize == requestUploadImageId) {
                    val background =
                        UserProfile.Background(0).apply { url = (response as UploadCallback).url }
                    adapter.addBackground(background)
                } else {
                    requestUploadImageId?.let {
                        val background =
                            UserProfile.Background(0).apply { url = (response as UploadCallback).url }
                        if (it >= 0 && it < adapter.backgrounds.size) {
                            adapter.backgrounds[it] = background
                            adapter.notifyItemChanged(it)
                        }
                    }
                }

                // Rebuilds the counter from the adapter's real size and its maxCount, for example
                // "2/4".
                val spanString = SpannableString("${adapter.backgrounds.size}/${adapter.maxCount}")
                spanString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1B1724")),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mViewBinding.subtitleText.text = spanString
            }
            // Cleared only after a successful callback, so the next pick appends unless another
            // long press sets a slot.
            requestUploadImageId = null
        }
    }

    private fun onNewUploadImage(result: ResultState<*>) {
        // Loading states are skipped because the popup is already showing from the pick.
        if (result.loading) {
            return
        }
        result.error?.let {
            LoadingPopup.dismissDelayed()
            Toast.makeText(this@FeedbackActivity, it.message, Toast.LENGTH_SHORT).show()
            return
        }
        result.data?.let {
            it as ImageUploadInfo
            val uploadAuth = it.uploadAuth
            val accessKeyId = uploadAuth?.accessKeyId
            val accessKeySecret = uploadAuth?.accessKeySecret
            val uploadAddress = it.uploadAddress
            val endpoint = uploadAddress?.endPoint
            val bucket = uploadAddress?.bucket
            val token = uploadAuth?.securityToken
            uploadAuth?.expiration
            // The client is built from the temporary credentials and the target bucket that the
            // server returned.
            var uploader =
                OssUploader(this@FeedbackActivity, accessKeyId, accessKeySecret, endpoint, bucket, token)
            uploader.initClient()
            // Without a picked file nothing is uploaded, and the popup is closed here.
            if (imageUri == null) {
                LoadingPopup.dismissDelayed()
                Toast.makeText(
                    this@FeedbackActivity,
                    getString(R.string.feedback_url_empty),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            uploader.callback = object : UploadCallback2 {
                override fun onUploadFailure() {
                    // The failure path switches to the UI thread before touching the popup and the
                    // Toast.
                    runOnUiThread {
                        LoadingPopup.dismissDelayed()
                        Toast.makeText(this@FeedbackActivity, getString(R.string.native_upload_pic_error), Toast.LENGTH_SHORT).show()
                    }
                }

                // The endpoint, bucket, region, file name and signature from the same credentials
                // are passed back to the server, together with the slot id.
                override fun onUploadSuccess() {
                    //上传到oss成功之后，上传callback
                    mUploadViewModel.fileUploadCallback(
                        4, requestUploadImageId ?: 0, uploadAddress.endPoint, uploadAddress.bucket,
                        uploadAddress.region, uploadAddress.fileName, uploadAddress.signature
                    )
                }
            }
            // The object key is the server-provided file name.
            uploader.upload(uploadAddress?.fileName, imageUri!!)
        }
    }

    companion object {
        /**
         * Static handlers that repeat the toolbar's close action and the submit button's logic for
         * a given activity.
         */
        @JvmStatic fun onSecondaryClick(activity: FeedbackActivity, view: View) = activity.finish()
        @JvmStatic fun onPrimaryClick(activity: FeedbackActivity, view: View) {
            val source = activity.mViewBinding.keywordInput.text.toString()
            val target = activity.mViewBinding.searchInput.text.toString()
            val arr: ArrayList<String> = ArrayList()
            // Gathers the adapter's URLs in order, the same way the submit button's click listener
            // does.
            activity.uploadImageAdapter?.backgrounds?.forEach { arr.add(it.url!!) }
            activity.mViewModel.feedback(source, target, arr)
        }
    }
}
