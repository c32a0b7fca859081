/*
 * Wraps a layout whose root is a BLConstraintLayout and which must contain one
 * FragmentContainerView. inflate builds the tree with no parent and hands it to bind, which checks
 * for that child and then wraps the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding3 implements ViewBinding {
  public final BLConstraintLayout rootView;

  public FragmentContainerBinding3(BLConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentContainerBinding3 inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131558796, null, false));
  }

  public static FragmentContainerBinding3 bind(View rootView) {
    int id;
    missingId: {
      id = 2131362569;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // Only the root is stored. The cast throws ClassCastException if the layout's root is not a
      // BLConstraintLayout.
      return new FragmentContainerBinding3((BLConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
