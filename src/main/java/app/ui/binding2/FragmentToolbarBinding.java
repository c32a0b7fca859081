/*
 * Wraps a layout whose ConstraintLayout root holds a toolbar above a fragment container. inflate
 * creates a detached tree, and bind looks up the required children in order. It returns the
 * holder, or throws with the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * 带toolbar嵌套fragment
 */
public final class FragmentToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so callers get no type-specific methods for it.
   */
  @NonNull
  public final View content;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull View content,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return bind(inflater.inflate(2131558446, null, false));
  }

  @NonNull
  public static FragmentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still set to the failed id, which the throw below reports.
    missingId: {
      id = 2131361944;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362569;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The title text must exist for bind to succeed.
      id = 2131363750;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = 2131363760;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds.
      return new FragmentToolbarBinding((ConstraintLayout) rootView, content, fragmentContainer,
          toolbar);
    }
    // getResourceName maps the id to a readable package:type/entry string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
