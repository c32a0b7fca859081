package tv.velnelin.live.base.ui.widget

/** Receives the code a verification code input completes with; the code may be null. */
interface ResultCallback {
    fun onCodeReceived(code: String?)
}
