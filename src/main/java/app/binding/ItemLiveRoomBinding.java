/*
 * Binds a live room item: a cover image, an icon, a tag, a name and a time label under a
 * ConstraintLayout root. bind checks the five children in that order and returns them in one
 * instance with final fields, or throws naming the first missing id. It uses the same ids and
 * order as ItemLiveCardBinding, but inflate reads a different layout resource.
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

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.TextImageView;

public final class ItemLiveRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BLImageView cover;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BLTextView name;

  @NonNull
  public final TextImageView tag;

  @NonNull
  public final TextView time;

  /**
   * The arguments come in lookup order (cover, icon, tag, name, time), and the constructor stores
   * each one under its own name.
   */
  public ItemLiveRoomBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView cover,
      @NonNull ImageView icon, @NonNull TextImageView tag, @NonNull BLTextView name,
      @NonNull TextView time) {
    this.root = rootView;
    this.cover = cover;
    this.icon = icon;
    this.tag = tag;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // The item root is returned without a parent, so its layout_ attributes wait until it is
    // attached.
    return bind(inflater.inflate(2131558919, null, false));
  }

  @NonNull
  public static ItemLiveRoomBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails, id names that view in the exception.
    int id;
    missingId: {
      id = 2131362834;
      BLImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = 2131362866;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131364064;
      TextImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = 2131364140;
      BLTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131364142;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type raises ClassCastException
      // here.
      return new ItemLiveRoomBinding((ConstraintLayout) rootView, cover, icon, tag, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
