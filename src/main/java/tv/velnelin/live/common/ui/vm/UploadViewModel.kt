/*
 * Asks ImageUploadInfoUseCase for upload credentials for avatars and cover images, passing the
 * current value of AppState.liveResult, and posts each reply as a ResultState into the LiveData
 * the screen observes. When liveResult holds null the request is skipped and nothing is posted.
 * After the file itself is uploaded, fileUploadCallback reports it to the repository and posts the
 * reply to avatarUrl.
 */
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
import tv.velnelin.live.common.repo.toResultState

class UploadViewModel @Inject constructor(private val mRepo: ImageUploadInfoUseCase, mUserInfoReposition: UserSocialInfoRepository ) : BaseViewModel() {

    val uploadResult =  MutableLiveData<Any?>()

    fun uploadAvatar() {
        viewModelScope.launch(Dispatchers.IO) {
            // The value is read once, inside the IO coroutine, at the moment the coroutine runs.
            AppState.liveResult.value?.let {
                uploadResult.postValue(mRepo.getImageUploadInfo("head_img", it).toResultState())
            }
        }
    }

    val avatarUrl =  MutableLiveData<Any?>()

    fun uploadImage(coverType: Int,bizId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            AppState.liveResult.value?.let {
                // Screens read the credentials from liveCoverUrl (feedback, agency, host onboarding)
                // or imageUrl (profile edit); each observes one of the two.
                val credentials = mRepo.getImageUploadInfo("cover_img",
                    it, coverType, bizId).toResultState()
                // Both holders receive the same ResultState object.
                liveCoverUrl.postValue(credentials)
                imageUrl.postValue(credentials)
            }
        }
    }

    val liveCoverUrl =  MutableLiveData<Any?>()

    fun uploadLiveCover() {
        viewModelScope.launch(Dispatchers.IO) {
            AppState.liveResult.value?.let {
                // Same request as uploadImage(1, null); the go-live page reads imageUrl.
                imageUrl.postValue(mRepo.getImageUploadInfo("cover_img",
                    it, 1, null).toResultState())
            }
        }
    }

    val sayHiCoverUrl =  MutableLiveData<Any?>()

    fun uploadSayHiCover() {
        viewModelScope.launch(Dispatchers.IO) {
            AppState.liveResult.value?.let {
                // The same cover_img request with coverType 2 instead of 1, posted to its own
                // holder.
                sayHiCoverUrl.postValue(mRepo.getImageUploadInfo("cover_img",
                    it, 2, null).toResultState())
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
        // Unlike the credential calls, this does not depend on AppState.liveResult.
        viewModelScope.launch(Dispatchers.IO) {
            // Every screen reads the stored picture's reply from avatarUrl.
            avatarUrl.postValue(mRepo.postFileUploadCallback(
                coverType,
                bizId,
                endPoint,
                bucket,
                region,
                fileName,
                signature
            ).toResultState())
        }
    }

    val uploadConfig =  MutableLiveData<Any?>()
    /**
     * This is the AppState LiveData itself, so observers follow its later changes.
     */
    val uploadPolicy = AppState.liveResult

    init {
        // Only a snapshot of liveStatus at construction, delivered later through postValue; later
        // changes to liveStatus do not reach uploadConfig.
        uploadConfig.postValue(AppState.liveStatus.value)
    }
}
