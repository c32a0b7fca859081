/*
 * Binds the loading_progress_bar layout by its RelativeLayout root alone. No child view is
 * exposed, so bind only checks for null and casts.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class LoadingProgressBarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private LoadingProgressBarBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LoadingProgressBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoadingProgressBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attaching to parent, if asked,
    // follows.
    View root = inflater.inflate(R.layout.loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingProgressBarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
    return new LoadingProgressBarBinding((RelativeLayout) rootView);
  }
}
