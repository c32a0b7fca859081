/*
 * Wraps the tab's view tree and exposes eight child views by type. These are a top bar with two
 * images, a Group, a tip block with its text and close image, and a FrameLayout container. Callers
 * get a binding from one of the inflate overloads, or from bind when the tree already exists. bind
 * checks every view in a fixed order before building the object, so a returned binding is always
 * complete.
 */
package tv.velnelin.live.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.im.R;

/**
 * View binding of R.layout.im_fragment_chat_list. Messages tab: title bar with read-all and say-hi buttons, bind-phone tip, conversation list.
 */
public final class ImFragmentChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * topBar and bindPhoneTip are ConstraintLayouts found below the root, separate from the private
   * root field that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView ivReadAll;

  @NonNull
  public final ImageView ivSayHi;

  /**
   * Group visibility is applied to every referenced view during layout, so setting visibility on
   * one of those views directly can be overridden by the Group.
   */
  @NonNull
  public final Group groupSayHi;

  @NonNull
  public final ConstraintLayout bindPhoneTip;

  @NonNull
  public final TextView tvBindPhoneTip;

  @NonNull
  public final ImageView ivCloseBindPhoneTip;

  @NonNull
  public final FrameLayout flConversation;

  /**
   * Called only from bind after all eight lookups have succeeded.
   */
  private ImFragmentChatListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout topBar, @NonNull ImageView ivReadAll, @NonNull ImageView ivSayHi, @NonNull Group groupSayHi, @NonNull ConstraintLayout bindPhoneTip, @NonNull TextView tvBindPhoneTip, @NonNull ImageView ivCloseBindPhoneTip, @NonNull FrameLayout flConversation) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.ivReadAll = ivReadAll;
    this.ivSayHi = ivSayHi;
    this.groupSayHi = groupSayHi;
    this.bindPhoneTip = bindPhoneTip;
    this.tvBindPhoneTip = tvBindPhoneTip;
    this.ivCloseBindPhoneTip = ivCloseBindPhoneTip;
    this.flConversation = flConversation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are ignored until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the correct LayoutParams are built; attaching happens in the
    // next step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentChatListBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and jumps to the error path, and id still holds the failing
    // id.
    missingId: {
      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.iv_read_all;
      ImageView ivReadAll = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAll == null) {
        break missingId;
      }

      id = R.id.iv_say_hi;
      ImageView ivSayHi = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHi == null) {
        break missingId;
      }

      id = R.id.group_say_hi;
      Group groupSayHi = ViewBindings.findChildViewById(rootView, id);
      if (groupSayHi == null) {
        break missingId;
      }

      id = R.id.bind_phone_tip;
      ConstraintLayout bindPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_tip;
      TextView tvBindPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhoneTip == null) {
        break missingId;
      }

      id = R.id.iv_close_bind_phone_tip;
      ImageView ivCloseBindPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBindPhoneTip == null) {
        break missingId;
      }

      id = R.id.fl_conversation;
      FrameLayout flConversation = ViewBindings.findChildViewById(rootView, id);
      if (flConversation == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ImFragmentChatListBinding((ConstraintLayout) rootView, topBar, ivReadAll, ivSayHi, groupSayHi, bindPhoneTip, tvBindPhoneTip, ivCloseBindPhoneTip, flConversation);
    }
    // Builds the message from the resource name, so it shows the id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
