/*
 * Wraps a view tree with a BLConstraintLayout at its root and exposes two images, two progress
 * bars and six text views as final fields. inflate builds the tree detached and passes it to bind,
 * which casts the root, then looks up twelve children by ID in a fixed order. Every one of the
 * twelve must be present. The first null ends the search and the error names its ID; otherwise the
 * found views go to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

import tv.velnelin.live.common.ui.widget.TextImageView;

public final class ProgressCardBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final ProgressBar footerProgress;

  public ProgressCardBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView coverImage,
      @NonNull ImageView logoImage, @NonNull ProgressBar loadingBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView oldPriceText,
      @NonNull TextView tagText, @NonNull TextView stockText, @NonNull ProgressBar footerProgress) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.tagText = tagText;
    this.stockText = stockText;
    this.footerProgress = footerProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root is not attached and its layout_ attributes are not
    // applied until the caller adds it to a container.
    return bind(inflater.inflate(2131559129, null, false));
  }

  @NonNull
  public static ProgressCardBinding bind(@NonNull View rootView) {
    // The root is cast before any search, so a root of another class fails with ClassCastException
    // before any ID is checked.
    BLConstraintLayout rootView_ = (BLConstraintLayout) rootView;

    int id;
    // Lookups run in the listed ID order; the first one that returns null breaks out with id still
    // set to that ID.
    missingId: {
      id = 2131362850;
      // This lookup only requires that a view with this ID exists under the root; the result must
      // also be an ImageView, or the generic cast throws ClassCastException.
      ImageView coiv = ViewBindings.findChildViewById(rootView, id);
      if (coiv == null) {
        break missingId;
      }

      id = 2131362941;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362975;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131363714;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = 2131363969;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364051;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364274;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131364443;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = 2131364444;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131364502;
      // The declared type here is TextImageView, so a plain TextView with this ID fails the cast
      // rather than returning null.
      TextImageView tivCrown = ViewBindings.findChildViewById(rootView, id);
      if (tivCrown == null) {
        break missingId;
      }

      id = 2131364503;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = 2131364593;
      ProgressBar footerProgress = ViewBindings.findChildViewById(rootView, id);
      if (footerProgress == null) {
        break missingId;
      }

      // rootView_ is the already-cast root, so rootView is not cast a second time; both names
      // refer to the same object.
      return new ProgressCardBinding(rootView_, coverImage, logoImage,
          loadingBar, titleText, subtitleText, priceText, oldPriceText, tagText, stockText,
          footerProgress);
    }
    // The message carries the resource's package:type/entry name, so a layout that lacks, for
    // example, the price text reports that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
