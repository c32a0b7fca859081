// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.renderer;

/** Camera preview renderer; nothing is drawn, so there is no bitmap or surface to manage. */
public class CameraRenderer extends BaseFURenderer {

    public void cacheLastBitmap() {
    }

    public void destroyGlSurface() {
    }
}
