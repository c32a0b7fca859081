/*
 * Binds a ConstraintLayout-rooted layout to six required children: one ImageView, one
 * TextImageView and four TextViews. inflate builds the tree from a fixed layout without a parent
 * and defers to bind. bind checks the IDs one after another and stops at the first missing one, so
 * a layout lacking several views reports only the earliest in this order. The constructor only
 * stores the references it is given.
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
import tv.velnelin.live.common.ui.widget.TextImageView;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextImageView textImage;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  public ItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIcon,
      @NonNull TextView textFirst, @NonNull TextImageView textImage, @NonNull TextView textSecond,
      @NonNull TextView textThird, @NonNull TextView textFourth) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textFirst = textFirst;
    this.textImage = textImage;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    int flags = 0 & 0;
    // No parent is given, so the root's own layout_ attributes are not turned into LayoutParams
    // here; LayoutInflater only builds them when a parent is passed.
    return bind(inflater.inflate(2131558963, null, false));
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362776;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131364062;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131364064;
      // The found view is assigned to a TextImageView, so a view of another type with this ID
      // fails with a ClassCastException rather than the missing-ID error.
      TextImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = 2131364135;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131364204;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131364278;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      return new ItemInfoBinding((ConstraintLayout) rootView, imageIcon, textFirst, textImage,
          textSecond, textThird, textFourth);
    }
    // For example, if the third lookup fails, id holds the ID assigned just before it, and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
