// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.model.facebeauty;

/** Face beauty parameter model; the code holds and passes it on, and switches the blur type. */
public class FaceBeauty {

    /** Skin blur algorithm; FaceUnityManager picks 2 or 3 from the face confidence score. */
    private int blurType = 2;

    /** Whether the blur is limited to the face mask. */
    private boolean enableBlurUseMask;

    public int getBlurType() {
        return blurType;
    }

    public void setBlurType(int blurType) {
        this.blurType = blurType;
    }

    public boolean getEnableBlurUseMask() {
        return enableBlurUseMask;
    }

    public void setEnableBlurUseMask(boolean enableBlurUseMask) {
        this.enableBlurUseMask = enableBlurUseMask;
    }
}
