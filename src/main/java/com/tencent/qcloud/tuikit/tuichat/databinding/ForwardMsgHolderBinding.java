/*
 * Binds the forward_msg_holder tree: a LinearLayout root that holds a content TextView and a title
 * TextView. bind requires both text views and throws a NullPointerException naming the first one
 * missing. The inflate overloads create the tree before calling bind.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ForwardMsgHolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself here rather than
   * searching its children.
   */
  public final LinearLayout forwardMsgLayout;

  public final TextView msgForwardContent;

  public final TextView msgForwardTitle;

  private ForwardMsgHolderBinding(LinearLayout rootView,
      LinearLayout forwardMsgLayout, TextView msgForwardContent,
      TextView msgForwardTitle) {
    this.rootView = rootView;
    this.forwardMsgLayout = forwardMsgLayout;
    this.msgForwardContent = msgForwardContent;
    this.msgForwardTitle = msgForwardTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ForwardMsgHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ForwardMsgHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forward_msg_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ForwardMsgHolderBinding bind(View rootView) {
    int id;
    missingId: {
      // This view has no lookup and no null check: the root is cast directly, so a root that is
      // not a LinearLayout fails here with ClassCastException before any text view is searched.
      LinearLayout forwardMsgLayout = (LinearLayout) rootView;

      // From here on the usual pattern applies. If the content view is missing, id still equals
      // msg_forward_content when the block is left, and the title is never looked up.
      id = R.id.msg_forward_content;
      TextView msgForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (msgForwardContent == null) {
        break missingId;
      }

      id = R.id.msg_forward_title;
      TextView msgForwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgForwardTitle == null) {
        break missingId;
      }

      return new ForwardMsgHolderBinding((LinearLayout) rootView, forwardMsgLayout,
          msgForwardContent, msgForwardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
