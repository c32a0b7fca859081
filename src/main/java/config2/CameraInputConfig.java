/*
 * Sets default camera-input values from the com.faceunity.core enums: camera input type, common
 * texture, front camera and a vertically flipped matrix. Only cameraFacing can change after
 * construction.
 */
package config2;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

public abstract class CameraInputConfig {

    public final FUExternalInputEnum externalInputType = FUExternalInputEnum.EXTERNAL_INPUT_TYPE_CAMERA;
    public final FUInputTextureEnum inputTexture = FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE;
    public CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
    public final FUTransformMatrixEnum flipVerticalMatrix = FUTransformMatrixEnum.CCROT0_FLIPVERTICAL;
    /**
     * Must stay below flipVerticalMatrix, because an instance initializer cannot read a field
     * declared later by simple name; moving it up would not compile.
     */
    public final FUTransformMatrixEnum defaultMatrix = flipVerticalMatrix;
    public final FUTransformMatrixEnum rotateMatrix = FUTransformMatrixEnum.CCROT0;

}
