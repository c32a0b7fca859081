/*
 * Binds the activity_photo_view layout to typed fields: the PhotoView, its back-button container
 * and the view-original text. inflate parses the layout, and bind checks the three children in
 * order. The binding is returned only when all three exist.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.photoview.view.PhotoView;

public final class ActivityPhotoViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PhotoView photoView;
    public final RelativeLayout photoViewBack;
    public final TextView viewOriginalBtn;

    private ActivityPhotoViewBinding(LinearLayout rootView, PhotoView photoView, RelativeLayout photoViewBack, TextView viewOriginalBtn) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.photoViewBack = photoViewBack;
        this.viewOriginalBtn = viewOriginalBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPhotoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityPhotoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attachment to the addView below, while parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so when a lookup returns null and control falls
     * through, id still holds the one that failed. For example, a missing photo_view_back leaves
     * id at R.id.photo_view_back, and the message names it.
     */
    public static ActivityPhotoViewBinding bind(View rootView) {
        int id = R.id.photo_view;
        PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
        if (photoView != null) {
            id = R.id.photo_view_back;
            RelativeLayout photoViewBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (photoViewBack != null) {
                id = R.id.view_original_btn;
                TextView viewOriginalBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (viewOriginalBtn != null) {
                    // The root cast assumes the layout's top element is a LinearLayout; any other
                    // root throws ClassCastException.
                    return new ActivityPhotoViewBinding((LinearLayout)rootView, photoView, photoViewBack, viewOriginalBtn);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
