/*
 * Wraps the user nav layout, whose root is a ConstraintLayout holding an icon and a ViewPager2.
 * bind looks up itemsIcon, then pager, and throws a NullPointerException naming whichever is
 * missing first; otherwise it returns a binding exposing both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import tv.velnelin.live.R;

public final class PagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewPager2 pager;

  public PagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach the root itself.
    return bind(inflater.inflate(R.layout.user_nav, null, false));
  }

  @NonNull
  public static PagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The itemsIcon id is exposed as imageView.
      id = R.id.itemsIcon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pager;
      // The ViewPager2 is only located here; bind sets no adapter or pages on it.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new PagerBinding((ConstraintLayout) rootView, imageView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
