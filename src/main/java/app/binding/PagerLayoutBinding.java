/*
 * Binds a layout rooted at a ConstraintLayout around a ViewPager2. bind requires three children: a
 * bar frame, a close image and the pager. Only the pager reaches the binding, so the other two act
 * purely as presence checks that make bind throw when the layout lacks them. inflate creates a
 * parentless tree and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  public PagerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558682, null, false));
  }

  @NonNull
  public static PagerLayoutBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing ID is reported.
    int id;
    // break exits with id naming the view that was not found; the error is built after the block.
    missingId: {
      id = 2131362512;
      FrameLayout bar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = 2131362776;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131364620;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new PagerLayoutBinding((ConstraintLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
