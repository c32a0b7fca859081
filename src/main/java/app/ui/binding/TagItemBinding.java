/*
 * Binds a small ConstraintLayout item holding a TextImageView and a BLTextView label. inflate
 * builds it from a fixed layout resource, and bind checks both children in order. It builds the
 * binding only when both exist and otherwise throws with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.TextImageView;

/**
 * 文件功能说明：
 * 核心实现：绑定字段：root, tivIcon, tvTagLabel。
 */
public final class TagItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextImageView tivIcon;

  @NonNull
  public final BLTextView tvTagLabel;

  public TagItemBinding(@NonNull ConstraintLayout root, @NonNull TextImageView tivIcon,
      @NonNull BLTextView tvTagLabel) {
    this.root = root;
    this.tivIcon = tivIcon;
    this.tvTagLabel = tvTagLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller adds the root.
    return bind(inflater.inflate(2131559135, null, false));
  }

  @NonNull
  public static TagItemBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时按资源名抛出异常
    int id;
    // If tivIcon is missing, the checks stop at once and tvTagLabel is never looked up, so the
    // message names tivIcon's id.
    missingId: {
      id = 2131364068;
      // A view with this id that is not a TextImageView throws ClassCastException at the
      // assignment.
      TextImageView tivIcon = ViewBindings.findChildViewById(rootView, id);
      if (tivIcon == null) {
        break missingId;
      }

      id = 2131364288;
      BLTextView tvTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLabel == null) {
        break missingId;
      }

      // Every lookup here is stored; the root must be a ConstraintLayout.
      return new TagItemBinding((ConstraintLayout) rootView, tivIcon, tvTagLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
