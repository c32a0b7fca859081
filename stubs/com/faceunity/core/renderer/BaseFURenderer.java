// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.renderer;

/** Base of the GL renderers; holds the bitmap texture the code draws over the preview. */
public abstract class BaseFURenderer {

    public int mBitmap2dTexId;

    public float[] mBitmapMvpMatrix;

    private int surfaceViewWidth;

    private int surfaceViewHeight;

    public int getSurfaceViewWidth() {
        return surfaceViewWidth;
    }

    public int getSurfaceViewHeight() {
        return surfaceViewHeight;
    }

    /** Forgets the bitmap texture; no GL texture is ever made by this stand-in. */
    public void deleteBitmapTexId() {
        mBitmap2dTexId = 0;
    }
}
