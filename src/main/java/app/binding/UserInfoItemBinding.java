/*
 * Binds a user info item with a BLConstraintLayout root, exposing an icon, a title, a description
 * and a footer text. bind makes six required lookups in order, two of them presence checks with no
 * field, and throws on the first child missing. inflate builds the tree detached and returns
 * bind's result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class UserInfoItemBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout, so bind's cast fails for a root of any other class.
   */
  public final BLConstraintLayout rootView;

  public final ImageView iconImage;

  public final TextView titleText;

  public final BLTextView descriptionText;

  public final TextView footerText;

  /**
   * No validation here; only bind guarantees the four views exist.
   */
  public UserInfoItemBinding(BLConstraintLayout rootView, ImageView iconImage,
      TextView titleText, BLTextView descriptionText,
      TextView footerText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static UserInfoItemBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is not attached anywhere; callers add getRoot() themselves.
    return bind(inflater.inflate(2131558779, null, false));
  }

  public static UserInfoItemBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Failed lookups break here with id on the missing view. With the icon and title present but
    // the next text missing, the message names that text's id.
    missingId: {
      id = 2131362786;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131364305;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364462;
      // Required but not stored, like the caption lookup that follows; both only confirm their
      // views exist.
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131364463;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131364476;
      BLTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131364478;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // All six lookups passed; only four child views go to the constructor.
      return new UserInfoItemBinding((BLConstraintLayout) rootView, iconImage, titleText,
          descriptionText, footerText);
    }
    // Turns the last-tried id into its resource name; an id these resources do not know makes this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
