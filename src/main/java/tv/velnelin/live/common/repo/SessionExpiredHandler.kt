package tv.velnelin.live.common.repo

import app.message.MessageCenter

/**
 * Ends a session the server no longer accepts (error 1001): the stored user is dropped and the
 * socket session is reset with its IM token, so the next screen that needs a login asks for it.
 */
object SessionExpiredHandler {
    @JvmStatic
    fun onSessionExpired() {
        UserSession.logout()
        MessageCenter.getInstance().reset(true)
    }
}
