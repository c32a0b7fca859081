package app.camera.flash

import androidx.camera.core.V_2
import androidx.camera.core.W_2
import androidx.camera.core.g0_2

class ScreenFlashWrapper(private val delegate: V_2?) :
    V_2 {
    private val lock = Any()
    private var screenFlashListener: W_2? = null
    private var flashActive = false

    override fun a(expirationTime: Long, screenFlashListener: W_2) {
        synchronized(lock) {
            flashActive = true
            this.screenFlashListener = screenFlashListener
        }
        // The delegate is called outside the lock; with no delegate, the listener is completed at
        // once.
        delegate?.a(
            expirationTime, ScreenFlashCallback(this)
        )
            ?: run {
                g0_2.b("ScreenFlashWrapper")
                notifyFlashCompleted()
            }
    }

    fun stopScreenFlash() {
        synchronized(lock) {
            if (flashActive) {
                delegate?.clear( ) ?: g0_2.b("ScreenFlashWrapper")
            } else {
                g0_2.g("ScreenFlashWrapper")
            }
            // Reset whether or not a delegate exists.
            flashActive = false
        }
    }

    fun notifyFlashCompleted() {
        synchronized(lock) {
            screenFlashListener?.let {
                it.onCompleted()
            }
            // Cleared after the call, so each listener completes at most once.
            screenFlashListener = null
        }
    }

    override fun clear( ) {
        stopScreenFlash( )
    }

    companion object
}
