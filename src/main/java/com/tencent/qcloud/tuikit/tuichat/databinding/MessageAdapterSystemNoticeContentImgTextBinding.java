/*
 * Gives typed access to the message_adapter_system_notice_content_img_text layout: a
 * BLLinearLayout root with title and body text views, the msgCoverIv image view, and the
 * read_more_rl and tv_read_more views. inflate builds the tree and passes it to bind, which looks
 * up five children in a fixed order. It either returns a binding with all of them or throws
 * NullPointerException naming the first missing ID, so no binding exists with a partial set of
 * views.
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

public final class MessageAdapterSystemNoticeContentImgTextBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView msgBodyTv;

  @NonNull
  public final ShapeableImageView msgCoverIv;

  @NonNull
  public final TextView msgTitleTv;

  @NonNull
  public final RelativeLayout readMoreRl;

  @NonNull
  public final TextView tvReadMore;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private MessageAdapterSystemNoticeContentImgTextBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView msgBodyTv, @NonNull ShapeableImageView msgCoverIv,
      @NonNull TextView msgTitleTv, @NonNull RelativeLayout readMoreRl,
      @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.msgBodyTv = msgBodyTv;
    this.msgCoverIv = msgCoverIv;
    this.msgTitleTv = msgTitleTv;
    this.readMoreRl = readMoreRl;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterSystemNoticeContentImgTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterSystemNoticeContentImgTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root only takes its layout params from parent; whether it joins
    // parent is decided by attachToParent below, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.message_adapter_system_notice_content_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterSystemNoticeContentImgTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Five lookups run in the order body, cover, title, read_more_rl, tv_read_more; if title and
      // tv_read_more are both missing, the message names msg_title_tv.
      id = R.id.msg_body_tv;
      TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      id = R.id.msg_cover_iv;
      ShapeableImageView msgCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (msgCoverIv == null) {
        break missingId;
      }

      id = R.id.msg_title_tv;
      TextView msgTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleTv == null) {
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

      // The root is cast to BLLinearLayout; a different root type throws ClassCastException.
      return new MessageAdapterSystemNoticeContentImgTextBinding((BLLinearLayout) rootView,
          msgBodyTv, msgCoverIv, msgTitleTv, readMoreRl, tvReadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
