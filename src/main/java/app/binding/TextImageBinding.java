/*
 * Binds a ConstraintLayout root that holds one TextImageView. bind finds that widget and throws
 * with its resource name if it is absent; otherwise it casts the root and keeps both references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.common.ui.widget.TextImageView;

public final class TextImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextImageView textImage;

  public TextImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextImageView textImage) {
    this.rootView = rootView;
    this.textImage = textImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; getRoot() must be added to a view tree by the caller.
    return bind(inflater.inflate(2131558967, null, false));
  }

  @NonNull
  public static TextImageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131364439;
      TextImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only when the widget exists.
      return new TextImageBinding((ConstraintLayout) rootView, textImage);
    }
    // Only reached when the widget is missing, so id is always 2131364439 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
