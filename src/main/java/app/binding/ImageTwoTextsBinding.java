/*
 * Binds a ConstraintLayout root holding an image, a title and a subtitle. inflate builds the
 * layout with no parent and hands the root to bind. bind finds the three children in that order
 * and throws with the first missing one's resource name. On success it casts the root and keeps
 * all four references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 一张图片和两个文本
 */
public final class ImageTwoTextsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ImageTwoTextsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTwoTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558893, null, false));
  }

  @NonNull
  public static ImageTwoTextsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131362776;
      // Lookups run image, title, subtitle, and the first null decides which id the error names.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131364023;
      // titleText uses id 2131364023, which ImageTextBinding binds as its text; each lookup stays
      // within its own rootView, so the shared id does not clash.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364346;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast follows all three lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child is found.
      return new ImageTwoTextsBinding((ConstraintLayout) rootView, image, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. a missing subtitle leaves id at 2131364346, and that resource's name is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
