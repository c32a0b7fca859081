/*
 * Binds a header layout with a ConstraintLayout root, a header image and three BLTextView actions.
 * bind requires eight children in a fixed order and throws for the first absent one, yet stores
 * only four of them. layoutInfo, ivGenderTag, tvFacebook and etIntroduce serve only as presence
 * checks. inflate supplies bind with a newly inflated tree, and getRoot returns that tree's root.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * 文件功能说明：
 * 核心实现：绑定字段：root, ivHeader, tvFirstAction, tvSecondAction, tvThirdAction。
 */
public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final BLTextView tvFirstAction;

  @NonNull
  public final BLTextView tvSecondAction;

  @NonNull
  public final BLTextView tvThirdAction;

  public ProfileHeaderBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivHeader,
      @NonNull BLTextView tvFirstAction, @NonNull BLTextView tvSecondAction,
      @NonNull BLTextView tvThirdAction) {
    this.root = root;
    this.ivHeader = ivHeader;
    this.tvFirstAction = tvFirstAction;
    this.tvSecondAction = tvSecondAction;
    this.tvThirdAction = tvThirdAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and not attached, so the caller attaches the root.
    return bind(inflater.inflate(2131559071, null, false));
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时按资源名抛出异常
    int id;
    // Breaking out leaves id on the failed lookup. For example, if ivHeader is present but
    // ivGenderTag is not, the checks stop at the third lookup and the exception names
    // ivGenderTag's id even if later views are also absent.
    missingId: {
      id = 2131362243;
      // Looked up as a BLConstraintLayout; a view with this id of another type throws
      // ClassCastException at this assignment.
      BLConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = 2131362786;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = 2131362985;
      ImageView ivGenderTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderTag == null) {
        break missingId;
      }

      id = 2131364026;
      BLTextView tvFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAction == null) {
        break missingId;
      }

      id = 2131364052;
      BLTextView tvSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAction == null) {
        break missingId;
      }

      id = 2131364115;
      BLTextView tvThirdAction = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdAction == null) {
        break missingId;
      }

      id = 2131364287;
      // Required but not stored, like layoutInfo and ivGenderTag before it.
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      // DatePickerDialogBinding and SettingsToolbarBinding look up this same id. Here it must
      // resolve to a TextView named etIntroduce, which is not stored.
      id = 2131364463;
      TextView etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      // Only the four kept views go to the constructor, and the root must be a ConstraintLayout or
      // the cast throws.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, ivHeader, tvFirstAction,
          tvSecondAction, tvThirdAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
