/*
 * Binds the activity_camera layout by inflating it and looking up its single required JCameraView
 * child. The child is held next to the LinearLayout root for typed access. A missing child fails
 * when bind runs, not on first use.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.JCameraView;

public final class ActivityCameraBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final JCameraView jcameraview;

    private ActivityCameraBinding(LinearLayout rootView, JCameraView jcameraview) {
        this.rootView = rootView;
        this.jcameraview = jcameraview;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for its layout params but passes false, so the view is attached
        // only through the explicit addView below.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityCameraBinding bind(View rootView) {
        int id = R.id.jcameraview;
        JCameraView jcameraview = (JCameraView) ViewBindings.findChildViewById(rootView, id);
        if (jcameraview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // getResourceName turns the numeric id into its package:type/name form, so the error
            // names the absent view.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new ActivityCameraBinding((LinearLayout)rootView, jcameraview);
        }
    }
}
