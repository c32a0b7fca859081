/*
 * Binds the layout_face_grid layout, whose root is itself a GridView with no children to look up;
 * chartFaceGv and getRoot refer to the same view.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class LayoutFaceGridBinding implements ViewBinding {
  private final GridView rootView;

  public final GridView chartFaceGv;

  private LayoutFaceGridBinding(GridView rootView, GridView chartFaceGv) {
    this.rootView = rootView;
    this.chartFaceGv = chartFaceGv;
  }

  @Override
  public GridView getRoot() {
    return rootView;
  }

  public static LayoutFaceGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFaceGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_face_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFaceGridBinding bind(View rootView) {
    // No lookup runs here that could report a missing view, so a null rootView is rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a GridView.
    GridView chartFaceGv = (GridView) rootView;
    return new LayoutFaceGridBinding((GridView) rootView, chartFaceGv);
  }
}
