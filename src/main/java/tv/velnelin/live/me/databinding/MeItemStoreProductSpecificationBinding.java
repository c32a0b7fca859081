/*
 * Binds the product option row layout by finding four children beneath the root in a fixed order,
 * three text views and one image, and keeping them in final public fields. Both inflate overloads
 * pass the inflated root to bind, which builds the binding only when every child is present and
 * otherwise throws naming the first one missing.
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
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_item_store_product_specification. One duration option of a product.
 */
public final class MeItemStoreProductSpecificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final ImageView ivSelected;

  private MeItemStoreProductSpecificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView labelView, @NonNull TextView tvOriginalPrice, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.labelView = labelView;
    this.tvOriginalPrice = tvOriginalPrice;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemStoreProductSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, the root gets no layout params from a container and is returned
    // detached, so the caller sets params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemStoreProductSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only; inflate returns the row root, which is attached
    // afterward when attachToParent is true and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.me_item_store_product_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemStoreProductSpecificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so a break names the child that failed; if
    // tv_original_price is missing after title_text and label_view are found, that id is reported
    // and iv_selected is never searched.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      // Assigning to an ImageView local casts the generic result, so a view with this id of
      // another type throws ClassCastException instead of the missing-view error.
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Reached only when all four children are found; the root is cast last, so a root that is
      // not a ConstraintLayout fails here.
      return new MeItemStoreProductSpecificationBinding((ConstraintLayout) rootView, titleText, labelView, tvOriginalPrice, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
