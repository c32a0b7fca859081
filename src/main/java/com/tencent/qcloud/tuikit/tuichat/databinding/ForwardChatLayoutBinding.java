/*
 * Gives typed access to the three required children of forward_chat_layout under a RelativeLayout
 * root: a MessageRecyclerView, a TitleBarLayout and a plain View. The inflate overloads produce
 * the tree and bind resolves the children. Once built, the binding's fields never change.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

public final class ForwardChatLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; when attachToParent was true, it is already a child of the
   * given parent.
   */
  private final RelativeLayout rootView;

  public final MessageRecyclerView chatMessageLayout;

  public final TitleBarLayout chatTitleBar;

  public final View viewLine;

  private ForwardChatLayoutBinding(RelativeLayout rootView,
      MessageRecyclerView chatMessageLayout, TitleBarLayout chatTitleBar,
      View viewLine) {
    this.rootView = rootView;
    this.chatMessageLayout = chatMessageLayout;
    this.chatTitleBar = chatTitleBar;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ForwardChatLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ForwardChatLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forward_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the message list, then the title bar, then the line, and stops at the first miss. For
   * instance, if only view_line is absent, the first two lookups succeed, id is left at view_line,
   * and the exception names it.
   */
  public static ForwardChatLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chat_message_layout;
      MessageRecyclerView chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_title_bar;
      TitleBarLayout chatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The binding is built only after all three checks, so none of its public fields is ever
      // null.
      return new ForwardChatLayoutBinding((RelativeLayout) rootView, chatMessageLayout,
          chatTitleBar, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
