/*
 * Binds a ConstraintLayout that shows a GiftUserNamingView with an icon and a label. Two inflate
 * overloads create the same layout: one with no parent, and one that inflates against a parent and
 * optionally adds the result to it. Both end in bind, which requires all three child views and
 * throws NullPointerException naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.live.ui.widget.GiftUserNamingView;

public final class GiftNamingBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GiftUserNamingView gift;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  public GiftNamingBinding2(@NonNull ConstraintLayout rootView, @NonNull GiftUserNamingView gift,
      @NonNull ImageView iconView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.gift = gift;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftNamingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558866, null, false));
  }

  @NonNull
  public static GiftNamingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params for
    // the root without adding it. The view returned is therefore the layout's own root rather than
    // parent.
    View root = inflater.inflate(2131558866, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so a missing child still throws after the root is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftNamingBinding2 bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362588;
      GiftUserNamingView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = 2131362727;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363829;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all three lookups pass.
      return new GiftNamingBinding2((ConstraintLayout) rootView, gift, iconView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
