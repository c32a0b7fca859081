/*
 * Gives typed access to a list item layout whose root is itself a single TextView, so there are no
 * children to look up. bind only checks for null and casts; both inflate overloads end in bind.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuicore.R;

public final class PopDialogAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView popDialogText;

  /**
   * rootView and popDialogText are the same TextView object, so getRoot and popDialogText return
   * one view.
   */
  private PopDialogAdapterBinding(@NonNull TextView rootView, @NonNull TextView popDialogText) {
    this.rootView = rootView;
    this.popDialogText = popDialogText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_dialog_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogAdapterBinding bind(@NonNull View rootView) {
    // A null rootView is rejected explicitly, since there is no child lookup that would fail on
    // its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The inflated view must be a TextView, or this cast throws ClassCastException.
    TextView popDialogText = (TextView) rootView;

    return new PopDialogAdapterBinding((TextView) rootView, popDialogText);
  }
}
