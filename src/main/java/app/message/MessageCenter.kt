package app.message

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.camera.core.impl.g0_2
import com.zhangke.websocket.SimpleListener
import com.zhangke.websocket.WebSocketHandler
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import tv.velnelin.live.common.bean.User

/**
 * The app's WebSocket hub (a process-wide singleton). It holds the connection settings (url, token,
 * IM room), and routes each incoming message to the listeners registered for its type, on the main
 * thread.
 *
 * [connect] sets up the socket; its steps live in the g0_2 runnable (default branch): reuse a live
 * connection and only [relogin] when the token or room changed, otherwise reset [state], point the
 * socket manager at the new url, register [socketListener] and start it.
 */
class MessageCenter private constructor() {

    /** Listener interface callers name through the hub. */
    interface MessageListener : app.message.MessageListener

    /** Socket url of the current connection. */
    var url: String? = null

    /** IM token sent when logging in to the socket. */
    var token: String? = null

    /** IM room joined after login; Int.MIN_VALUE means none was set yet. */
    var roomId: Int = Int.MIN_VALUE

    /** Connection state: 0 idle, 1 connecting (or logging in again), 2 connected. */
    var state: Int = 0

    /** True once [connect] has set up the socket. */
    var started: Boolean = false

    /** True once the hub was started; read by Java callers as a field. */
    @JvmField
    var initialized: Boolean = false

    /** Told when the connection drops (e.g. the live room's disconnect report). */
    var connectReporter: SocketEventListener? = null

    /** Callbacks the socket manager calls; g0_2 registers it when connecting. */
    val socketListener: SocketEvents = SocketEvents()

    private val listeners = ConcurrentHashMap<Int, CopyOnWriteArrayList<app.message.MessageListener>>()

    private val mainHandler = Handler(Looper.getMainLooper())

    private var lastUser: User? = null
    private var lastApplication: Application? = null

    /**
     * Connects [user]'s IM session to [socketUrl] (or re-logs in on an existing connection). The
     * room is the user's IM room, or the one already joined when that is above 1.
     */
    fun connect(user: User, application: Application, socketUrl: String?) {
        lastUser = user
        lastApplication = application
        val urlRef = Ref.ObjectRef<String?>()
        urlRef.element = socketUrl
        g0_2(user, CONNECT, application, urlRef).run()
        initialized = true
    }

    /** Starts receiving messages of [type]; adding the same listener twice has no effect. */
    fun register(type: Int, listener: app.message.MessageListener) {
        val list = listeners.getOrPut(type) { CopyOnWriteArrayList() }
        list.addIfAbsent(listener)
    }

    fun unregister(type: Int, listener: app.message.MessageListener) {
        listeners[type]?.remove(listener)
    }

    /** Same as [register]. */
    fun add(type: Int, listener: app.message.MessageListener) = register(type, listener)

    /** Same as [unregister]. */
    fun remove(type: Int, listener: app.message.MessageListener) = unregister(type, listener)

    /** Same as [register]. */
    fun addListener(type: Int, listener: app.message.MessageListener) = register(type, listener)

    /** Same as [unregister]. */
    fun removeListener(type: Int, listener: app.message.MessageListener) = unregister(type, listener)

    /**
     * Delivers a message to every listener of [type], on the main thread. Listeners added or
     * removed meanwhile do not disturb the delivery.
     */
    fun dispatch(type: Int, data: Any?) {
        val list = listeners[type] ?: return
        if (list.isEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            for (listener in list) listener.onMessage(type, data)
        } else {
            mainHandler.post { for (listener in list) listener.onMessage(type, data) }
        }
    }

    fun isConnected(): Boolean = state == STATE_CONNECTED

    /** Connected and holding an IM token to log in with. */
    fun isAuthenticated(): Boolean = isConnected() && !token.isNullOrEmpty()

    /**
     * Switches to [roomId]. Once started, the connection steps run again for the last user, so the
     * socket restarts and logs in with the new room.
     */
    fun joinRoom(roomId: Int) {
        if (this.roomId == roomId && isConnected()) return
        this.roomId = roomId
        val user = lastUser
        val application = lastApplication
        if (started && user != null && application != null) {
            relogin()
            connect(user, application, url)
        }
    }

    /** Same as [joinRoom]. */
    fun enterRoom(roomId: Int) = joinRoom(roomId)

    /**
     * Marks the session as logging in again: on an open socket the login frame goes out now with
     * the current token and room; otherwise the socket start that follows (see [connect]) logs in.
     */
    fun relogin() {
        state = STATE_CONNECTING
        login()
    }

    /**
     * Sends the login frame {"cmd":0,"args":{"token","room_id"}} that signs the socket in and joins
     * [roomId]; the session counts as connected once it went out. Does nothing without an open socket.
     */
    private fun login() {
        val manager = WebSocketHandler.getDefault() ?: return
        if (!manager.isConnect()) return
        val args = JSONObject().put("token", token).put("room_id", roomId)
        if (manager.send(JSONObject().put("cmd", 0).put("args", args).toString())) state = STATE_CONNECTED
    }

    /**
     * Drops the session (e.g. when the login token became invalid): forgets the room and url and
     * marks the hub stopped; [clearToken] also forgets the IM token. Registered listeners stay.
     */
    fun reset(clearToken: Boolean) {
        state = STATE_IDLE
        started = false
        initialized = false
        roomId = Int.MIN_VALUE
        url = null
        if (clearToken) token = null
    }

    /** Socket events: connection changes update [state]; messages go to [dispatch]. */
    inner class SocketEvents : SimpleListener() {
        override fun onConnected() {
            state = STATE_CONNECTED
            login()
        }

        override fun onDisconnect() {
            state = STATE_IDLE
            connectReporter?.reportDisconnect(url, roomId)
        }

        /**
         * A text frame is one JSON message: its type under "cmd" and the fields under "args". It
         * goes to the listeners of that type as the whole JSONObject; text that is not a JSON
         * object is dropped.
         */
        override fun <T> onMessage(message: String, data: T) {
            val json = try {
                JSONObject(message)
            } catch (e: JSONException) {
                return
            }
            onMessage(json.optInt("cmd", -1), json)
        }

        fun onMessage(type: Int, data: Any?) = dispatch(type, data)
    }

    companion object {
        private const val CONNECT = 19
        private const val STATE_IDLE = 0
        private const val STATE_CONNECTING = 1
        private const val STATE_CONNECTED = 2

        private val center: MessageCenter by lazy { MessageCenter() }

        @JvmStatic
        fun getInstance(): MessageCenter = center

        @get:JvmName("instanceValue")
        val instance: MessageCenter
            get() = center

        /** Same as [getInstance]. */
        @JvmStatic
        fun instance(): MessageCenter = center

        /** Same as [getInstance]. */
        @JvmStatic
        fun get(): MessageCenter = center

        /** Whether the hub's socket is connected. */
        fun isConnected(): Boolean = center.isConnected()
    }
}
