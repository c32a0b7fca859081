/*
 * Binds a BLConstraintLayout root holding an icon, a divider and two text views. inflate creates
 * the layout with no parent and passes the root to bind. bind casts the root first, then finds the
 * four children in order, and throws with the name of the first one missing. The binding keeps the
 * root together with all four children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

public final class ImageAndTextsBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so any view type placed under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public ImageAndTextsBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View divider, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAndTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558891, null, false));
  }

  @NonNull
  public static ImageAndTextsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      BLConstraintLayout ui_card;
      // Cast before any lookup, so a root that is not a BLConstraintLayout throws
      // ClassCastException even when every child is present.
      ui_card = (BLConstraintLayout) rootView;

      id = 2131362834;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363196;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364142;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131364333;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ImageAndTextsBinding(ui_card, icon, divider, title, subtitle);
    }
    // Only reached by a break; id names the child whose lookup returned null, e.g. 2131363196 when
    // the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
