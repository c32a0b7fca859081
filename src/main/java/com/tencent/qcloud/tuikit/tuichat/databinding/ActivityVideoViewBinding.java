/*
 * Binds the activity_video_view layout, whose root is a RelativeLayout, to its UIKitVideoView
 * player and back-button container. bind requires both children and returns the binding only when
 * each lookup succeeds. inflate parses the layout and delegates to bind.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView;

public final class ActivityVideoViewBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final UIKitVideoView videoPlayView;
    public final RelativeLayout videoViewBack;

    private ActivityVideoViewBinding(RelativeLayout rootView, UIKitVideoView videoPlayView, RelativeLayout videoViewBack) {
        this.rootView = rootView;
        this.videoPlayView = videoPlayView;
        this.videoViewBack = videoViewBack;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params.
     */
    public static ActivityVideoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityVideoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching requires a non-null parent, since addView below is called on it.
        View root = inflater.inflate(R.layout.activity_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityVideoViewBinding bind(View rootView) {
        int id = R.id.video_play_view;
        UIKitVideoView videoPlayView = (UIKitVideoView) ViewBindings.findChildViewById(rootView, id);
        if (videoPlayView != null) {
            id = R.id.video_view_back;
            RelativeLayout videoViewBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoViewBack != null) {
                return new ActivityVideoViewBinding((RelativeLayout)rootView, videoPlayView, videoViewBack);
            }
        }

        // Reached when either lookup fails. id still holds the last id tried, so a missing
        // video_view_back is reported by that name, not as video_play_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
