// Stand-in for WebSocketEngine of WebSocketDemo (com.github.0xZhangKe:WebSocketDemo, JitPack
// only), which Maven does not serve. The app only creates one and hands it to the library's
// (minified) manager classes, so only the public constructor exists here.
package com.zhangke.websocket;

public class WebSocketEngine {
    public WebSocketEngine() {
    }
}
