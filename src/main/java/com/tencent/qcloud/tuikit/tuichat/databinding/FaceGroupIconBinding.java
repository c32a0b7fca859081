/*
 * Binds the face_group_icon tree: a RelativeLayout root with one ImageView, which bind finds.
 * inflate creates the tree, adds it to parent when asked, and delegates to bind.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class FaceGroupIconBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView faceGroupTabIcon;

  private FaceGroupIconBinding(RelativeLayout rootView,
      ImageView faceGroupTabIcon) {
    this.rootView = rootView;
    this.faceGroupTabIcon = faceGroupTabIcon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FaceGroupIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FaceGroupIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.face_group_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FaceGroupIconBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.face_group_tab_icon;
      ImageView faceGroupTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (faceGroupTabIcon == null) {
        break missingId;
      }

      return new FaceGroupIconBinding((RelativeLayout) rootView, faceGroupTabIcon);
    }
    // Reached only when the ImageView lookup fails, so id always holds face_group_tab_icon here;
    // the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
