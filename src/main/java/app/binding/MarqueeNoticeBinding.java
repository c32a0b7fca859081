/*
 * Binds a ConstraintLayout root holding an ImageView and a SimpleMarqueeTextView. inflate builds
 * the tree detached and bind resolves both children by fixed ID. bind returns a binding only when
 * both exist and otherwise throws NullPointerException naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.base.view.marqueeview.SimpleMarqueeTextView;

public final class MarqueeNoticeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final SimpleMarqueeTextView marqueeText;

  public MarqueeNoticeBinding(ConstraintLayout rootView, ImageView icon,
      SimpleMarqueeTextView marqueeText) {
    this.rootView = rootView;
    this.icon = icon;
    this.marqueeText = marqueeText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MarqueeNoticeBinding inflate(LayoutInflater inflater) {
    // The inflated root has no parent, so the caller must attach getRoot() itself.
    return bind(inflater.inflate(2131558863, null, false));
  }

  public static MarqueeNoticeBinding bind(View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    // The icon is checked first. If both children are missing, only the icon's ID, 2131362834,
    // appears in the exception.
    missingId: {
      id = 2131362834;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131364146;
      SimpleMarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups. A wrong root type therefore surfaces as
      // ClassCastException only when both children are present.
      return new MarqueeNoticeBinding((ConstraintLayout) rootView, icon, marqueeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
