/*
 * Binds a page with a ConstraintLayout root that holds a FragmentContainerView, a
 * CenterTitleToolbar and a TextView. inflate creates the layout unattached and calls bind. bind
 * requires all three children, looked up in that order, and keeps only the toolbar and the
 * TextView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.common.ui.widget.CenterTitleToolbar;

public final class ToolbarPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView titleText;

  public ToolbarPageBinding(@NonNull ConstraintLayout root, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView titleText) {
    this.root = root;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached, for the caller to attach.
    return bind(inflater.inflate(2131558488, null, false));
  }

  @NonNull
  public static ToolbarPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131362569;
      // The fragment container must exist or bind throws, but it is not stored. Because it is
      // checked first, its id is the one reported if it is missing, even when the other children
      // are missing too.
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = 2131363760;
      // The generic lookup means a view with this id of another class throws ClassCastException
      // rather than giving null.
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364379;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type is detected only after all three children
      // are found.
      return new ToolbarPageBinding((ConstraintLayout) rootView, toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
