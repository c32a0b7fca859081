// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.faceunity;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Singleton owner of the off-screen render thread. The SDK ships minified, so the code reaches the
 * thread ({@link #a}), its handler ({@link #b}) and the start call ({@link #b()}) by those names.
 * A message sent to the handler runs its obj when that is a Runnable.
 */
public class OffLineRenderHandler {

    public HandlerThread a;

    public Handler b;

    private static volatile OffLineRenderHandler instance;

    public static OffLineRenderHandler getInstance() {
        if (instance == null) {
            synchronized (OffLineRenderHandler.class) {
                if (instance == null) {
                    instance = new OffLineRenderHandler();
                }
            }
        }
        return instance;
    }

    /** Starts the render thread and its handler; a second call while they run does nothing. */
    public synchronized void b() {
        if (a != null) return;
        a = new HandlerThread("OffLineRender");
        a.start();
        b = new Handler(a.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.obj instanceof Runnable) ((Runnable) msg.obj).run();
            }
        };
    }
}
