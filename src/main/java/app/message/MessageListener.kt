package app.message

/**
 * Receives the server's socket messages that [MessageCenter] routes to it. [type] is the message
 * type the listener registered for; [data] is the message body (a JSONObject whose "args" object
 * holds the fields).
 */
interface MessageListener {
    fun onMessage(type: Int, data: Any?)
}
