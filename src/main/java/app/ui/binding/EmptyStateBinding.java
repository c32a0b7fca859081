/*
 * Wraps a layout that has no bound children, so the binding carries only its ConstraintLayout
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 文件功能说明：
 * 核心实现：绑定字段：root。
 */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public EmptyStateBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches the root.
    return bind(inflater.inflate(2131559137, null, false));
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is caught here and gives a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException.
    return new EmptyStateBinding((ConstraintLayout) rootView);
  }
}
