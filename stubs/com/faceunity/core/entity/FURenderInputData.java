// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

/** One frame handed to FURenderKit.renderWithInput: its size, its texture and how to read it. */
public class FURenderInputData {

    public int width;
    public int height;
    public FUTexture texture;
    public final FURenderConfig renderConfig = new FURenderConfig();

    public FURenderInputData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A GL texture id and the kind of texture it is. */
    public static class FUTexture {
        public FUInputTextureEnum inputTextureType;
        public int texId;

        public FUTexture(FUInputTextureEnum inputTextureType, int texId) {
            this.inputTextureType = inputTextureType;
            this.texId = texId;
        }
    }

    /** Orientation and matrix settings of the input and the output. */
    public static class FURenderConfig {
        public FUExternalInputEnum externalInputType = FUExternalInputEnum.EXTERNAL_INPUT_TYPE_CAMERA;
        public int inputOrientation;
        public int deviceOrientation = 90;
        public CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
        public FUTransformMatrixEnum inputTextureMatrix = FUTransformMatrixEnum.CCROT0;
        public FUTransformMatrixEnum inputBufferMatrix = FUTransformMatrixEnum.CCROT0;
        public FUTransformMatrixEnum outputMatrix = FUTransformMatrixEnum.CCROT0;
        public boolean outputMatrixEnable;
    }
}
