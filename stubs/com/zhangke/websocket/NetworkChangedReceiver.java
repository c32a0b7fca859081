// Stand-in for NetworkChangedReceiver of WebSocketDemo (com.github.0xZhangKe:WebSocketDemo,
// JitPack only), which Maven does not serve. The app only constructs it and registers it for
// CONNECTIVITY_CHANGE. In the library it asks the socket managers to reconnect; those managers
// are reached only through minified classes that are not part of this stand-in, so a broadcast
// is received and ignored.
package com.zhangke.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkChangedReceiver extends BroadcastReceiver {
    public NetworkChangedReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
