/*
 * Binds a live card item: a cover image, an icon, a tag, a name and a time label under a
 * ConstraintLayout root. bind resolves the five children in that order. It either returns them in
 * one instance with final fields or throws naming the first missing id. Its fields, ids and lookup
 * order are the same as ItemLiveRoomBinding's; the two differ only in the layout resource that
 * inflate uses.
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

public final class ItemLiveCardBinding implements ViewBinding {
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
   * Parameter order is cover, icon, tag, name, time, following the lookups in bind rather than the
   * field declarations; each argument is stored under its own name.
   */
  public ItemLiveCardBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView cover,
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
  public static ItemLiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent returns a detached root; its layout_ attributes apply once it is
    // attached.
    return bind(inflater.inflate(2131558918, null, false));
  }

  @NonNull
  public static ItemLiveCardBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the break path can report which child was absent.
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

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ItemLiveCardBinding((ConstraintLayout) rootView, cover, icon, tag, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
