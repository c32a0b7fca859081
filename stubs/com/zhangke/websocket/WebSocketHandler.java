// Stand-in for WebSocketHandler of WebSocketDemo (com.github.0xZhangKe:WebSocketDemo, JitPack
// only), which Maven does not serve. It keeps the one default manager the app uses.
package com.zhangke.websocket;

/** Entry point of the socket library: creates and hands out the default WebSocketManager. */
public class WebSocketHandler {
    private static WebSocketManager defaultManager;

    private WebSocketHandler() {
    }

    /** Creates the default manager with setting once; later calls return the existing one. */
    public static synchronized WebSocketManager init(WebSocketSetting setting) {
        if (defaultManager == null) {
            defaultManager = new WebSocketManager(setting);
        }
        return defaultManager;
    }

    /** The default manager, or null before init. */
    public static synchronized WebSocketManager getDefault() {
        return defaultManager;
    }
}
