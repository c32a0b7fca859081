/*
 * Binds a ConstraintLayout row with two images and a label. inflate creates it from a fixed layout
 * resource, and bind resolves the three children in order. It builds the binding only when all
 * three are present and otherwise throws with the name of the first missing id.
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

/**
 * 文件功能说明：
 * 核心实现：绑定字段：root, ivLeft, ivRight, tvLabel。
 */
public final class GiftItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLabel;

  public GiftItemBinding2(@NonNull ConstraintLayout root, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvLabel) {
    this.root = root;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static GiftItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached; the caller adds getRoot() where needed.
    return bind(inflater.inflate(2131559133, null, false));
  }

  @NonNull
  public static GiftItemBinding2 bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时按资源名抛出异常
    int id;
    // A failed lookup breaks out with id naming that view; the block completes only through the
    // return.
    missingId: {
      id = 2131362795;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // ChatRoomItemBinding uses this same id for ivBadge; here it is resolved as ivRight within
      // this layout.
      id = 2131362947;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = 2131364037;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GiftItemBinding2((ConstraintLayout) rootView, ivLeft, ivRight, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
