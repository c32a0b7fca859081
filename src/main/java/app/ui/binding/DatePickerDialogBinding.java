/*
 * Binds a dialog layout whose ConstraintLayout root holds a divider, a DateTimePicker and a
 * confirm TextView. inflate builds the tree and passes it to bind, which checks four children in a
 * fixed order and throws for the first absent one before constructing the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loper7.date_time_picker.DateTimePicker;

/**
 * 文件功能说明：
 * 核心实现：绑定字段：root, dividerView, dateTimePicker, tvConfirm。
 */
public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View dividerView;

  @NonNull
  public final DateTimePicker dateTimePicker;

  @NonNull
  public final TextView tvConfirm;

  public DatePickerDialogBinding(@NonNull ConstraintLayout root, @NonNull View dividerView,
      @NonNull DateTimePicker dateTimePicker, @NonNull TextView tvConfirm) {
    this.root = root;
    this.dividerView = dividerView;
    this.dateTimePicker = dateTimePicker;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so adding the returned root to a window or container is up to
    // the caller.
    return bind(inflater.inflate(2131559073, null, false));
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时按资源名抛出异常
    int id;
    // Any break leaves id on the view that failed, and the message after the block reports that
    // id.
    missingId: {
      id = 2131363033;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131363410;
      DateTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = 2131364398;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tvTitle must exist or bind throws, yet it is not passed to the constructor, so callers
      // cannot reach it through this binding.
      id = 2131364463;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new DatePickerDialogBinding((ConstraintLayout) rootView, dividerView, dateTimePicker,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
