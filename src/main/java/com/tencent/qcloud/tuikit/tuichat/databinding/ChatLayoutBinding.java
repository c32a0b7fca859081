/*
 * Collects typed references to the 21 required views of the chat_layout tree, whose root must be a
 * RelativeLayout. Callers get a binding from either inflate overload, or by calling bind on a tree
 * that already exists. bind looks up each ID in a fixed order and builds the object only once all
 * 21 are found, so a binding never holds a null view. getRoot returns the same root that bind
 * received, and every public field points to a view found below that root.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuicore.component.NoticeLayout;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

public final class ChatLayoutBinding implements ViewBinding {
  /**
   * Private root exposed only through getRoot; the public view fields below are all found by
   * searching beneath it.
   */
  private final RelativeLayout rootView;

  public final TextView chatAtTextView;

  public final TextView chatGiftUnlockTitle;

  public final NoticeLayout chatGroupApplyLayout;

  public final InputView chatInputLayout;

  public final MessageRecyclerView chatMessageLayout;

  public final NoticeLayout chatNoticeLayout;

  public final FrameLayout chatPrepareContainer;

  public final TitleBarLayout chatTitleBar;

  public final ConstraintLayout constraintGift;

  public final Button deleteButton;

  public final BLFrameLayout flGiftClose;

  public final Button forwardButton;

  public final LinearLayout forwardLayout;

  public final ImageView ivGift;

  public final ImageView recordingIcon;

  public final TextView recordingTips;

  public final TextView tvGiftName;

  public final TextView tvGiftPrice;

  public final BLTextView tvSendGift;

  public final View viewLine;

  public final RelativeLayout voiceRecordingView;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private ChatLayoutBinding(RelativeLayout rootView, TextView chatAtTextView,
      TextView chatGiftUnlockTitle, NoticeLayout chatGroupApplyLayout,
      InputView chatInputLayout, MessageRecyclerView chatMessageLayout,
      NoticeLayout chatNoticeLayout, FrameLayout chatPrepareContainer,
      TitleBarLayout chatTitleBar, ConstraintLayout constraintGift,
      Button deleteButton, BLFrameLayout flGiftClose, Button forwardButton,
      LinearLayout forwardLayout, ImageView ivGift,
      ImageView recordingIcon, TextView recordingTips,
      TextView tvGiftName, TextView tvGiftPrice, BLTextView tvSendGift,
      View viewLine, RelativeLayout voiceRecordingView) {
    this.rootView = rootView;
    this.chatAtTextView = chatAtTextView;
    this.chatGiftUnlockTitle = chatGiftUnlockTitle;
    this.chatGroupApplyLayout = chatGroupApplyLayout;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatNoticeLayout = chatNoticeLayout;
    this.chatPrepareContainer = chatPrepareContainer;
    this.chatTitleBar = chatTitleBar;
    this.constraintGift = constraintGift;
    this.deleteButton = deleteButton;
    this.flGiftClose = flGiftClose;
    this.forwardButton = forwardButton;
    this.forwardLayout = forwardLayout;
    this.ivGift = ivGift;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvSendGift = tvSendGift;
    this.viewLine = viewLine;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no parent-derived layout parameters and stays detached
   * until the caller adds it somewhere.
   */
  public static ChatLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, even when attachToParent is true. A non-null parent only
    // provides layout parameters, and the addView below attaches, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a chat_layout tree; its own type is checked only by the
   * RelativeLayout cast at the end, after all lookups.
   */
  public static ChatLayoutBinding bind(View rootView) {
    // Each step stores its ID here before the lookup. When a break leaves the block, this holds
    // the ID of the first view that was not found.
    int id;
    // Labelled block used as a single exit: any break skips the constructor and lands on the error
    // path after the block.
    missingId: {
      id = R.id.chat_at_text_view;
      // The lookup searches below rootView, and its result type is taken from the variable. A view
      // under this ID with a different class fails with ClassCastException instead of giving null.
      TextView chatAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatAtTextView == null) {
        break missingId;
      }

      id = R.id.chat_gift_unlock_title;
      TextView chatGiftUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatGiftUnlockTitle == null) {
        break missingId;
      }

      id = R.id.chat_group_apply_layout;
      NoticeLayout chatGroupApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupApplyLayout == null) {
        break missingId;
      }

      id = R.id.chat_input_layout;
      InputView chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      // Order matters only for error reporting. If several views are missing, the message names
      // the earliest one in this sequence; for example, with both chat_message_layout and
      // view_line absent, it names chat_message_layout.
      MessageRecyclerView chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_notice_layout;
      NoticeLayout chatNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatNoticeLayout == null) {
        break missingId;
      }

      id = R.id.chatPrepareContainer;
      FrameLayout chatPrepareContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatPrepareContainer == null) {
        break missingId;
      }

      id = R.id.chat_title_bar;
      TitleBarLayout chatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleBar == null) {
        break missingId;
      }

      id = R.id.constraint_gift;
      ConstraintLayout constraintGift = ViewBindings.findChildViewById(rootView, id);
      if (constraintGift == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.fl_gift_close;
      BLFrameLayout flGiftClose = ViewBindings.findChildViewById(rootView, id);
      if (flGiftClose == null) {
        break missingId;
      }

      id = R.id.forward_button;
      Button forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.forward_layout;
      LinearLayout forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      BLTextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ChatLayoutBinding((RelativeLayout) rootView, chatAtTextView, chatGiftUnlockTitle,
          chatGroupApplyLayout, chatInputLayout, chatMessageLayout, chatNoticeLayout,
          chatPrepareContainer, chatTitleBar, constraintGift, deleteButton, flGiftClose,
          forwardButton, forwardLayout, ivGift, recordingIcon, recordingTips, tvGiftName,
          tvGiftPrice, tvSendGift, viewLine, voiceRecordingView);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // is readable. If these resources do not know the ID, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported by throwing, not by returning null, so callers never see
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
