/*
 * Maps a layout whose root is a BLConstraintLayout to three icon fields and three text fields.
 * inflate builds a detached tree and hands it to bind. bind checks the required ids in a fixed
 * order and either constructs the holder or throws naming the first missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageActionBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final BLTextView captionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ImageActionBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView iconOne,
      @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
      @NonNull BLTextView captionText, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.captionText = captionText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the returned tree is unattached; the caller adds getRoot() to a
    // container.
    return bind(inflater.inflate(2131558457, null, false));
  }

  @NonNull
  public static ImageActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order, not numeric id order, decides which id is reported. 2131362782 is tried
      // before 2131362733, so if both are missing the message names 2131362782.
      id = 2131362782;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131362733;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131362735;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      // The result is assigned to BLTextView, and findChildViewById is generic. A view of another
      // type under this id therefore fails with ClassCastException at this assignment rather than
      // returning null.
      id = 2131364056;
      BLTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = 2131363862;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131363870;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root cast to BLConstraintLayout runs only once every lookup has succeeded.
      return new ImageActionBinding((BLConstraintLayout) rootView, iconOne,
          iconTwo, iconThree, tvCaption, tvTitle, tvSubTitle);
    }
    // The id left by the last break is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
