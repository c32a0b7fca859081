/*
 * Binds a ConstraintLayout item with a ShapeableImageView cover, a BLImageView icon and a duration
 * TextView. bind checks four children in order and throws with the first missing id. Three of them
 * become fields, while tvLivePlaceholder only has to be present. inflate creates the tree and
 * passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

/**
 * 文件功能说明：
 * 核心实现：绑定字段：root, ivCover, ivPlayIcon, tvDuration。
 */
public final class UserAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final BLImageView ivPlayIcon;

  @NonNull
  public final TextView tvDuration;

  public UserAvatarBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView ivCover,
      @NonNull BLImageView ivPlayIcon, @NonNull TextView tvDuration) {
    this.root = root;
    this.ivCover = ivCover;
    this.ivPlayIcon = ivPlayIcon;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static UserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and not attached; the caller attaches getRoot().
    return bind(inflater.inflate(2131559070, null, false));
  }

  @NonNull
  public static UserAvatarBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时按资源名抛出异常
    int id;
    // Any failed lookup breaks out with id set to its id; reaching the return means all four views
    // exist.
    missingId: {
      id = 2131362766;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = 2131362952;
      BLImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      // ChatRoomItemBinding uses this id for tvSubtitle; here it must be a TextView and becomes
      // tvDuration.
      id = 2131364260;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = 2131364379;
      // Required but not stored, so its absence still makes bind throw.
      BLTextView tvLivePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePlaceholder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new UserAvatarBinding((ConstraintLayout) rootView, ivCover, ivPlayIcon, tvDuration);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
