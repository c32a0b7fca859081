/*
 * Binds the store product card layout by finding six children beneath the root in a fixed order:
 * two images, three plain text views and a BLTextView. Each is kept in a final public field for
 * callers to fill in. Both inflate overloads end in bind, which returns a complete binding only
 * when all six are found and otherwise throws naming the first one absent.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.noober.background.view.BLTextView;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_item_store_product. One store product: image, badge, name, duration, price, original price.
 */
public final class MeItemStoreProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final BLTextView statusText;

  private MeItemStoreProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView typeImage, @NonNull ImageView thumbnail, @NonNull TextView priceText, @NonNull TextView nameText, @NonNull TextView labelView, @NonNull BLTextView statusText) {
    this.rootView = rootView;
    this.typeImage = typeImage;
    this.thumbnail = thumbnail;
    this.priceText = priceText;
    this.nameText = nameText;
    this.labelView = labelView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemStoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params while inflate still returns the card root, which bind
    // needs; when attachToParent is true the parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.me_item_store_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemStoreProductBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports exactly that child; for example, with
    // type_image, thumbnail and price_text found but name_text missing, the exception names
    // name_text and label_view and status_text are never searched.
    missingId: {
      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // Each typed local fixes the cast of the generic lookup, so a view with the right id but an
      // incompatible class throws ClassCastException at the assignment rather than reaching the
      // missing-view path.
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.status_text;
      // This id must belong to a BLTextView, not just any TextView, or the assignment fails with
      // ClassCastException.
      BLTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // All six lookups have succeeded here; the root cast comes last, so a root that is not a
      // ConstraintLayout fails only at this point.
      return new MeItemStoreProductBinding((ConstraintLayout) rootView, typeImage, thumbnail, priceText, nameText, labelView, statusText);
    }
    // The numeric id is turned into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
