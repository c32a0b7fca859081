/*
 * View binding for the profile's medal item: the inflate methods build the layout and pass its
 * root to bind, which looks up the one required image view and throws if it is absent.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.item_person_info_medal. One medal on the profile.
 */
public final class ItemPersonInfoMedalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItem;

  private ItemPersonInfoMedalBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonInfoMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonInfoMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the root take its layout params from it, while attachToRoot stays
    // false so attaching is done below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_person_info_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonInfoMedalBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the error path, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a FrameLayout.
      return new ItemPersonInfoMedalBinding((FrameLayout) rootView, ivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
