/*
 * Binds a marquee list item with four required views: a badge icon, a ShapeableImageView cover, a
 * SimpleMarqueeTextView and a subtitle. btnGo is an optional fifth TextView. bind checks the four
 * required views in order, builds the binding, then sets btnGo from a separate lookup. inflate
 * only feeds a freshly inflated tree to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tv.velnelin.live.base.view.marqueeview.SimpleMarqueeTextView;

public final class MarqueeItemBinding implements ViewBinding {

  /**
   * Mutable and set outside the constructor; null unless bind found a view with that ID, so
   * callers must check before use.
   */
  public android.widget.TextView btnGo;
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final SimpleMarqueeTextView marqueeText;

  @NonNull
  public final TextView subtitleText;

  public MarqueeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull ShapeableImageView coverImage, @NonNull SimpleMarqueeTextView marqueeText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.coverImage = coverImage;
    this.marqueeText = marqueeText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558826, null, false));
  }

  @NonNull
  public static MarqueeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared throw, with id still set to
    // the view that failed.
    missingId: {
      id = 2131362031;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = 2131362831;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131364130;
      SimpleMarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = 2131364131;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      MarqueeItemBinding binding = new MarqueeItemBinding((ConstraintLayout) rootView, badgeIcon, coverImage, marqueeText,
          subtitleText);
      // Uses the R.id constant instead of a literal and has no null check, so an absent view
      // leaves btnGo null instead of failing bind.
      binding.btnGo = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.btn_go);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
