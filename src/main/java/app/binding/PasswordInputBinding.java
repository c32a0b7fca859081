/*
 * Wraps a ConstraintLayout root that must contain a CustomPassWordView and a TextView. inflate
 * builds the tree detached and passes it to bind. bind checks both children by fixed ID, keeping
 * the password view as a field, and throws NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tv.velnelin.live.common.ui.widget.CustomPassWordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordInputBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CustomPassWordView passwordView;

  public PasswordInputBinding(ConstraintLayout rootView,
      CustomPassWordView passwordView) {
    this.rootView = rootView;
    this.passwordView = passwordView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PasswordInputBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131558939, null, false));
  }

  public static PasswordInputBinding bind(View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      id = 2131361803;
      CustomPassWordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = 2131364454;
      // This child is also required: if it is absent, bind throws. The binding's fields hold only
      // the root and passwordView.
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new PasswordInputBinding((ConstraintLayout) rootView, passwordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
