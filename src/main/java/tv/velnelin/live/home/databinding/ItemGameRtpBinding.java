/*
 * Binds one row layout: a LinearLayout root with an icon and three text views. inflate creates the
 * row and bind resolves icon_image, subtitle_text, value_text and title_text in that order into
 * final fields. The binding fills no text itself; what each view shows is set by whoever holds the
 * fields.
 */
package tv.velnelin.live.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of R.layout.item_game_rtp, one row of the RTP table: icon, heat, RTP and its change.
 */
public final class ItemGameRtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView titleText;

  private ItemGameRtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRtpBinding inflate(@NonNull LayoutInflater inflater) {
    // This form drops the row's own width and height attributes, because no parent supplies layout
    // params. Rows placed in a list keep those attributes only when the list is passed as parent
    // to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it. The
    // add below happens only when the caller asks.
    View root = inflater.inflate(R.layout.item_game_rtp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRtpBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // title_text is looked up last although it is not the last field in the constructor. It is
      // reported only when the three earlier ids exist.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All four children exist here. The root is cast to LinearLayout, which throws if the row's
      // root type changes.
      return new ItemGameRtpBinding((LinearLayout) rootView, iconImage, subtitleText, valueText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
