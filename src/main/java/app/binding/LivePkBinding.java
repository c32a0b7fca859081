/*
 * Binds a ConstraintLayout-rooted layout with twelve required children; two of them are included
 * sub-layouts wrapped in their own binding types, CardHeaderBinding and UserCardBinding4. inflate
 * creates the tree without a parent and calls bind. bind looks up children in a fixed order. For
 * an include, it first checks that the included root exists and then delegates to that type's
 * bind, so the nested binding is built before the later lookups run. A binding is returned only
 * once every lookup has succeeded; otherwise the first missing ID is reported.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.rtc.TCVideoView;
import tv.velnelin.live.live.ui.view.PKView;

public final class LivePkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Guideline guideline;

  /**
   * Binding for the layout included under the left include's ID, built by CardHeaderBinding.bind
   * rather than stored as a raw View.
   */
  @NonNull
  public final CardHeaderBinding includeLeft;

  /**
   * Binding for the right include, built by UserCardBinding4.bind from the include's root view.
   */
  @NonNull
  public final UserCardBinding4 includeRight;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TCVideoView videoViewA;

  @NonNull
  public final TCVideoView videoViewB;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameOverlay;

  @NonNull
  public final PKView pkView;

  public LivePkBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameTop,
      @NonNull TextView textTitle, @NonNull Guideline guideline,
      @NonNull CardHeaderBinding includeLeft, @NonNull UserCardBinding4 includeRight,
      @NonNull FrameLayout frameBottom, @NonNull ImageView imageView,
      @NonNull TCVideoView videoViewA, @NonNull TCVideoView videoViewB,
      @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameOverlay,
      @NonNull PKView pkView) {
    this.rootView = rootView;
    this.frameTop = frameTop;
    this.textTitle = textTitle;
    this.guideline = guideline;
    this.includeLeft = includeLeft;
    this.includeRight = includeRight;
    this.frameBottom = frameBottom;
    this.imageView = imageView;
    this.videoViewA = videoViewA;
    this.videoViewB = videoViewB;
    this.linearLayout = linearLayout;
    this.frameOverlay = frameOverlay;
    this.pkView = pkView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558820, null, false));
  }

  @NonNull
  public static LivePkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362496;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = 2131362578;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131362599;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362668;
      // The include is looked up as a plain View and handed to CardHeaderBinding.bind; the null
      // check below ensures that call never receives null.
      View includeLeft = ViewBindings.findChildViewById(rootView, id);
      if (includeLeft == null) {
        break missingId;
      }
      // Any exception thrown by CardHeaderBinding.bind is not caught here and leaves this method
      // before the remaining lookups run.
      CardHeaderBinding includeLeftBinding = CardHeaderBinding.bind(includeLeft);

      id = 2131362669;
      View includeRight = ViewBindings.findChildViewById(rootView, id);
      if (includeRight == null) {
        break missingId;
      }
      UserCardBinding4 includeRightBinding = UserCardBinding4.bind(includeRight);

      id = 2131362697;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = 2131362776;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363046;
      // Both video views share the TCVideoView type, so the compiler cannot catch their IDs being
      // swapped; each field gets whichever view carries its ID.
      TCVideoView videoViewA = ViewBindings.findChildViewById(rootView, id);
      if (videoViewA == null) {
        break missingId;
      }

      id = 2131363047;
      TCVideoView videoViewB = ViewBindings.findChildViewById(rootView, id);
      if (videoViewB == null) {
        break missingId;
      }

      id = 2131363125;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363418;
      FrameLayout frameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (frameOverlay == null) {
        break missingId;
      }

      id = 2131363419;
      PKView pkView = ViewBindings.findChildViewById(rootView, id);
      if (pkView == null) {
        break missingId;
      }

      // Stores the nested binding objects rather than the raw include views found above.
      return new LivePkBinding((ConstraintLayout) rootView, frameTop, textTitle, guideline,
          includeLeftBinding, includeRightBinding, frameBottom, imageView, videoViewA, videoViewB,
          linearLayout, frameOverlay, pkView);
    }
    // If the failure was at an include, id holds the include's own ID, not an ID inside the
    // included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
