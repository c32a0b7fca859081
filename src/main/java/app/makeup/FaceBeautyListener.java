/*
 * Keeps the FaceBeautyControlView it is built with, as a single object typed as three listener
 * interfaces; it declares no methods of its own.
 */
package app.makeup;

import com.faceunity.nama.control.FaceBeautyControlView;

public final class FaceBeautyListener implements com.faceunity.nama.widget.b_2, com.faceunity.nama.checkbox.b_2,
        com.faceunity.nama.checkbox.a_2 {
    public final FaceBeautyControlView view;

    public FaceBeautyListener(FaceBeautyControlView faceBeautyControlView) {
        this.view = faceBeautyControlView;
    }
}
