/*
 * Gives typed access to a notice strip: a RelativeLayout root holding a main TextView and an extra
 * TextView. Inflating leads to bind, which finds both TextViews and returns a binding only if both
 * are present; otherwise it throws NullPointerException naming the first missing id.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;

public final class NoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeContentExtra;

  private NoticeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView noticeContent,
      @NonNull TextView noticeContentExtra) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeContentExtra = noticeContentExtra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is neither given parent LayoutParams nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to resolve layout parameters here; attaching happens through
    // addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource id that was not found.
    int id;
    // notice_content is checked before notice_content_extra; when both are missing, only
    // notice_content is reported.
    missingId: {
      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_content_extra;
      TextView noticeContentExtra = ViewBindings.findChildViewById(rootView, id);
      if (noticeContentExtra == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout for this cast to succeed.
      return new NoticeLayoutBinding((RelativeLayout) rootView, noticeContent, noticeContentExtra);
    }
    // getResourceName gives a name such as package:id/notice_content_extra for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
