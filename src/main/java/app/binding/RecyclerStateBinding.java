/*
 * Binds a BLConstraintLayout root whose layout must contain a RecyclerView, a StateLayout, a
 * BLView and four ImageViews. inflate builds the tree detached and hands it to bind. bind verifies
 * all seven children by fixed ID in ascending order and keeps five of them as fields. It throws
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerStateBinding implements ViewBinding {
  public final BLConstraintLayout rootView;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final RecyclerView recyclerView;

  public final StateLayout stateLayout;

  public final ImageView image;

  public RecyclerStateBinding(BLConstraintLayout rootView, ImageView imageOne,
      ImageView imageTwo, RecyclerView recyclerView,
      StateLayout stateLayout, ImageView image) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RecyclerStateBinding inflate(LayoutInflater inflater) {
    // The root is inflated without a parent, so the caller attaches getRoot() itself.
    return bind(inflater.inflate(2131558795, null, false));
  }

  public static RecyclerStateBinding bind(View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id set to its ID. For example, if stateLayout is absent, the
    // message names 2131363665.
    missingId: {
      id = 2131362918;
      // This first ImageView is required but not stored. The imageOne field is filled from the
      // lookup at 2131362941 instead.
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = 2131362941;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131362951;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131363501;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363665;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = 2131363753;
      // The BLView must exist for bind to succeed, but the binding keeps no field for it.
      BLView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = 2131364366;
      ImageView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // Fields map as image1 to imageOne, image2 to imageTwo and tvEmptyHint to image. headerImage
      // and backgroundView are only checked for presence.
      return new RecyclerStateBinding((BLConstraintLayout) rootView, image1, image2, recyclerView,
          stateLayout, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
