// Stand-in for WebSocketSetting of WebSocketDemo (com.github.0xZhangKe:WebSocketDemo, JitPack
// only), which Maven does not serve. Only the settings the app sets are kept.
package com.zhangke.websocket;

/** Connection settings of one socket: address, connect timeout and the ping interval. */
public class WebSocketSetting {
    private String connectUrl;
    private int connectTimeout;
    private int connectionLostTimeout;

    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    /** Milliseconds to wait for the connection; 0 or less waits without limit. */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /** Seconds between pings that detect a lost connection; 0 or less sends none. */
    public int getConnectionLostTimeout() {
        return connectionLostTimeout;
    }

    public void setConnectionLostTimeout(int connectionLostTimeout) {
        this.connectionLostTimeout = connectionLostTimeout;
    }
}
