/*
 * Wraps an inflated layout with a ConstraintLayout root, two images, a BLTextView and a text view.
 * bind finds the four children by id in order and returns the holder, or throws naming the first
 * id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

public final class LiveTagItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final BLTextView button;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final TextView text;

  /**
   * The constructor takes imageA, imageB, button, text, while the fields declare button before
   * imageB; bind passes values by position in this order.
   */
  public LiveTagItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageA,
      @NonNull ImageView imageB, @NonNull BLTextView button, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageA = imageA;
    this.button = button;
    this.imageB = imageB;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree without a parent; attach getRoot() before showing it.
    return bind(inflater.inflate(2131558549, null, false));
  }

  @NonNull
  public static LiveTagItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362776;
      ImageView imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = 2131362963;
      // If this view exists but is not an ImageView, the implicit cast throws ClassCastException
      // rather than reaching the missing-view exception.
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      id = 2131364029;
      BLTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131364283;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LiveTagItemBinding((ConstraintLayout) rootView, imageA, imageB, button, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
