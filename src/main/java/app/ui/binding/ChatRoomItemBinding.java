/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout: an
 * avatar image, a badge image, two BLTextView tags and two text lines. inflate creates the view
 * tree from a fixed layout resource and hands it to bind. bind looks up each child by id and
 * either builds the binding or throws. The constructor only stores what bind found, and getRoot
 * returns the same root view that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

/**
 * 文件功能说明：
 * 核心实现：绑定字段：root, ivAvatar, ivBadge, tvNameTag, tvTitle, tvSubtitle, tvActionTag。
 */
public final class ChatRoomItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final BLTextView tvNameTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final BLTextView tvActionTag;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * was found in the tree under root.
   */
  public ChatRoomItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBadge, @NonNull BLTextView tvNameTag, @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle, @NonNull BLTextView tvActionTag) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.tvNameTag = tvNameTag;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvActionTag = tvActionTag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
    // and the caller must add getRoot() to a container itself.
    return bind(inflater.inflate(2131559069, null, false));
  }

  @NonNull
  public static ChatRoomItemBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时按资源名抛出异常
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id, so
    // the code after the block reports the first missing view in lookup order; reaching the return
    // means all six were found.
    missingId: {
      id = 2131362860;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = 2131362947;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = 2131363923;
      BLTextView tvNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = 2131364106;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131364260;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = 2131364496;
      BLTextView tvActionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTag == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ChatRoomItemBinding((ConstraintLayout) rootView, ivAvatar, ivBadge, tvNameTag,
          tvTitle, tvSubtitle, tvActionTag);
    }
    // Reached only through a break; turns the numeric id into its package:type/name form so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
