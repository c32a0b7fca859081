/*
 * Gives typed access to a menu row layout: a RelativeLayout root holding an icon ImageView and a
 * label TextView. The inflate overloads create the row and pass it to bind, which looks up the
 * icon and then the label. It returns a binding only when both exist, and otherwise throws
 * NullPointerException naming the missing id.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;

public final class PopMenuAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popMenuIcon;

  @NonNull
  public final TextView popMenuLabel;

  /**
   * Private, so every instance comes from bind with both child views already found.
   */
  private PopMenuAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView popMenuIcon,
      @NonNull TextView popMenuLabel) {
    this.rootView = rootView;
    this.popMenuIcon = popMenuIcon;
    this.popMenuLabel = popMenuLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the row is added with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_menu_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuAdapterBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource id that was not found.
    int id;
    // pop_menu_icon is searched before pop_menu_label, so a missing icon is reported even if the
    // label is also missing.
    missingId: {
      id = R.id.pop_menu_icon;
      ImageView popMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (popMenuIcon == null) {
        break missingId;
      }

      id = R.id.pop_menu_label;
      TextView popMenuLabel = ViewBindings.findChildViewById(rootView, id);
      if (popMenuLabel == null) {
        break missingId;
      }

      // The row root must be a RelativeLayout for this cast.
      return new PopMenuAdapterBinding((RelativeLayout) rootView, popMenuIcon, popMenuLabel);
    }
    // getResourceName converts the failing id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
