/*
 * Routes a view's touch events to one of six static handlers on the beauty control views and
 * AdminPermissionFragment, chosen by the kind fixed at construction, so one class can serve as the
 * touch listener for several views.
 */
package app.makeup;

import android.view.MotionEvent;
import android.view.View;

import com.faceunity.nama.control.BodyBeautyControlView;
import com.faceunity.nama.control.FaceBeautyControlView;
import com.faceunity.nama.control.LightMakeupControlView;

import tv.velnelin.live.common.ui.fragment.AdminPermissionFragment;

public final class BeautyTouchListener implements View.OnTouchListener {
    public final int kind;

    public BeautyTouchListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        // Kinds 0 to 4 each select one handler, and any other value, negative ones included, falls
        // to isMoveTouchD; the handler's boolean is returned as is, so it decides whether the
        // touch counts as consumed.
        switch (this.kind) {
            case 0:
                return BodyBeautyControlView.a(view, event);
            case 1:
                return FaceBeautyControlView.i(view, event);
            case 2:
                return LightMakeupControlView.a(view, event);
            case 3:
                return AdminPermissionFragment.isMoveTouchB(view, event);
            case 4:
                return AdminPermissionFragment.isMoveTouchC(view, event);
            default:
                return AdminPermissionFragment.isMoveTouchD(view, event);
        }
    }
}
