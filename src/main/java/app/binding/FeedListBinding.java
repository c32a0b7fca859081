/*
 * Binds a ConstraintLayout screen with a header (arrow image, title, subtitle, count text) above a
 * RecyclerView list. inflate creates the layout with no parent, and bind looks up eight child IDs
 * in order. bind stops at the first one absent and throws NullPointerException with its resource
 * name. Three of the required views (an inner ConstraintLayout, an ImageView and a TextView) are
 * checked for presence but not passed to the constructor. The binding therefore exposes five views
 * plus the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView remoteViewCount;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleView;

  public FeedListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowView,
      @NonNull RecyclerView list, @NonNull TextView remoteViewCount, @NonNull TextView subtitle,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.list = list;
    this.remoteViewCount = remoteViewCount;
    this.subtitle = subtitle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558743, null, false));
  }

  @NonNull
  public static FeedListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The inner container is looked up first. Every lookup searches the tree under rootView, so
      // views nested inside the container are still found by the later lookups.
      id = 2131362209;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Same ID value as imgReverse in DualImageBinding. The lookup is scoped to this root, so
      // only a view in this layout can match.
      id = 2131362786;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = 2131362960;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363491;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363750;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131364358;
      TextView remoteViewCount = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewCount == null) {
        break missingId;
      }

      // subtitle and titleView have consecutive IDs, 2131364433 and 2131364434. Each is checked
      // separately, so a failure message names exactly which one is missing.
      id = 2131364433;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131364434;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Arguments follow the field order. The root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FeedListBinding((ConstraintLayout) rootView, arrowView, list, remoteViewCount,
          subtitle, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
