package tv.velnelin.live.live.ui.view

import android.net.Uri
import tv.velnelin.live.base.utils.ImageCropHelper
import tv.velnelin.live.common.ui.vm.UploadViewModel
import tv.velnelin.live.live.ui.activity.HostOnboardingActivity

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
}
