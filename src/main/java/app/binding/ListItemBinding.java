/*
 * Wraps a layout with a RecyclerView, an icon and two text views in typed references. inflate
 * builds the tree with no parent and passes the root to bind. bind checks the four children in a
 * fixed order and throws with the resource name of the first one that is missing. It builds the
 * binding only when all four are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The constructor only stores references. titleText and subtitleText are both TextView, so
   * swapped arguments compile. The call in bind must match this order.
   */
  public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView,
      @NonNull ImageView iconView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.listView = listView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved. The caller adds the
    // returned root to a container.
    return bind(inflater.inflate(2131558860, null, false));
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The block only falls through on a break, with id holding the id of the failed lookup. For
    // example, if listView and iconView are found but titleText is not, the message names
    // titleText's id.
    missingId: {
      id = 2131362301;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131362834;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131364140;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364142;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast after every lookup passes. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ListItemBinding((ConstraintLayout) rootView, listView, iconView, titleText,
          subtitleText);
    }
    // getResourceName supplies the package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
