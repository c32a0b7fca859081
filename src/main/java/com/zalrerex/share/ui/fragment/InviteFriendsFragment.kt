/*
 * Shows a sharing/invite screen that loads share info through ShareViewModel, draws its QR code
 * and sends button taps to link sharing, image sharing or saving to the gallery. onCreate reads
 * the invite type from the arguments, onCreateView inflates the binding, onViewCreated wires the
 * clicks and observes shareInfo, and lazyInit starts the load. Link-sharing taps only act once
 * shareInfo holds data. Every successful share path logs a Firebase SHARE event first and then
 * closes with dismissAllowingStateLoss.
 */
package com.zalrerex.share.ui.fragment

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalrerex.share.R
import com.zalrerex.share.ui.vm.ShareViewModel
import com.tencent.qcloud.tuicore.util.FileUtil
import databinding.InviteFriendsBinding
import retrofit2.HttpException
import app.share.model.ShareInfo
import app.share.SocialShareHelper
import tv.velnelin.live.base.ktx.LifecycleActivityResultLauncher
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.saveToGallery
import tv.velnelin.live.base.utils.BitmapUtils
import tv.velnelin.live.common.ResultState
import java.net.UnknownHostException

class InviteFriendsFragment : Hilt_InviteFriendsFragment() {

    companion object {
        private const val ARG_TYPE = "invite_type"

        @JvmStatic
        fun newInstance(inviteType: Int): InviteFriendsFragment {
            val fragment = InviteFriendsFragment()
            val bundle = Bundle().apply {
                putInt(ARG_TYPE, inviteType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Assigned in onCreateView; initView, onShareInfoState and saveBitmap2Gallery read it, so
     * calling them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: InviteFriendsBinding

    private val mViewModel: ShareViewModel by viewModels()

    //1.分享 2.邀请
    private var mInviteType = 1

    /**
     * Used only on devices below Android Q, by requestSaveImagePermission, to ask for the storage
     * permissions before saving.
     */
    private val saveImageLauncherCompat =
        LifecycleActivityResultLauncher(
            this,
            ActivityResultContracts.RequestMultiplePermissions(),
            this
        )

    private fun initView() {
        // Only type 2 replaces the title; any other type keeps the title set in the layout.
        if (mInviteType == 2) {
            mViewBinding.tvTitle.setText(R.string.invite_friends)
        }

        mViewBinding.layoutShare.ivFacebook.setOnClickListener { onFacebookClick(it) }
        mViewBinding.layoutShare.ivTwitter.setOnClickListener { onTwitterClick(it) }
        mViewBinding.layoutShare.ivSave.setOnClickListener { onSaveClick(it) }
        // The WhatsApp icon goes through onInstagramClick, whose body shares to
        // SocialShareHelper.TARGET_WHATSAPP.
        mViewBinding.layoutShare.ivWhatsApp.setOnClickListener { onInstagramClick(it) }
        mViewBinding.layoutShare.ivClose.setOnClickListener { onCloseClick(it) }
        mViewBinding.layoutShare.ivShareImage.setOnClickListener { onShareImageClick(it) }
        mViewBinding.tvCopyLink.setOnClickListener { onTwitterOptionClick(it) }
    }

    private fun onFacebookClick(view: View) {
        shareTo(ShareViewModel.TARGET_FACEBOOK)
    }
    private fun onTwitterClick(view: View) {
        shareTo(ShareViewModel.TARGET_TWITTER)

    }

    private fun onShareImageClick(view: View) {
        // Renders the visible share card to a bitmap and writes it as share.jpg under filesDir. A
        // null path shows the failure toast. Otherwise the file URI is shared with a null title
        // and URL, and the target is logged under the "InStagram" label.
        val bitmap = BitmapUtils.captureView(mViewBinding.clShareContent)
        val url = BitmapUtils.saveBitmap(requireContext(),bitmap,requireContext().filesDir.toString(),"share.jpg")
        if (url != null) {
            val uri = FileUtil.getUriFromPath(url)
            val shareTarget = ShareViewModel.TARGET_SHAREIMG
            shareAnalytics(shareTarget)
            mViewModel.imageLoaderLazy.value.shareContent(
                requireActivity(),
                shareTarget,
                null,
                null,
                uri
            )
            dismissAllowingStateLoss()
            return
        }
        Toast.makeText(requireContext(),"Sharing failed",Toast.LENGTH_SHORT).show()
    }
    private fun onInstagramClick(view: View) {
        shareTo(SocialShareHelper.TARGET_WHATSAPP)
    }
    private fun onTwitterOptionClick(view: View) {
        shareTo(SocialShareHelper.TARGET_CLIPBOARD)
    }
    private fun onSaveClick(view: View) {
        if (isAdded) {
            requestSaveImagePermission()
        } else {
            Toast.makeText(context, "save failed", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun initViewModel() {
        mViewModel.shareInfo.observeData(this, ::onShareInfoState)
    }

    private fun onShareInfoState(state: ResultState<ShareInfo>) {
        // Returns early when detached. If the state holds an error, it wins and any data is
        // ignored: HttpException and UnknownHostException show "network failure", and other errors
        // show their own message.
        val context = context ?: return
        state.error?.let {
            val errorInfo = if (it is HttpException || it is UnknownHostException) {
                "network failure"
            } else {
                it.message
            }
            Toast.makeText(context, errorInfo, Toast.LENGTH_SHORT).show()
            return
        }
        state.data?.let {
            it.qrcodeBase64?.let { resourceStr ->
                val bitmap = try {
                    val decodeBytes = android.util.Base64.decode(resourceStr, android.util.Base64.DEFAULT)
                    BitmapFactory.decodeByteArray(decodeBytes, 0, decodeBytes.size)
                } catch (e: Exception) {
                    null
                }

                bitmap?.also {
                    mViewBinding.ivQrCode.setImageBitmap(it)
                }
            }
        }

    }

    /**
     * 请求保存图片权限
     */
    private fun requestSaveImagePermission() {
        // From Android Q on, the image is saved without asking for storage permissions. On older
        // versions the save runs from the launcher callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmap2Gallery()
        } else {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            saveImageLauncherCompat.launch(permissions) {
                saveBitmap2Gallery()
            }
        }
    }

    internal fun saveBitmap2Gallery() {
        val context = context ?: return
        val bitmap = BitmapUtils.captureView(mViewBinding.clShareContent)
        // The file name is the current epoch milliseconds plus ".jpg", so each save gets a new
        // name.
        val fileUri = bitmap.saveToGallery(
            requireContext(),
            System.currentTimeMillis().toString() + ".jpg"
        )
        if (fileUri != null) {
            Toast.makeText(context, "save success", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "save failed", Toast.LENGTH_SHORT).show()
        }
        // The screen closes after both a successful and a failed save, but only while the fragment
        // is still added.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    private fun shareAnalytics(target: Int) {
        val context = context ?: return
        // A target that matches none of these branches returns before anything is logged.
        val platform = when (target) {
            ShareViewModel.TARGET_FACEBOOK -> "Facebook"
            ShareViewModel.TARGET_TWITTER -> "Twitter"
            ShareViewModel.TARGET_SHAREIMG -> "InStagram"
            ShareViewModel.TARGET_WHATSAPP -> "WhatsApp"
            ShareViewModel.TARGET_CLIPBOARD -> "Copy Link"
            else -> null
        } ?: return
        //分享
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val params = android.os.Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, platform)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, params)
    }

    private fun shareTo(target: Int) {
        // Before share info has loaded, or after a load error, the tap does nothing and the screen
        // stays open. Otherwise the title and shareUrlV3 are passed with no image URI.
        val data = mViewModel.shareInfo.value?.data ?: return
        shareAnalytics(target)
        mViewModel.imageLoaderLazy.value.shareContent(
            requireActivity(),
            target,
            data.title, data.shareUrlV3,
            null
        )
        dismissAllowingStateLoss()
    }

    override fun lazyInit() {
        // The result reaches the fragment through the shareInfo observer registered in
        // initViewModel.
        mViewModel.loadShareInfo("invite",mInviteType,null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The type falls back to 1 when the argument is missing.
            mInviteType = it.getInt(ARG_TYPE,1)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = InviteFriendsBinding.bind(
            LayoutInflater.from(requireContext())
                .inflate(R.layout.invite_friends, container, false)
        )
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // Runs after initView, so the binding already exists when the observer delivers a state.
        initViewModel()
    }
}
