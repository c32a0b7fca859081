/*
 * Binds a toolbar layout whose ConstraintLayout root holds a MaterialToolbar, a BLTextView action
 * and a page title. bind resolves seven children in order and throws for the first missing one,
 * keeping three as fields. inflate creates the tree and routes it through bind, so both entry
 * points apply the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLTextView;

/**
 * 文件功能说明：
 * 核心实现：绑定字段：root, toolbar, tvMenuAction, tvPageTitle。
 */
public final class SettingsToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final BLTextView tvMenuAction;

  @NonNull
  public final TextView tvPageTitle;

  public SettingsToolbarBinding(@NonNull ConstraintLayout root, @NonNull MaterialToolbar toolbar,
      @NonNull BLTextView tvMenuAction, @NonNull TextView tvPageTitle) {
    this.root = root;
    this.toolbar = toolbar;
    this.tvMenuAction = tvMenuAction;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SettingsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; adding getRoot() to a container is left to the caller.
    return bind(inflater.inflate(2131559072, null, false));
  }

  @NonNull
  public static SettingsToolbarBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时按资源名抛出异常
    int id;
    // A null lookup breaks out here with id naming that view; the block completes only through the
    // return.
    missingId: {
      id = 2131362206;
      // layoutToolbar only has to exist; it is not stored.
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = 2131363760;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363906;
      BLTextView tvMenuAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuAction == null) {
        break missingId;
      }

      id = 2131363928;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = 2131364023;
      // Typed as TextView, so a view of another type under this id throws ClassCastException at
      // the assignment. This lookup and the next two are required but not stored.
      TextView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = 2131364108;
      TextView ivNavigateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigateBack == null) {
        break missingId;
      }

      id = 2131364463;
      TextView ivRebatePoints = ViewBindings.findChildViewById(rootView, id);
      if (ivRebatePoints == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new SettingsToolbarBinding((ConstraintLayout) rootView, toolbar, tvMenuAction,
          tvPageTitle);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
