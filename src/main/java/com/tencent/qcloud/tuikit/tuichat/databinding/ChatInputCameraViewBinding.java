/*
 * Binds the chat_input_camera_view layout: a FrameLayout root holding a capture control, a focus
 * indicator, a photo ImageView, a camera-switch ImageView and a VideoView preview. bind looks up
 * the five children in a fixed order and builds the binding only if every one is present.
 * Otherwise it throws, naming the first absent id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CaptureLayout;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.FoucsView;

public final class ChatInputCameraViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final CaptureLayout captureLayout;
    public final FoucsView fouceView;
    public final ImageView imagePhoto;
    public final ImageView imageSwitch;
    public final VideoView videoPreview;

    private ChatInputCameraViewBinding(FrameLayout rootView, CaptureLayout captureLayout, FoucsView fouceView, ImageView imagePhoto, ImageView imageSwitch, VideoView videoPreview) {
        this.rootView = rootView;
        this.captureLayout = captureLayout;
        this.fouceView = fouceView;
        this.imagePhoto = imagePhoto;
        this.imageSwitch = imageSwitch;
        this.videoPreview = videoPreview;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ChatInputCameraViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ChatInputCameraViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but not attaching keeps parent-specific layout params, and the
        // view is added at most once by the addView below.
        View root = inflater.inflate(R.layout.chat_input_camera_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ChatInputCameraViewBinding bind(View rootView) {
        // Each nested check sets id before its lookup, so a null at any level falls out to the
        // throw with id still pointing at that view. For example, if capture_layout and fouce_view
        // exist but image_photo does not, the message names image_photo and the last two are never
        // looked up.
        int id = R.id.capture_layout;
        CaptureLayout captureLayout = (CaptureLayout) ViewBindings.findChildViewById(rootView, id);
        if (captureLayout != null) {
            id = R.id.fouce_view;
            FoucsView fouceView = (FoucsView) ViewBindings.findChildViewById(rootView, id);
            if (fouceView != null) {
                id = R.id.image_photo;
                ImageView imagePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imagePhoto != null) {
                    id = R.id.image_switch;
                    ImageView imageSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageSwitch != null) {
                        id = R.id.video_preview;
                        VideoView videoPreview = (VideoView) ViewBindings.findChildViewById(rootView, id);
                        if (videoPreview != null) {
                            // The root must be a FrameLayout for this cast to succeed.
                            return new ChatInputCameraViewBinding((FrameLayout)rootView, captureLayout, fouceView, imagePhoto, imageSwitch, videoPreview);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
