/*
 * Binds a small title bar layout: a MaterialToolbar, a title TextView and a divider View under a
 * ConstraintLayout root. bind checks the three children in that order and throws naming the first
 * one missing. inflate inflates the layout without a parent, then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView titleText, @NonNull View divider) {
    this.root = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached root whose layout_ attributes wait
    // until it is added to a container.
    return bind(inflater.inflate(2131558730, null, false));
  }

  @NonNull
  public static ActivityTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363760;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364023;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364628;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments follow the lookup order (toolbar, title, divider), not the field order; the
      // constructor assigns each one by name.
      return new ActivityTitleBarBinding((ConstraintLayout) rootView, toolbar, titleText, divider);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
