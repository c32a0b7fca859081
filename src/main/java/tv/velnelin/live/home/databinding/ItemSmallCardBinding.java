/*
 * Gives callers typed fields for the four views of a small game card, so they need no id lookups
 * of their own. inflate builds the view tree and hands its root to bind. bind finds each required
 * child in a fixed order and either builds the binding or throws, naming the first absent id.
 * getRoot returns the same root that bind received.
 */
package tv.velnelin.live.home.databinding;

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
import tv.velnelin.live.R;

/**
 * Views of R.layout.item_small_card, a small game card: icon, name, heat and RTP.
 */
public final class ItemSmallCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final TextView rtpText;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ItemSmallCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull TextView hotText, @NonNull TextView rtpText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.hotText = hotText;
    this.rtpText = rtpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so that the layout's own root comes back, while parent
    // still supplies layout params; when the flag is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_small_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallCardBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id on the view that failed: with
      // name_text absent, the message ends in package:id/name_text.
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.hot_text;
      TextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.rtp_text;
      TextView rtpText = ViewBindings.findChildViewById(rootView, id);
      if (rtpText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemSmallCardBinding((ConstraintLayout) rootView, iconImage, nameText, hotText, rtpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
