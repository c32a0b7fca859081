/*
 * Binds the message_adapter_content_trtc layout, which has a LinearLayout root with two TextViews.
 * inflate passes the built tree to bind. bind finds both children by ID, or throws
 * NullPointerException naming the first missing one.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentTrtcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgTvLiveName;

  @NonNull
  public final TextView msgTvLiveStatus;

  /**
   * Reached only from bind, once both views have been found.
   */
  private MessageAdapterContentTrtcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgTvLiveName, @NonNull TextView msgTvLiveStatus) {
    this.rootView = rootView;
    this.msgTvLiveName = msgTvLiveName;
    this.msgTvLiveStatus = msgTvLiveStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentTrtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentTrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand. Passing attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.message_adapter_content_trtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTrtcBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: break jumps to the throw with id set to the missing view's ID.
    missingId: {
      id = R.id.msg_tv_live_name;
      TextView msgTvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (msgTvLiveName == null) {
        break missingId;
      }

      id = R.id.msg_tv_live_status;
      TextView msgTvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgTvLiveStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MessageAdapterContentTrtcBinding((LinearLayout) rootView, msgTvLiveName,
          msgTvLiveStatus);
    }
    // Reached only after a break; the resource name lets the error identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
