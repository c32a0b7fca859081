/*
 * Binds a live timer layout under a BLConstraintLayout root, exposing its Chronometer, an icon and
 * a marquee text view. bind makes four required lookups in order, one of them a presence check
 * with no field. inflate creates the tree without a parent and returns bind's result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

import tv.velnelin.live.base.ui.widget.MarqueeTextView;

public final class LiveTimerBinding implements ViewBinding {
  public final BLConstraintLayout rootView;

  public final Chronometer timerView;

  public final ImageView iconImage;

  public final MarqueeTextView marqueeText;

  public LiveTimerBinding(BLConstraintLayout rootView, Chronometer timerView,
      ImageView iconImage, MarqueeTextView marqueeText) {
    this.rootView = rootView;
    this.timerView = timerView;
    this.iconImage = iconImage;
    this.marqueeText = marqueeText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LiveTimerBinding inflate(LayoutInflater inflater) {
    // The root is inflated detached; attach getRoot() to a parent before display.
    return bind(inflater.inflate(2131558911, null, false));
  }

  public static LiveTimerBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Breaking out keeps id at the failed lookup, so the exception below names exactly the first
    // missing view.
    missingId: {
      id = 2131362102;
      Chronometer timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = 2131362786;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362810;
      // Required but only checked; the binding stores no reference to it.
      ImageView textHolder = ViewBindings.findChildViewById(rootView, id);
      if (textHolder == null) {
        break missingId;
      }

      id = 2131363194;
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      // All lookups passed; the cast throws ClassCastException if the root is not a
      // BLConstraintLayout.
      return new LiveTimerBinding((BLConstraintLayout) rootView, timerView, iconImage, marqueeText);
    }
    // Unknown ids make getResourceName throw Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
