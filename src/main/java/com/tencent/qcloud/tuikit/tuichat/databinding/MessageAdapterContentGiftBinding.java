/*
 * Binds the message_adapter_content_gift layout: a ConstraintLayout root with an ImageView,
 * ivGift, and three TextViews, tvGiftAmount, tvName and tvSendTo. bind finds each child by id in
 * that order, and a miss throws a NullPointerException naming that id. Only a full set reaches the
 * private constructor, so no field of a returned binding is null.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentGiftBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which is also the type getRoot returns to callers.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivGift;

  public final TextView tvGiftAmount;

  public final TextView tvName;

  public final TextView tvSendTo;

  private MessageAdapterContentGiftBinding(ConstraintLayout rootView,
      ImageView ivGift, TextView tvGiftAmount, TextView tvName,
      TextView tvSendTo) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftAmount = tvGiftAmount;
    this.tvName = tvName;
    this.tvSendTo = tvSendTo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  public static MessageAdapterContentGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageAdapterContentGiftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's root, not parent, is returned; parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.message_adapter_content_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageAdapterContentGiftBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If tv_name and tv_send_to were both absent, the checks stop at tv_name and only that id is
    // reported.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new MessageAdapterContentGiftBinding((ConstraintLayout) rootView, ivGift, tvGiftAmount,
          tvName, tvSendTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
