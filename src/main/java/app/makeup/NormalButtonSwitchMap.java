/*
 * Maps FaceBeautyBean$ButtonType ordinals to switch case numbers: NORMAL_BUTTON gets 1 and every
 * other constant 0, and a missing NORMAL_BUTTON constant leaves all entries 0.
 */
package app.makeup;

import com.faceunity.nama.entity.FaceBeautyBean$ButtonType;

public abstract class NormalButtonSwitchMap {
    public static final int[] $SwitchMap$com$faceunity$nama$entity$FaceBeautyBean$ButtonType;

    static {
        int[] iArr = new int[FaceBeautyBean$ButtonType.values().length];
        try {
            iArr[FaceBeautyBean$ButtonType.NORMAL_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$faceunity$nama$entity$FaceBeautyBean$ButtonType = iArr;
    }
}
