package im

import app.message.MessageCenter

/**
 * The room side of the message socket as the live screens see it: whether the socket is set up
 * and signed in, and leaving a live room, which puts the socket back in the user's own IM room.
 */
class ImManager private constructor() {

    val isInitialized: Boolean
        get() = MessageCenter.getInstance().let { it.initialized || it.started }

    fun isLoggedIn(): Boolean = MessageCenter.getInstance().isAuthenticated()

    /** Leaves the live room for the given room (the user's own IM room). */
    fun quitRoom(roomId: Int) {
        MessageCenter.getInstance().joinRoom(roomId)
    }

    companion object {
        private val instance = ImManager()

        @JvmStatic
        fun getInstance(): ImManager = instance
    }
}
