/*
 * Binds a ConstraintLayout-rooted user row to an ImageView, two TextViews and a UserAvatar.
 * inflate builds the tree without a parent and calls bind. bind looks up seven children by ID in a
 * fixed order. When several are missing, the message names whichever comes first in this sequence;
 * for instance, the name view is reported before the subtitle view.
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

public final class UserCardBinding implements ViewBinding {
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

  public UserCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIcon,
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
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558890, null, false));
  }

  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362976;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131364012;
      BLTextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = 2131364260;
      // textName and textSubtitle are both TextView, so the compiler cannot catch their IDs being
      // swapped; each field gets whichever view carries its ID.
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = 2131363892;
      BLTextView textTag2 = ViewBindings.findChildViewById(rootView, id);
      if (textTag2 == null) {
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
      // The result is assigned to UserAvatar, so a view of another class with this ID raises
      // ClassCastException instead of the missing-ID error.
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Argument order must follow the constructor: root, icon, name, subtitle, avatar.
      return new UserCardBinding((ConstraintLayout) rootView, imageIcon, textName, textSubtitle,
          avatar);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
