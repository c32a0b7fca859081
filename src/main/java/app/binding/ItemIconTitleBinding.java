/*
 * Binds a list item with a required icon and title under a ConstraintLayout root, plus an optional
 * extra image. bind requires the icon and title and builds the instance. It then looks up
 * iconImage separately, without checking the result.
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

public final class ItemIconTitleBinding implements ViewBinding {

  /**
   * Not final and not set by the constructor. bind assigns it after construction, and it stays
   * null when the tree has no view with that id, so read it with a null check.
   */
  public android.widget.ImageView iconImage;
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public ItemIconTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.root = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the item root detached; its layout_ attributes apply once it is
    // attached.
    return bind(inflater.inflate(2131558989, null, false));
  }

  @NonNull
  public static ItemIconTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362776;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131364457;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ItemIconTitleBinding binding = new ItemIconTitleBinding((ConstraintLayout) rootView, icon, title);
      // This lookup runs only after both required views were found and never breaks out, so a
      // missing view here yields a null field rather than an exception.
      binding.iconImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.icon_image);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
