/*
 * Binds a FrameLayout holding an ImageView, a ProgressBar and a TextView. bind first checks three
 * required IDs and throws NullPointerException with the first missing name. It then builds the
 * binding and fills three extra public fields through lookups by R.id constants. Those extra
 * lookups have no null check, so image, label and progressBar may be null, while the constructor's
 * fields come only from checked lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressImageBinding implements ViewBinding {

  /**
   * Mutable and not set by the constructor. bind assigns it after construction, and it is null if
   * the layout has no view with that ID.
   */
  public android.widget.ImageView image;

  public android.widget.TextView label;

  public android.widget.ProgressBar progressBar;
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Holds the TextView found by the third lookup; the ProgressBar is held in verticalSeekBar.
   */
  @NonNull
  public final TextView progressBar2;

  @NonNull
  public final ProgressBar verticalSeekBar;

  /**
   * Parameter order is iconView, verticalSeekBar, progressBar2, which differs from the field
   * order.
   */
  public ProgressImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView,
      @NonNull ProgressBar verticalSeekBar, @NonNull TextView progressBar2) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.verticalSeekBar = verticalSeekBar;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressImageBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558690, null, false));
  }

  @NonNull
  public static ProgressImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362834;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363444;
      ProgressBar verticalSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeekBar == null) {
        break missingId;
      }

      id = 2131364344;
      TextView progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      ProgressImageBinding binding = new ProgressImageBinding((FrameLayout) rootView, iconView, verticalSeekBar,
          progressBar2);
      // These optional lookups run only after the required three pass. A missing view leaves its
      // field null, and a view of another type throws ClassCastException at the cast.
      binding.image = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.image);
      binding.label = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.label);
      binding.progressBar = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.progress_bar);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
