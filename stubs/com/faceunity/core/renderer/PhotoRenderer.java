// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.renderer;

/** Still-photo renderer; nothing is drawn, so there is no surface to destroy. */
public class PhotoRenderer extends BaseFURenderer {

    public void destroyGlSurface() {
    }
}
