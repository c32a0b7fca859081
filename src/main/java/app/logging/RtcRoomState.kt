package app.logging

/** Logging switch and sink that Logger2 reads; nothing is logged until both are set. */
object RtcRoomState {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var logger: Any? = null
}
