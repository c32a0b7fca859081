/*
 * Holds the share screen's state, publishing share info and share results through two
 * ValueTrackingLiveData fields. Work runs in viewModelScope, so it is cancelled when the ViewModel
 * is cleared. Helper objects are created lazily on first use.
 */
package com.zalrerex.share.ui.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import coil.request.ImageRequest
import app.share.model.ShareInfo
import com.zalrerex.share.ShareComposer
import com.zalrerex.share.repo.ShareRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.share.SocialShareHelper
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData

class ShareViewModel @Inject constructor(
    val mRepo: ShareRepository
) : BaseViewModel() {

    companion object {
        /**
         * TARGET_TWITTER and TARGET_ALL both map to TARGET_OTHER, so those two constants are equal
         * and cannot be told apart by value.
         */
        val TARGET_FACEBOOK = SocialShareHelper.TARGET_FACEBOOK
        val TARGET_TWITTER = SocialShareHelper.TARGET_OTHER
        val TARGET_ALL = SocialShareHelper.TARGET_OTHER
        val TARGET_CLIPBOARD = SocialShareHelper.TARGET_CLIPBOARD
        val TARGET_SHAREIMG = SocialShareHelper.TARGET_INSTAGRAM
        val TARGET_WHATSAPP = SocialShareHelper.TARGET_WHATSAPP
    }

    val shareInfo = ValueTrackingLiveData<ResultState<ShareInfo>>()
    val shareResult = ValueTrackingLiveData<ResultState<Any?>>()

    /**
     * This is a Lazy object rather than a delegated property, so callers read it through value,
     * and the helper is built on that first read.
     */
    val imageLoaderLazy = lazy { SocialShareHelper() }

    /**
     * Shares the poster image (Instagram).
     */
    val shareRouter by lazy { ShareComposer() }

    // Posts the loading state first, then fetches the share info in viewModelScope
    fun loadShareInfo(
        userId: String, shareType: Int, scene: Int?
    ) {
        shareInfo.postValue(ResultState.loading())
        viewModelScope.launch {
            getShareInfo(userId, shareType, scene)
        }
    }

    fun shareCoverToInstagram(
        activity: FragmentActivity, coverUrl: String, callback: () -> Unit
    ) {
        // Hardware bitmaps are disabled so the loaded image stays a software bitmap whose pixels
        // can be read or copied.
        val request = ImageRequest.Builder(activity).data(coverUrl).allowHardware(false).build()
        viewModelScope.launch(Dispatchers.Main) {
            shareCoverToInstagram(activity, request, callback)
        }
    }

    fun notifyShareSuccess() {
        // This runs on the IO dispatcher, whereas the cover share runs on Main.
        viewModelScope.launch(Dispatchers.IO) {
            shareSuccess()
        }
    }

}
