/*
 * Forwards clicks to one of three static methods on FaceBeautyControlView, chosen by the action
 * fixed at construction, passing along the FaceBeautyControlView instance it was built with.
 */
package app.makeup;

import android.view.View;

import com.faceunity.nama.control.FaceBeautyControlView;

public final class FaceBeautyClickListener implements View.OnClickListener {
    public final int action;
    public final FaceBeautyControlView faceBeautyView;

    public FaceBeautyClickListener(FaceBeautyControlView faceBeautyControlView, int action) {
        this.action = action;
        this.faceBeautyView = faceBeautyControlView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Actions 0 and 1 select f and d; every other value selects b, and the stored view goes
        // first with the clicked view second.
        switch (this.action) {
            case 0:
                FaceBeautyControlView.f(this.faceBeautyView, view);
                return;
            case 1:
                FaceBeautyControlView.d(this.faceBeautyView, view);
                return;
            default:
                FaceBeautyControlView.b(this.faceBeautyView, view);
                return;
        }
    }
}
