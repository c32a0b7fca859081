package tv.velnelin.live.live.ui.activity

import tv.velnelin.live.live.ui.view.ImageUploadHelper
import tv.velnelin.live.live.ui.view.ViewMarkerExtra

/** Listener a photo card of the host application form is given: asks for a pick or a removal. */
interface PhotoUploadListener : ViewMarkerExtra {
    fun onPhotoUploadRequested(photoType: ImageUploadHelper.PhotoType)

    fun onPhotoRemovalRequested(photoType: ImageUploadHelper.PhotoType)
}
