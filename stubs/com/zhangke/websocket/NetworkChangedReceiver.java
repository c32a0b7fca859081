// Stand-in for NetworkChangedReceiver of WebSocketDemo (com.github.0xZhangKe:WebSocketDemo,
// JitPack only), which Maven does not serve. The app only constructs it and registers it for
// CONNECTIVITY_CHANGE. As in the library, a change to a connected network makes the socket
// manager connect again if it has dropped.
package com.zhangke.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChangedReceiver extends BroadcastReceiver {
    public NetworkChangedReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        WebSocketManager manager = WebSocketHandler.getDefault();
        if (info != null && info.isConnected() && manager != null && !manager.isConnect()) {
            manager.start();
        }
    }
}
