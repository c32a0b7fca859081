/*
 * Requires two text views under a ConstraintLayout root, then returns a holder exposing the root
 * and the label view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  public TwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree and hands it to bind.
    return bind(inflater.inflate(2131558453, null, false));
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is checked before the label, so when both are missing the message names
      // 2131364072.
      id = 2131364072;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = 2131364222;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Only the view found at 2131364222 is kept, as label; the root must be a ConstraintLayout
      // for the cast.
      return new TwoTextBinding((ConstraintLayout) rootView, tvLabel);
    }
    // id identifies the failed lookup by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
