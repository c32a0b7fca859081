/*
 * Binds a ConstraintLayout-rooted layout to two BLFrameLayouts, two ImageViews, a RecyclerView, a
 * StateLayout and a TextView. inflate builds the tree from a fixed layout without a parent and
 * calls bind. bind looks up each required child by ID in a fixed order and hands the root and the
 * kept children to the constructor. The first ID not found ends binding with a
 * NullPointerException carrying that resource's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StateListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLFrameLayout frameTop;

  @NonNull
  public final BLFrameLayout frameBottom;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This binding only holds the StateLayout reference and makes no calls on it.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView textTitle;

  public StateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLFrameLayout frameTop, @NonNull BLFrameLayout frameBottom,
      @NonNull ImageView imageA, @NonNull ImageView imageB, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.imageA = imageA;
    this.imageB = imageB;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StateListBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller must attach getRoot() before it is
    // shown.
    return bind(inflater.inflate(2131558711, null, false));
  }

  @NonNull
  public static StateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362158;
      BLConstraintLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = 2131362525;
      BLFrameLayout frameCenter = ViewBindings.findChildViewById(rootView, id);
      if (frameCenter == null) {
        break missingId;
      }

      id = 2131362528;
      // frameTop and frameBottom are both BLFrameLayout, so the compiler cannot catch their IDs
      // being swapped; each field gets whichever view carries its ID.
      BLFrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = 2131362529;
      BLFrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = 2131362848;
      ImageView imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = 2131362889;
      ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = 2131362941;
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      id = 2131363501;
      // The variable is typed as the base RecyclerView, so a subclass in the layout still fits.
      // Any other view type under this ID fails with ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363667;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = 2131364463;
      // Other bindings in this package use this same ID for their own views; findChildViewById
      // searches only under this rootView, so the shared ID does not clash.
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131364628;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if bind is given a
      // view of another type.
      return new StateListBinding((ConstraintLayout) rootView, frameTop, frameBottom, imageA,
          imageB, recyclerView, stateLayout, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
