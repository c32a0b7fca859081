/*
 * Dialog that shares the current live room: it reads a cover URL and invite data from its
 * arguments, asks ShareViewModel for share info in lazyInit, and sends each button tap either to
 * shareTo or to the Instagram cover share. The share info stream is observed only to toast errors,
 * and shareTo reads its latest value directly when a button is tapped. Every tap except the
 * clipboard one first calls shareSuccess. The dialog closes itself once shareResult reports a
 * state that is no longer loading.
 */
package com.zalrerex.share.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind
import com.zalrerex.share.databinding.ShareFragmentLiveShareDialogBinding
import com.zalrerex.share.ui.vm.ShareViewModel
import app.share.SocialShareHelper
import app.share.model.ShareInfo
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel

/**
 * 直播分享浮层
 */
class LiveShareDialogFragment : Hilt_LiveShareDialogFragment() {
    private val mViewBinding: ShareFragmentLiveShareDialogBinding by viewbind()
    private val mViewModel: ShareViewModel by viewModels()
    /**
     * Scoped to the host activity, so its loadingFlag and selectedIndex are the same instance the
     * activity's other screens use.
     */
    private val liveDataSharedViewModel: AdminPermissionViewModel by activityViewModels()

    /**
     * Null when the argument was absent; the poster button then does nothing.
     */
    private var mConverUrl: String? = null//分享的封面url
    private var mInviteFrom = "live"//邀请的点,直播/点播
    private var mRoomId:Int ?=null
    private var mInviteType: Int=1
    /**
     * shareSuccess runs before shareTo, so the success notice goes out even when shareTo returns
     * early because no share data has loaded.
     */
    private fun onShareClickFirst(view: View) {
        shareSuccess()
        shareTo(0)
    }

    private fun onShareClickSecond(view: View) {
        shareSuccess()
        shareTo(ShareViewModel.TARGET_ALL)
    }

    /**
     * The early returns keep requireActivity below from throwing once the fragment is detached.
     */
    private fun onPosterShareClick(view: View) {
        if (activity == null) return
        val coverUrl = mConverUrl ?: return
        shareSuccess()
        mViewModel.shareCoverToInstagram(requireActivity(), coverUrl) {}
    }

    private fun onShareClickFifth(view: View) {
        shareSuccess()
        shareTo(SocialShareHelper.TARGET_WHATSAPP)
    }

    /**
     * The clipboard copy skips shareSuccess, so it never sends the success notice.
     */
    private fun onShareClickSixth(view: View) {
        shareTo(SocialShareHelper.TARGET_CLIPBOARD)
    }

    private fun initView() {
        mViewBinding.shareContent.root.requestWindowInsets()
        mViewBinding.shareContent.extraEntry.hide()
        mViewBinding.shareContent.btnShareText.setOnClickListener(::onShareClickFirst)
        mViewBinding.shareContent.btnShareAll.setOnClickListener(::onShareClickSecond)
        mViewBinding.shareContent.btnSharePoster.setOnClickListener(::onPosterShareClick)
        mViewBinding.shareContent.btnShareWhatsapp.setOnClickListener(::onShareClickFifth)
        mViewBinding.shareContent.btnShareClipboard.setOnClickListener(::onShareClickSixth)
    }

    /**
     * Both observers are bound to the fragment's lifecycle. shareResult closes the dialog on any
     * finished share, whether it succeeded or failed.
     */
    private fun initViewModel() {
        //分享内容监听
        mViewModel.shareInfo.observeData(this, ::onShareInfoState)
        //分享结果监听。
        mViewModel.shareResult.observe(this) { state ->
            if (!state.loading) {
                //分享结束后关闭浮层
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Only errors are handled here. An HttpException or UnknownHostException shows "network
     * failure", and any other error shows its own message.
     */
    private fun onShareInfoState(state: ResultState<ShareInfo>) {
        state.error?.let {
            val msg = if (it is HttpException || it is UnknownHostException) {
                "network failure"
            } else {
                it.message
            }
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * 调用分享成功
     */
    private fun shareSuccess() {
        // "== true" treats a null flag as false, so the notice is sent only when the flag is
        // explicitly set.
        if (liveDataSharedViewModel.loadingFlag.value == true) {
            mViewModel.notifyShareSuccess()
        }
    }

    /**
     * 点击分享
     */
    private fun shareTo(type: Int) {
        // If nothing has loaded yet, or the loaded state carries no data, the tap silently does
        // nothing.
        val state = mViewModel.shareInfo.value ?: return
        //分享内容
        val shareData = state.data ?: return
        val requireActivity = requireActivity()
        mViewModel.imageLoaderLazy.value.shareContent(
            requireActivity,
            type,
            shareData.title,
            shareData.shareUrlV3,
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mConverUrl = it.getString(ARG_COVER_URL)
            mInviteFrom = it.getString(ARG_FROM, "live")
            // getInt returns 0 when the key is missing, so mRoomId becomes 0 rather than staying
            // null.
            mRoomId=it.getInt(ARG_ROOM_ID)
            mInviteType=it.getInt(ARG_TYPE,0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initView()
        initViewModel()
        return mViewBinding.root
    }



    override fun onStart() {
        super.onStart()
        // Dialog attributes are set in onStart because the dialog's window exists by then; a
        // dimAmount of 0 removes the background dimming.
        dialog?.window?.run {
            attributes = attributes.apply {
                dimAmount = 0f
            }
        }
    }

    override fun lazyInit() {
        // Passes a fixed "live" and 0 together with the activity's current selectedIndex.
        mViewModel.loadShareInfo("live", 0,liveDataSharedViewModel.selectedIndex.value)
    }

    companion object {
        private const val ARG_COVER_URL = "cover_url"
        private const val ARG_FROM = "from"
        private const val ARG_TYPE="invite_type"
        private const val  ARG_ROOM_ID="roomId"

        /**
         * A null coverUrl, from or roomId leaves its key out, so onCreate falls back to null,
         * "live" and 0. inviteType is always written.
         */
        @JvmStatic
        fun newInstance(
            coverUrl: String?,
            from: String?,
            roomId: Int?,
            inviteType:Int
        ) = LiveShareDialogFragment().apply {
            arguments = Bundle().apply {
                coverUrl?.let {
                    putString(ARG_COVER_URL, coverUrl)
                }
                from?.let {
                    putString(ARG_FROM, from)
                }
                roomId?.let {
                    putInt(ARG_ROOM_ID, roomId)
                }
                putInt(ARG_TYPE, inviteType)
            }
        }
    }

}
