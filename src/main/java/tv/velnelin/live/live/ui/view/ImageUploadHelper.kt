package tv.velnelin.live.live.ui.view

import android.net.Uri
import tv.velnelin.live.base.utils.ImageCropHelper
import tv.velnelin.live.common.ui.vm.UploadViewModel
import tv.velnelin.live.live.ui.activity.HostOnboardingActivity
import tv.velnelin.live.live.ui.fragment.FragmentCallbackDispatcher

class ImageUploadHelper(
    val activity: HostOnboardingActivity,
    lifecycleOwner: HostOnboardingActivity,
    val uploadViewModel: UploadViewModel
) {
    val helper = ImageCropHelper(activity)
    var photoUri: Uri? = null
    var photoCard: PhotoUploadCardView? = null

    /**
     * Both observers are tied to lifecycleOwner and stop receiving once it is destroyed. Kind 0
     * watches liveCoverUrl and kind 1 watches avatarUrl.
     */
    init {
        uploadViewModel.liveCoverUrl.observe(
            lifecycleOwner,
            UploadResultObserver(this, 0)
        )
        uploadViewModel.avatarUrl.observe(
            lifecycleOwner,
            UploadResultObserver(this, 1)
        )
    }

    /** The four photos of the host application form, in the order the form lists them. */
    enum class PhotoType { FIRST_ID, SECOND_ID, THIRD_ID, FOURTH_ID }

    /**
     * Opens the image picker for the card of photoType. The picked image is uploaded and its URL
     * goes to that card (see UploadResultObserver).
     */
    fun launchPhotoUpload(photoType: PhotoType) {
        val binding = activity.mViewBinding
        photoCard = when (photoType) {
            PhotoType.FIRST_ID -> binding.secondPhotoCard
            PhotoType.SECOND_ID -> binding.firstPhotoCard
            PhotoType.THIRD_ID -> binding.fourthPhotoCard
            PhotoType.FOURTH_ID -> binding.thirdPhotoCard
        }
        helper.launch(false, 1024, 1024, FragmentCallbackDispatcher(this, 0x09)::invoke)
    }
}
