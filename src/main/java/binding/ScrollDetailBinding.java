/*
 * Binds a NestedScrollView-rooted detail screen with a content ConstraintLayout, an image, two
 * RecyclerViews and a text value. bind looks up six ids in order and stops with the resource name
 * of the first one missing. It then casts the root and builds the binding. inflate creates the
 * tree detached and hands it to bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView tvWorth;

  /**
   * Both RecyclerViews share a type and are told apart only by position. Passing them in the wrong
   * order compiles and binds each list to the other field.
   */
  public ScrollDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull TextView tvWorth) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.tvWorth = tvWorth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131362152;
      // findViewById on each child searches that child's whole subtree, so views nested inside
      // contentLayout are found by the later lookups too.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362785;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363560;
      // firstRecyclerView is whatever 2131363560 resolves to and secondRecyclerView is 2131363567.
      // The local names decide which field each lands in.
      RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = 2131363567;
      RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131364168;
      TextView tvFolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) {
        break missingId;
      }

      id = 2131364363;
      TextView tvWorth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorth == null) {
        break missingId;
      }

      // The root cast runs after all six lookups. A root that is not a NestedScrollView fails with
      // ClassCastException rather than the missing-view error.
      return new ScrollDetailBinding((NestedScrollView) rootView, contentLayout, imageView,
          firstRecyclerView, secondRecyclerView, tvWorth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With the scroll view holding its children inside one container, a missing container makes
    // every later id unreachable, but only the first failing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and passed to bind unchanged.
    View root = inflater.inflate(2131558623, null, false);
    return bind(root);
  }
}
