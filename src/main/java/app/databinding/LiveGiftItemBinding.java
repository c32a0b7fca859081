/*
 * Wraps an inflated layout with a ConstraintLayout root and keeps seven child views (image, text
 * and BLTextView types) as final fields. inflate creates the tree detached from any parent and
 * passes it to bind. bind looks up nine ids in a fixed order and stops at the first one that is
 * absent, turning that id into a resource name for the exception message. Only when every lookup
 * succeeds is the holder built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class LiveGiftItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView button;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BLImageView image;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order (photo, icon, image, titleText, priceText, countText, button) differs from
   * field order; bind passes arguments by position, so swapping two TextView arguments would
   * compile but wire the wrong views.
   */
  public LiveGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView photo, @NonNull ImageView icon, @NonNull BLImageView image,
      @NonNull TextView titleText, @NonNull TextView priceText, @NonNull TextView countText,
      @NonNull BLTextView button) {
    this.rootView = rootView;
    this.button = button;
    this.countText = countText;
    this.icon = icon;
    this.image = image;
    this.photo = photo;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false give a tree with no parent; the caller attaches
    // getRoot() where needed.
    return bind(inflater.inflate(2131558539, null, false));
  }

  @NonNull
  public static LiveGiftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because id is set before each lookup, a break leaves it on the failing id; with both photo
      // and button absent, the photo id is reported since its lookup runs first.
      id = 2131362518;
      FrameLayout borderFrame = ViewBindings.findChildViewById(rootView, id);
      if (borderFrame == null) {
        break missingId;
      }

      id = 2131362766;
      // The null check only covers absence; if a view with this id exists but is not a
      // ShapeableImageView, the implicit cast throws ClassCastException here instead.
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = 2131362788;
      ImageView priceImage = ViewBindings.findChildViewById(rootView, id);
      if (priceImage == null) {
        break missingId;
      }

      id = 2131362892;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362952;
      BLImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131364260;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364350;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131364402;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131364427;
      BLTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new LiveGiftItemBinding((ConstraintLayout) rootView, photo, icon, image, titleText,
          priceText, countText, button);
    }
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
