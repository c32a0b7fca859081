/*
 * Binds a layout that merges into a parent. inflate adds the layout's children straight into a
 * parent supplied by the caller and then binds that parent, so rootView is the parent and not a
 * view the layout created. bind requires subtitle, title and a ViewFlipper, but keeps only the two
 * text views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlipperBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the caller supplied; unlike the
   * other bindings, no cast is applied.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public FlipperBinding(@NonNull View rootView, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated children need somewhere to attach. A null parent
    // fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout merges into the parent, so the parent is bound.
    inflater.inflate(2131558929, parent);
    return bind(parent);
  }

  @NonNull
  public static FlipperBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131364239;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131364520;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131364605;
      // The flipper is checked for presence only and is not stored.
      ViewFlipper message = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new FlipperBinding(rootView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
