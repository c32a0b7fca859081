package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import app.live.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.repo.ImageUploadInfoUseCase
import tv.velnelin.live.common.repo.UserSocialInfoRepository

class UploadViewModel @Inject constructor(private val mRepo: ImageUploadInfoUseCase, mUserInfoReposition: UserSocialInfoRepository ) : BaseViewModel() {

    val uploadResult =  MutableLiveData<Any?>()

    fun uploadAvatar() {
        viewModelScope.launch(Dispatchers.IO) {
            // Every upload here does nothing when AppState.liveResult has no value; nothing is
            // posted.
            AppState.liveResult.value?.let {
                // All upload kinds post to the one uploadResult, so the observer must track which
                // upload it asked for.
                uploadResult.postValue(mRepo.getImageUploadInfo("head_img", it))
            }
        }
    }

    val avatarUrl =  MutableLiveData<Any?>()

    fun uploadImage(coverType: Int,bizId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            AppState.liveResult.value?.let {
                uploadResult.postValue(mRepo.getImageUploadInfo("cover_img",
                    it, coverType, bizId))
            }
        }
    }

    val liveCoverUrl =  MutableLiveData<Any?>()

    fun uploadLiveCover() {
        viewModelScope.launch(Dispatchers.IO) {
            AppState.liveResult.value?.let {
                // Same request as uploadImage(1, null).
                uploadResult.postValue(mRepo.getImageUploadInfo("cover_img",
                    it, 1, null))
            }
        }
    }

    val sayHiCoverUrl =  MutableLiveData<Any?>()

    fun uploadSayHiCover() {
        viewModelScope.launch(Dispatchers.IO) {
            AppState.liveResult.value?.let {
                // Same request as uploadImage(2, null).
                uploadResult.postValue(mRepo.getImageUploadInfo("cover_img",
                    it, 2, null))
            }
        }
    }

    val imageUrl =  MutableLiveData<Any?>()

    fun fileUploadCallback(
        coverType: Int,
        bizId: Int?,
        endPoint: String,
        bucket: String,
        region: String,
        fileName: String,
        signature: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The callback result is not posted to any LiveData here.
            mRepo.postFileUploadCallback(
                coverType,
                bizId,
                endPoint,
                bucket,
                region,
                fileName,
                signature
            )
        }
    }

    val uploadConfig =  MutableLiveData<Any?>()
    /**
     * This is AppState.liveResult itself, so it shares that LiveData's value and observers.
     */
    val uploadPolicy = AppState.liveResult

    init {
        // postValue delivers later on the main thread, so uploadConfig.value can still be null
        // right after construction.
        uploadConfig.postValue(AppState.liveStatus.value)
    }
}
