/*
 * Binds a ConstraintLayout screen holding a divider and a RecyclerView. bind checks three children
 * in order and throws with the first missing id, then keeps two of them. inflate builds the tree
 * from a fixed layout resource and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 文件功能说明：
 * 核心实现：绑定字段：root, dividerView, rvMessages。
 */
public final class MessageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView rvMessages;

  public MessageListBinding(@NonNull ConstraintLayout root, @NonNull View dividerView,
      @NonNull RecyclerView rvMessages) {
    this.root = root;
    this.dividerView = dividerView;
    this.rvMessages = rvMessages;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in its hierarchy.
    return bind(inflater.inflate(2131559134, null, false));
  }

  @NonNull
  public static MessageListBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时按资源名抛出异常
    int id;
    // On a null lookup, control jumps past the block with id set to that view's id.
    missingId: {
      id = 2131363026;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131363501;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      // tvTitle must be present for bind to succeed but is not handed to the constructor.
      id = 2131363750;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new MessageListBinding((ConstraintLayout) rootView, dividerView, rvMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
