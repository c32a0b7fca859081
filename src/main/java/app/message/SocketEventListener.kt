package app.message

/**
 * Told by [MessageCenter] when the socket connection drops, with the url and room in use.
 */
interface SocketEventListener {
    fun reportDisconnect(socketUrl: String?, roomId: Int?)
}
