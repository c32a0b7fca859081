package com.zalrerex.share.ui.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import coil.j_2
import coil.request.ImageRequest
import com.zalrerex.share.repo.ShareRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.share.SocialShareHelper
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData

/**
 * State is exposed through shareInfo and shareResult, and results are posted from coroutines in
 * viewModelScope.
 */
class ShareViewModel @Inject constructor(
    val mRepo: ShareRepository
) : BaseViewModel() {

    companion object {
        val defaultShareType = SocialShareHelper.TARGET_OTHER
        val defaultShareScene = SocialShareHelper.TARGET_CLIPBOARD
        val defaultShareFlags = SocialShareHelper.TARGET_INSTAGRAM
        val defaultShareMode = SocialShareHelper.TARGET_WHATSAPP
    }

    /**
     * Holds a loading state until fetchShareInfo reports its result.
     */
    val shareInfo = ValueTrackingLiveData<ResultState<Any>>()
    val shareResult = ValueTrackingLiveData<ResultState<Any>>()

    val imageLoaderLazy = lazy(j_2(2))

    // Posts the loading state first, then fetches the share info in viewModelScope
    fun loadShareInfo(
        userId: String, shareType: Int, scene: Int?
    ) {
        // Posted before launching, so observers see loading before any result can arrive.
        shareInfo.postValue(ResultState.loading())
        viewModelScope.launch {
            fetchShareInfo(
                userId, shareType, scene, onResult = {
                    shareInfo.postValue(it)
                })
        }
    }

    fun shareCoverToInstagram(
        activity: FragmentActivity, coverUrl: String, imageLoader: j_2
    ) {
        // With hardware bitmaps disallowed, Coil returns a software bitmap whose pixels can be
        // read for sharing.
        val request = ImageRequest.Builder(activity).data(coverUrl).allowHardware(false).build()
        // Runs on Main because the request uses activity.
        viewModelScope.launch(Dispatchers.Main) {
            shareCoverToInstagramRequest(activity, request, imageLoader)
        }
    }

    fun notifyShareSuccess() {
        // Runs on IO, so shareSuccessAction must not touch views.
        viewModelScope.launch(Dispatchers.IO) {
            shareSuccessAction(this@ShareViewModel)
        }
    }

}
