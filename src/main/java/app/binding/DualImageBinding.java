/*
 * Binds a ConstraintLayout holding image views, keeping two of them (imgReverse and imgUrl2) and
 * requiring a third, imgUrl1, to exist. inflate creates the layout with no parent. bind looks up
 * all three IDs in order and throws with the resource name of the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DualImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgReverse;

  @NonNull
  public final ImageView imgUrl2;

  public DualImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgReverse,
      @NonNull ImageView imgUrl2) {
    this.rootView = rootView;
    this.imgReverse = imgReverse;
    this.imgUrl2 = imgUrl2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DualImageBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558745, null, false));
  }

  @NonNull
  public static DualImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If imgUrl1 is missing, bind still fails here even though the binding never exposes it. id
    // then holds 2131362809.
    missingId: {
      id = 2131362786;
      ImageView imgReverse = ViewBindings.findChildViewById(rootView, id);
      if (imgReverse == null) {
        break missingId;
      }

      id = 2131362809;
      ImageView imgUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl1 == null) {
        break missingId;
      }

      id = 2131362847;
      ImageView imgUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds.
      return new DualImageBinding((ConstraintLayout) rootView, imgReverse, imgUrl2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
