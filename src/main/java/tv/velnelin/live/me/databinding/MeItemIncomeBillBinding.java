/*
 * Binds the income row layout by finding three text children beneath the root in a fixed order and
 * keeping them in final public fields. Each inflate overload inflates the layout and hands the
 * root to bind, and callers then read the views through those fields. The lookup order matters
 * only for errors: the first child that cannot be found stops the lookup and is the one reported.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_item_income_bill. One income entry: title, time, amount.
 */
public final class MeItemIncomeBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView badgeText;

  private MeItemIncomeBillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemIncomeBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemIncomeBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here; inflate returns the row root rather than the
    // parent, which is what bind must receive, and the root is attached afterward only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.me_item_income_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemIncomeBillBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup so that on a break it names exactly the absent
    // child; with subtitle_text found but title_text missing, the exception reports title_text and
    // badge_text is never searched.
    int id;
    missingId: {
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast comes last, so a root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new MeItemIncomeBillBinding((ConstraintLayout) rootView, subtitleText, titleText, badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
