/*
 * Binds a page with a ConstraintLayout root that holds a content FrameLayout, a ProgressBar, a
 * MaterialToolbar, two TextViews and an overlay FrameLayout, all exposed as final fields. inflate
 * builds the layout without a parent and passes it to bind. bind requires all six children and
 * hands every one of them to the constructor in the order it finds them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

public final class LoadingToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout overlayLayout;

  /**
   * contentLayout and overlayLayout are both FrameLayouts, and titleText and subtitleText are both
   * TextViews, so only position keeps each pair apart; a swap would still compile.
   */
  public LoadingToolbarBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull FrameLayout overlayLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.overlayLayout = overlayLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LoadingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the root detached. The caller
    // must add getRoot() to a container before it is shown.
    return bind(inflater.inflate(2131558489, null, false));
  }

  @NonNull
  public static LoadingToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131363311;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363444;
      // The assignment is generic, so a view with this id that is not a ProgressBar throws
      // ClassCastException instead of ending the block.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363760;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363891;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // subtitleText is checked after titleText, so when both are missing the message names
      // titleText.
      id = 2131363875;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364645;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A root of another type still passes all
      // six lookups and then fails with ClassCastException.
      return new LoadingToolbarBinding((ConstraintLayout) rootView, contentLayout, progressBar,
          toolbar, titleText, subtitleText, overlayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
