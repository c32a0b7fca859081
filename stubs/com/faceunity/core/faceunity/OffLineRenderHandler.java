// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.faceunity;

/** Singleton owner of the off-screen render thread; the code calls only getInstance() by name. */
public class OffLineRenderHandler {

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
}
