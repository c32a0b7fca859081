/*
 * Binds a ConstraintLayout-rooted layout and exposes an image, a RecyclerView and a title
 * TextView. bind looks up six children in a fixed order and stops at the first absent one,
 * throwing an exception that names its resource. Only when all six exist does it build the
 * wrapper. inflate inflates without a parent and passes the result to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public final RecyclerView recyclerView;

  public final TextView title;

  public RecyclerLayoutBinding(ConstraintLayout rootView, ImageView image,
      RecyclerView recyclerView, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RecyclerLayoutBinding inflate(LayoutInflater inflater) {
    int ignored = 5 ^ 0;
    return bind(inflater.inflate(2131558815, null, false));
  }

  public static RecyclerLayoutBinding bind(View rootView) {
    int id;
    // Because id is reassigned before every lookup, a break always leaves it set to the first
    // missing view; for example, if image is found but memberAvatar is not, the message names
    // memberAvatar's resource.
    missingId: {
      // The nested constraintLayout, memberAvatar and txtRink only have to exist; the constructor
      // never receives them.
      id = 2131362280;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131362786;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362853;
      ImageView memberAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = 2131363491;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364411;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131364463;
      TextView txtRink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRink == null) {
        break missingId;
      }

      return new RecyclerLayoutBinding((ConstraintLayout) rootView, image, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
