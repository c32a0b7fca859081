/*
 * Binds a ConstraintLayout-rooted user row to an ImageView, two TextViews and a UserAvatar. It has
 * the same fields and lookup pattern as UserCardBinding but differs in its layout resource and
 * lookup IDs. inflate builds the tree without a parent and defers to bind, which checks six IDs in
 * order and throws a NullPointerException naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class UserItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final UserAvatar avatar;

  public UserItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIcon,
      @NonNull TextView textName, @NonNull TextView textSubtitle, @NonNull UserAvatar avatar) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textName = textName;
    this.textSubtitle = textSubtitle;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // caller must attach getRoot() itself.
    return bind(inflater.inflate(2131558889, null, false));
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID sequence decides which view is reported when several are missing: the icon is
      // checked first and the avatar last.
      id = 2131362976;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131364165;
      BLTextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = 2131364260;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = 2131364414;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = 2131364415;
      TextView textUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUserTitle == null) {
        break missingId;
      }

      id = 2131364573;
      // A view of another class under this ID fails the UserAvatar assignment with
      // ClassCastException rather than the missing-ID error.
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      return new UserItemBinding((ConstraintLayout) rootView, imageIcon, textName, textSubtitle,
          avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, which gives the package, type
    // and entry of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
