/*
 * Binds the message_adapter_system_notice_content_img layout, whose root is a BLLinearLayout
 * holding a ShapeableImageView, a RelativeLayout and a TextView. inflate creates the tree and
 * hands it to bind, which resolves msg_cover_iv, read_more_rl and tv_read_more in that order. The
 * first one absent stops the lookups and raises NullPointerException with its resource name.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterSystemNoticeContentImgBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ShapeableImageView msgCoverIv;

  @NonNull
  public final RelativeLayout readMoreRl;

  @NonNull
  public final TextView tvReadMore;

  private MessageAdapterSystemNoticeContentImgBinding(@NonNull BLLinearLayout rootView,
      @NonNull ShapeableImageView msgCoverIv, @NonNull RelativeLayout readMoreRl,
      @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.msgCoverIv = msgCoverIv;
    this.readMoreRl = readMoreRl;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterSystemNoticeContentImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterSystemNoticeContentImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes resolve against
    // parent without adding it; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_system_notice_content_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterSystemNoticeContentImgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Order matters only for the error: a layout lacking both msg_cover_iv and tv_read_more
      // reports msg_cover_iv.
      id = R.id.msg_cover_iv;
      ShapeableImageView msgCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (msgCoverIv == null) {
        break missingId;
      }

      id = R.id.read_more_rl;
      RelativeLayout readMoreRl = ViewBindings.findChildViewById(rootView, id);
      if (readMoreRl == null) {
        break missingId;
      }

      id = R.id.tv_read_more;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is some other view type.
      return new MessageAdapterSystemNoticeContentImgBinding((BLLinearLayout) rootView, msgCoverIv,
          readMoreRl, tvReadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
