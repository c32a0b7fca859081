/*
 * Gives typed access to a gift list item: a BLConstraintLayout container, an icon, a title, a
 * BLTextView action and a TextImageView label. inflate creates the tree with no parent and passes
 * it to bind. bind looks up each child in a fixed order. It either returns a binding holding all
 * five or throws naming the first view that is absent.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.TextImageView;

public final class GiftItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final BLTextView action;

  @NonNull
  public final TextImageView label;

  public GiftItemBinding(@NonNull ConstraintLayout rootView, @NonNull BLConstraintLayout container,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull BLTextView action,
      @NonNull TextImageView label) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.action = action;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558894, null, false));
  }

  @NonNull
  public static GiftItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the ID of the missing view;
    // getResourceName turns that ID into a readable name for the message.
    int id;
    missingId: {
      id = 2131362278;
      BLConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362834;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131364126;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131364142;
      BLTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = 2131364143;
      TextImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast requires the inflated root
      // to be a ConstraintLayout.
      return new GiftItemBinding((ConstraintLayout) rootView, container, icon, title, action,
          label);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
