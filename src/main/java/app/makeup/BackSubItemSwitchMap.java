/*
 * Builds a lookup from FaceBeautyBean$ButtonType ordinals to switch case numbers: BACK_BUTTON maps
 * to 1, SUB_ITEM_BUTTON to 2, NORMAL_BUTTON to 3 and every other constant to 0.
 */
package app.makeup;

import com.faceunity.nama.entity.FaceBeautyBean$ButtonType;

public abstract class BackSubItemSwitchMap {
    public static final int[] $SwitchMap$com$faceunity$nama$entity$FaceBeautyBean$ButtonType;

    static {
        int[] switchMap = new int[FaceBeautyBean$ButtonType.values().length];
        // Each entry sits in its own try, so a constant missing from the runtime enum leaves its
        // slot at 0 without stopping class initialization or the other entries.
        try {
            switchMap[FaceBeautyBean$ButtonType.BACK_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[FaceBeautyBean$ButtonType.SUB_ITEM_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[FaceBeautyBean$ButtonType.NORMAL_BUTTON.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$faceunity$nama$entity$FaceBeautyBean$ButtonType = switchMap;
    }
}
