/*
 * Wraps the loading_progress_bar layout and exposes only its RelativeLayout root. bind does no
 * child lookups; it only rejects null and casts the root.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class LoadingProgressBarBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private LoadingProgressBarBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so its LayoutParams apply; the root is added by hand, so bind gets
        // the inflated root. A true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.loading_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingProgressBarBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently and store a null root, so null is rejected here
        // explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the layout's root is a RelativeLayout.
        return new LoadingProgressBarBinding((RelativeLayout) rootView);
    }
}
