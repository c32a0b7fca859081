// Stand-in for SocketListener of WebSocketDemo (com.github.0xZhangKe:WebSocketDemo, JitPack
// only), which Maven does not serve. Only the callbacks this stand-in delivers are declared.
package com.zhangke.websocket;

/** Receives the events of a WebSocketManager, on the main thread. */
public interface SocketListener {
    void onConnected();

    void onConnectFailed(Throwable e);

    void onDisconnect();

    /** A text frame; data is the text itself (this stand-in does no response dispatching). */
    <T> void onMessage(String message, T data);
}
