// Stand-in for WebSocketManager of WebSocketDemo (com.github.0xZhangKe:WebSocketDemo, JitPack
// only), which Maven does not serve. The socket is an OkHttp WebSocket; events reach the
// listeners on the main thread, as in the library.
package com.zhangke.websocket;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** One socket connection with its settings and listeners. */
public class WebSocketManager {
    private WebSocketSetting setting;
    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebSocket socket;
    private boolean connected;

    WebSocketManager(WebSocketSetting setting) {
        this.setting = setting;
    }

    public WebSocketSetting getSetting() {
        return setting;
    }

    public WebSocketManager addListener(SocketListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    public void removeListener(SocketListener listener) {
        listeners.remove(listener);
    }

    public synchronized boolean isConnect() {
        return connected;
    }

    /** Opens the connection unless one is open or opening. */
    public synchronized WebSocketManager start() {
        if (socket != null) {
            return this;
        }
        String url = setting == null ? null : setting.getConnectUrl();
        if (url == null || url.isEmpty()) {
            return this;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (setting.getConnectTimeout() > 0) {
            builder.connectTimeout(setting.getConnectTimeout(), TimeUnit.MILLISECONDS);
        }
        if (setting.getConnectionLostTimeout() > 0) {
            builder.pingInterval(setting.getConnectionLostTimeout(), TimeUnit.SECONDS);
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            post(() -> {
                for (SocketListener l : listeners) {
                    l.onConnectFailed(e);
                }
            });
            return this;
        }
        socket = builder.build().newWebSocket(request, new Events());
        return this;
    }

    /** Closes the connection; listeners hear onDisconnect. */
    public synchronized void disConnect() {
        WebSocket current = socket;
        socket = null;
        if (current != null) {
            current.close(1000, null);
        }
        if (connected) {
            connected = false;
            post(() -> {
                for (SocketListener l : listeners) {
                    l.onDisconnect();
                }
            });
        }
    }

    /** Switches to setting: the old connection is closed and a new one opened. */
    public void reconnect(WebSocketSetting newSetting) {
        disConnect();
        synchronized (this) {
            setting = newSetting;
        }
        start();
    }

    /** Sends a text frame; false when not connected. */
    public synchronized boolean send(String text) {
        return socket != null && connected && socket.send(text);
    }

    private void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    private final class Events extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (WebSocketManager.this) {
                if (webSocket != socket) {
                    return;
                }
                connected = true;
            }
            post(() -> {
                for (SocketListener l : listeners) {
                    l.onConnected();
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            post(() -> {
                for (SocketListener l : listeners) {
                    l.onMessage(text, text);
                }
            });
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            dropped(webSocket, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            dropped(webSocket, t);
        }

        private void dropped(WebSocket webSocket, Throwable t) {
            boolean wasConnected;
            synchronized (WebSocketManager.this) {
                if (webSocket != socket) {
                    return;
                }
                socket = null;
                wasConnected = connected;
                connected = false;
            }
            post(() -> {
                for (SocketListener l : listeners) {
                    if (wasConnected) {
                        l.onDisconnect();
                    } else {
                        l.onConnectFailed(t);
                    }
                }
            });
        }
    }
}
