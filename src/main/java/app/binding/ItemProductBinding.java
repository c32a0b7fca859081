/*
 * Binds a product item: a CardView, a badge image, a cover image, description, price and title
 * text, and a divider, all under a ConstraintLayout root. bind checks the seven children in a
 * fixed order and throws naming the first missing one. On success every field is set, final and
 * non-null. inflate inflates the item without a parent and then runs bind on it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * badge and cover are both ImageView, and desc, price and title are all TextView. The positional
   * call in bind must keep this order; a swap compiles but shows data in the wrong view.
   */
  public ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView badge, @NonNull ImageView cover, @NonNull TextView desc,
      @NonNull TextView price, @NonNull TextView title, @NonNull View divider) {
    this.root = rootView;
    this.card = card;
    this.badge = badge;
    this.cover = cover;
    this.desc = desc;
    this.divider = divider;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns a detached root; its layout_ attributes apply once the item is placed
    // in a container.
    return bind(inflater.inflate(2131559253, null, false));
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so after a break the message names the first
    // missing child and no later child is checked.
    int id;
    missingId: {
      id = 2131362331;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362748;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = 2131362913;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = 2131363988;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = 2131364090;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = 2131364204;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131364614;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; it runs only after all seven lookups succeed.
      return new ItemProductBinding((ConstraintLayout) rootView, card, badge, cover, desc, price,
          title, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
