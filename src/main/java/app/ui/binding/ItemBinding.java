/*
 * Binds the views of the item layout to typed fields. inflate creates the layout without a parent
 * and passes its root to bind. bind searches the root's descendants for each required id in turn,
 * builds the binding once all are found, and otherwise throws naming the first missing id. The
 * root must be a ConstraintLayout for the final cast to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import tv.velnelin.live.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView descText;

  public ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView priceText,
      @NonNull TextView countText, @NonNull TextView statusText, @NonNull TextView descText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameText = nameText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
    this.descText = descText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is not attached to any parent here, so the caller must add getRoot to a container
    // and the root gets that container's layout params only then.
    return bind(inflater.inflate(R.layout.item, null, false));
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it still names the id whose lookup failed.
    int id;
    missingId: {
      // Each lookup that returns null breaks out at once, so the ids after it are never searched
      // and only the first missing one is reported.
      id = R.id.image1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView tagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.item_left;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // Field to id mapping: imageView is image1, nameText item_name, timeText item_time,
      // priceText item_price, countText tv_info, statusText item_status, descText item_desc.
      return new ItemBinding((ConstraintLayout) rootView, imageView, nameText, timeText, priceText,
          countText, statusText, descText);
    }
    // For example, if item_tag and item_desc are both absent, the message names item_tag because
    // its check runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
