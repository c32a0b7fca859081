// Stand-in for SimpleListener of WebSocketDemo (com.github.0xZhangKe:WebSocketDemo, JitPack
// only), which Maven does not serve.
package com.zhangke.websocket;

/** SocketListener with empty callbacks; subclasses override the ones they need. */
public abstract class SimpleListener implements SocketListener {
    @Override
    public void onConnected() {
    }

    @Override
    public void onConnectFailed(Throwable e) {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public <T> void onMessage(String message, T data) {
    }
}
