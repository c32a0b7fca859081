/*
 * Wraps an inflated face_beauty_control layout whose top view is itself the beauty control, so one
 * object serves as both the root and the only bound view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.control.FaceBeautyControlView;

public final class FaceBeautyControlBinding implements ViewBinding {
    public final FaceBeautyControlView root;

    /**
     * Same instance as root, because bind passes the one view twice.
     */
    public final FaceBeautyControlView beautyView;

    public FaceBeautyControlBinding(FaceBeautyControlView faceBeautyControlView, FaceBeautyControlView faceBeautyControlView2) {
        this.root = faceBeautyControlView;
        this.beautyView = faceBeautyControlView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static FaceBeautyControlBinding bind(View view) {
        if (view != null) {
            FaceBeautyControlView faceBeautyControlView = (FaceBeautyControlView) view;
            return new FaceBeautyControlBinding(faceBeautyControlView, faceBeautyControlView);
        }
        // Reached only for null input; a non-null view of another type fails earlier, on the cast,
        // with ClassCastException.
        throw new NullPointerException("rootView");
    }

    public static FaceBeautyControlBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.face_beauty_control, null, false));
    }
}
