/*
 * Binds an image-and-label row by inflating R.layout.item_image_label and finding an image and a
 * text child beneath its root, kept in final public fields. Both inflate overloads end in bind,
 * which returns a complete binding or throws naming the first child it could not find.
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
 * View binding of R.layout.item_image_label. One product of a value pack.
 */
public final class MeItemValuePackageProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelView;

  private MeItemValuePackageProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.image = image;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemValuePackageProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemValuePackageProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params, so inflate returns the row root; it is added to
    // the parent by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemValuePackageProductBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed; if image is missing, label_view is not searched
    // and the error names image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new MeItemValuePackageProductBinding((ConstraintLayout) rootView, image, labelView);
    }
    // The stored numeric id becomes its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
