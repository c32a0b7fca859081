// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.faceunity;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.model.facebeauty.FaceBeauty;

/**
 * Render kit singleton. This stand-in applies no effect: frames pass through unchanged and no
 * beauty model is loaded until the code sets one.
 */
public class FURenderKit {

    private static volatile FURenderKit instance;

    private FaceBeauty faceBeauty;

    public static FURenderKit getInstance() {
        if (instance == null) {
            synchronized (FURenderKit.class) {
                if (instance == null) {
                    instance = new FURenderKit();
                }
            }
        }
        return instance;
    }

    /** The beauty model in use, or null when none is set. */
    public FaceBeauty getFaceBeauty() {
        return faceBeauty;
    }

    /** Sets the beauty model the push handlers hand over; null removes it. */
    public void setFaceBeauty(FaceBeauty faceBeauty) {
        this.faceBeauty = faceBeauty;
    }

    /**
     * Renders one frame. No effect is applied: the output is the input texture at the input size,
     * or no texture when the input has none.
     */
    public FURenderOutputData renderWithInput(FURenderInputData input) {
        FURenderInputData.FUTexture texture = input.texture;
        if (texture == null) {
            return new FURenderOutputData(null);
        }
        return new FURenderOutputData(
                new FURenderOutputData.FUTexture(texture.texId, input.width, input.height));
    }

    /** Drops the beauty model; the next getInstance call still returns this kit. */
    public void release() {
        faceBeauty = null;
    }
}
