/*
 * Wraps the marquee layout in typed fields. bind requires the image, marquee and tvMarqueeAction
 * children in that order and throws a NullPointerException naming the first one missing. On
 * success it keeps the root, the MarqueeTextView and the action text, while the image only has to
 * exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.R;
import tv.velnelin.live.base.ui.widget.MarqueeTextView;

public final class MarqueeBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView actionText;

  @NonNull
  public final MarqueeTextView marqueeText;

  /**
   * Takes the marquee view before the action text, the reverse of the field order.
   */
  public MarqueeBinding(@NonNull BLConstraintLayout rootView, @NonNull MarqueeTextView marqueeText,
      @NonNull BLTextView actionText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.marqueeText = marqueeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached.
    return bind(inflater.inflate(R.layout.marquee, null, false));
  }

  @NonNull
  public static MarqueeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.marquee;
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.tvMarqueeAction;
      BLTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless bind was given a BLConstraintLayout.
      return new MarqueeBinding((BLConstraintLayout) rootView, marqueeText, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
