/*
 * Binds an inflated layout whose root is a ConstraintLayout and requires a FragmentContainerView
 * child. inflate builds the view tree without a parent and hands it to bind, which either returns
 * a wrapper holding only the root or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding5 implements ViewBinding {
  public final ConstraintLayout rootView;

  public FragmentContainerBinding5(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentContainerBinding5 inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131558760, null, false));
  }

  public static FragmentContainerBinding5 bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the missing ID, so a
    // single error path can name it; the container itself is only checked and never stored.
    missingId: {
      id = 2131362569;
      FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FragmentContainerBinding5((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
