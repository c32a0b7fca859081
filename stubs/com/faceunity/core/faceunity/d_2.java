// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.faceunity;

/**
 * Minified holder of the runnable that the code posts to the off-screen render thread right
 * before quitting it. It frees the thread's render resources; this stand-in renders nothing, so
 * there is nothing to free.
 */
public final class d_2 {
    public static final Runnable a = () -> { };

    private d_2() {
    }
}
