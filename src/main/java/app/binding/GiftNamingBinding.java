/*
 * Wraps a gift naming layout in typed references to its naming view, icon and name text. Both
 * inflate overloads end in bind. bind checks the three children in order and throws with the
 * resource name of the first one that is missing. The second overload inflates against a parent so
 * that layout params resolve, then optionally adds the root to that parent itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.live.ui.widget.GiftUserNamingView;

public final class GiftNamingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GiftUserNamingView namingView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  /**
   * The constructor only stores references. The non-null guarantee comes from the checks in bind.
   */
  public GiftNamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GiftUserNamingView namingView, @NonNull ImageView iconView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.namingView = namingView;
    this.iconView = iconView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftNamingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container. The
    // caller attaches the returned root.
    return bind(inflater.inflate(2131558859, null, false));
  }

  @NonNull
  public static GiftNamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent's type without attaching the view. Attaching is done separately below.
    View root = inflater.inflate(2131558859, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftNamingBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The block only falls through on a break, with id holding the id of the failed lookup. For
    // example, if namingView is found but iconView is not, the message names iconView's id.
    missingId: {
      id = 2131362588;
      GiftUserNamingView namingView = ViewBindings.findChildViewById(rootView, id);
      if (namingView == null) {
        break missingId;
      }

      id = 2131362727;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363829;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast after all three lookups succeed. A root of another class throws
      // ClassCastException here.
      return new GiftNamingBinding((ConstraintLayout) rootView, namingView, iconView, nameText);
    }
    // getResourceName supplies the package:type/entry name for the message. It throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
