/*
 * Holds the views of the product specification layout under a ConstraintLayout root: an item row
 * with a check icon and label, a RecyclerView, and an action TextView. inflate inflates the layout
 * and passes the root to bind. bind checks the five required children in order and returns a
 * binding only when every one is present. Callers reach the views through the final fields and
 * attach or show getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_fragment_store_product_specification. Choose the duration of a product and buy.
 */
public final class MeFragmentStoreProductSpecificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView actionButton;

  private MeFragmentStoreProductSpecificationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemLayout, @NonNull RecyclerView recyclerview, @NonNull ImageView checkIcon, @NonNull TextView labelText, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.recyclerview = recyclerview;
    this.checkIcon = checkIcon;
    this.labelText = labelText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFragmentStoreProductSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentStoreProductSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only. The addView below does the attaching, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.me_fragment_store_product_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFragmentStoreProductSpecificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order item_layout, recyclerview, check_icon, label_text, action_button.
    // The first null breaks out with id still holding that child's id, and the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new MeFragmentStoreProductSpecificationBinding((ConstraintLayout) rootView, itemLayout, recyclerview, checkIcon, labelText, actionButton);
    }
    // For example, a missing check_icon yields a message with the full resource name ending in
    // id/check_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
