package app.camera.flash

import androidx.camera.core.ImageCapture.ScreenFlashListener

/** The listener ScreenFlashWrapper hands its delegate: completion goes back to the wrapper. */
class ScreenFlashCallback(private val wrapper: ScreenFlashWrapper) : ScreenFlashListener {
    override fun onCompleted() = wrapper.notifyFlashCompleted()
}
